/*
 * Launches H2oTricoappActivity under Robolectric and prints one line with the app's name, version
 * and deploy type, the registered external module names, the activity's lifecycle stage and the
 * length of the script handed to the runtime. It asserts nothing.
 */
package com.h2o.com;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android does (here under Robolectric): `mvn -q test -Dtest=Launch`. */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void launch() {
		H2oTricoappActivity activity = Robolectric.setupActivity(H2oTricoappActivity.class);
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// This runs after setupActivity, because the runtime's source is null until onCreate
		// passes it app.js.
		System.out.println("Started " + info.getName() + " " + info.getVersion() + " (" + info.getDeployType()
			+ "); modules " + runtime.getExternalModules().keySet() + "; " + activity.getClass().getSimpleName() + " "
			+ ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity)
			+ "; app.js " + runtime.getSource().length() + " chars");
	}
}
