/*
 * Starts the Titanium application. After the base setup, it publishes the app metadata, installs
 * an AssetCryptImpl as the asset crypt handler, and builds a V8 runtime with two external modules.
 * It then starts the Kroll runtime and registers descriptions of those modules. Order matters:
 * appInfo must be set before postAppInfo runs, and both modules must be added before
 * KrollRuntime.init receives the runtime.
 */
package com.h2o.com;

import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class H2oTricoappApplication extends TiApplication
{
    private static final String TAG = "H2oTricoappApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        
        appInfo = new H2oTricoappAppInfo(this);
        this.postAppInfo();

        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
       
        V8Runtime v8Runtime = new V8Runtime();
        // Each bootstrap class is loaded by name through reflection. Any failure is logged and
        // rethrown, so startup aborts instead of running without the module.
        try {
			Class compressionBootstrap = Class.forName("ti.compression.CompressionBootstrap");
			v8Runtime.addExternalModule("ti.compression", compressionBootstrap);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.compression.CompressionBootstrap");
			// RuntimeExceptions pass through unchanged. Checked exceptions such as
			// ClassNotFoundException, and Errors, are wrapped because onCreate declares no throws.
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
        try {
			Class paintBootstrap = Class.forName("ti.paint.PaintBootstrap");
			v8Runtime.addExternalModule("ti.paint", paintBootstrap);
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.paint.PaintBootstrap");
			throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollRuntime.init(this, v8Runtime);

        this.postOnCreate();

        // Describes the same two modules, using the ids that were passed to addExternalModule.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("compression", "ti.compression", "c129f5f7-ace8-4cca-be47-b226f8b29f78", "4.0.0", "Lets you zip and unzip files.", "Dawson Toth", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator, Inc."));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("paint", "ti.paint", "de06ebe1-4ab9-44da-85e4-7409b24190eb", "4.0.0", "Provides a paint surface user interface view.", "Fred Spencer", "Appcelerator Commercial License", "Copyright (c) 2010-2017 by Axway, Inc."));
    }

    /**
     * The body is empty, so no custom-module verification runs.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
