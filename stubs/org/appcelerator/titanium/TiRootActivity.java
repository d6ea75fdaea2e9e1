/* Stand-in for the Titanium SDK (host of this app): only what this project calls. It runs no JavaScript. */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication.getInstance().verifyCustomModules(this);
		KrollRuntime.getInstance().runModule(KrollAssetHelper.readAsset("app.js"));
	}
}
