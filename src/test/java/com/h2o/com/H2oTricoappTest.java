/*
 * Robolectric tests that check what app start-up leaves in the Titanium singletons. The first test
 * reads state set while the Application was created, launches H2oTricoappActivity, then checks the
 * activity's lifecycle stage and the script handed to the runtime. The second test reads assets
 * through the AssetCrypt installed in KrollAssetHelper.
 */
package com.h2o.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H2oTricoappTest
{
	@Test
	public void startsAndLaunchesTheRootActivity() {
		TiApplication app = TiApplication.getInstance();
		assertSame(RuntimeEnvironment.getApplication(), app);
		assertTrue(app instanceof H2oTricoappApplication);
		assertEquals("production", app.getAppInfo().getDeployType());
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals(ti.compression.CompressionBootstrap.class, runtime.getExternalModules().get("ti.compression"));
		assertEquals(ti.paint.PaintBootstrap.class, runtime.getExternalModules().get("ti.paint"));
		StringBuilder ids = new StringBuilder();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList()) {
			ids.append(info.id).append(' ');
		}
		// Each id is followed by a space, so the list [ti.compression, ti.paint] gives
		// "ti.compression ti.paint ", and contains() requires the two ids to sit next to each
		// other in that order. It still passes if the static list holds them twice.
		assertTrue(ids.toString().contains("ti.compression ti.paint"));

		H2oTricoappActivity activity = Robolectric.setupActivity(H2oTricoappActivity.class);
		assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity));
		// This must come after setupActivity, because the runtime's source stays null until the
		// activity's onCreate passes app.js to runModule.
		assertEquals(22256, runtime.getSource().length());
	}

	@Test
	public void servesKnownAssetsByRangeAndNullForUnknownPaths() {
		assertEquals(1072, KrollAssetHelper.readAsset("_app_props_.json").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
