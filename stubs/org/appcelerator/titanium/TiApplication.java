/* Stand-in for the Titanium SDK (host of this app): only what this project calls. It runs no JavaScript. */
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application
{
	private static TiApplication instance;
	protected ITiAppInfo appInfo;
	private ITiAppInfo publishedAppInfo;

	public static TiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/** Publishes the app info that the subclass assigned, for getAppInfo(). */
	public void postAppInfo() {
		publishedAppInfo = appInfo;
	}

	public ITiAppInfo getAppInfo() {
		return publishedAppInfo;
	}

	/** Called once the runtime has started; the stand-in has no further setup. */
	public void postOnCreate() {
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
