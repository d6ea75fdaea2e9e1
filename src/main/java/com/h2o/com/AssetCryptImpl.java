/*
 * Serves the app's bundled script and config files to the Titanium runtime from one in-memory byte
 * blob, where each file path maps to an offset and length inside it. The blob and the path table
 * are both built once during static initialization. On each read, a production build with a
 * debugger attached ends the process; otherwise the path's range is looked up and its bytes are
 * handed to a reflective TiVerify call, whose output becomes the returned string.
 */
package com.h2o.com;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Registered with KrollAssetHelper as its AssetCrypt, so the runtime calls readAsset for each
 * asset path it loads.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	/**
	 * Encoding with ISO-8859-1 turns each char of the generated string into exactly one byte, so
	 * byte offsets in the table line up with char positions in the string.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/* Map<String, Range> hash map of asset file name and bytes range in blob. */
	private static final Map<String, Range> assets = initAssets();
	/**
	 * The ranges are laid end to end: each offset is the previous offset plus its length. For
	 * example, CFG takes 0 plus 80, so app.js starts at 80. The last entry ends at 772832 plus
	 * 1072, which is 773904, the blob length built below.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> assets = new HashMap<String, Range>();
		assets.put("alloy/CFG.js", new Range(0, 80));
		assets.put("app.js", new Range(80, 22256));
		assets.put("alloy/backbone.js", new Range(22336, 23712));
		assets.put("alloy/constants.js", new Range(46048, 6688));
		assets.put("alloy/controllers/BaseController.js", new Range(52736, 3536));
		assets.put("alloy/controllers/customers.js", new Range(56272, 58640));
		assets.put("alloy/controllers/gallery_app.js", new Range(114912, 24112));
		assets.put("alloy/controllers/gallery_prod.js", new Range(139024, 23632));
		assets.put("alloy/controllers/index.js", new Range(162656, 20736));
		assets.put("alloy/controllers/mainview.js", new Range(183392, 14016));
		assets.put("alloy/controllers/marketing.js", new Range(197408, 71440));
		assets.put("alloy/controllers/menuview.js", new Range(268848, 5568));
		assets.put("alloy/controllers/product.js", new Range(274416, 24512));
		assets.put("alloy/controllers/tricology/comparition.js", new Range(298928, 56512));
		assets.put("alloy/controllers/tricology/config.js", new Range(355440, 3232));
		assets.put("alloy/controllers/tricology/customer.js", new Range(358672, 27968));
		assets.put("alloy/controllers/tricology/mainview.js", new Range(386640, 49088));
		assets.put("alloy/controllers/tricology/note.js", new Range(435728, 2352));
		assets.put("alloy/controllers/tricology/product.js", new Range(438080, 4512));
		assets.put("alloy/controllers/tricology/send_email.js", new Range(442592, 32784));
		assets.put("alloy/controllers/tricology/story/story_list.js", new Range(475376, 25328));
		assets.put("alloy/controllers/tricology/tricocamera.js", new Range(500704, 34896));
		assets.put("alloy/controllers/white.js", new Range(535600, 1056));
		assets.put("alloy/models/Anomalies_hair.js", new Range(536656, 2880));
		assets.put("alloy/models/Anomalies_skin.js", new Range(539536, 3296));
		assets.put("alloy/models/Answers.js", new Range(542832, 704));
		assets.put("alloy/models/Assign.js", new Range(543536, 720));
		assets.put("alloy/models/Assignments.js", new Range(544256, 736));
		assets.put("alloy/models/Assignments_mes.js", new Range(544992, 720));
		assets.put("alloy/models/Assignments_shop.js", new Range(545712, 720));
		assets.put("alloy/models/Cart.js", new Range(546432, 688));
		assets.put("alloy/models/Folder_photo.js", new Range(547120, 1616));
		assets.put("alloy/models/Folder_product.js", new Range(548736, 6192));
		assets.put("alloy/models/Hair_question.js", new Range(554928, 704));
		assets.put("alloy/models/Note.js", new Range(555632, 672));
		assets.put("alloy/models/Photo_gallery.js", new Range(556304, 784));
		assets.put("alloy/models/Product.js", new Range(557088, 6208));
		assets.put("alloy/models/Product_gallery.js", new Range(563296, 800));
		assets.put("alloy/models/Questionnaires.js", new Range(564096, 720));
		assets.put("alloy/models/Userphoto.js", new Range(564816, 720));
		assets.put("alloy/models/Utenti.js", new Range(565536, 1648));
		assets.put("alloy/styles/customers.js", new Range(567184, 4896));
		assets.put("alloy/styles/gallery_app.js", new Range(572080, 3904));
		assets.put("alloy/styles/gallery_prod.js", new Range(575984, 4032));
		assets.put("alloy/styles/index.js", new Range(580016, 4720));
		assets.put("alloy/styles/mainview.js", new Range(584736, 5424));
		assets.put("alloy/styles/marketing.js", new Range(590160, 4432));
		assets.put("alloy/styles/menuview.js", new Range(594592, 3728));
		assets.put("alloy/styles/product.js", new Range(598320, 4320));
		assets.put("alloy/styles/tricology/comparition.js", new Range(602640, 5312));
		assets.put("alloy/styles/tricology/config.js", new Range(607952, 4048));
		assets.put("alloy/styles/tricology/customer.js", new Range(612000, 3792));
		assets.put("alloy/styles/tricology/mainview.js", new Range(615792, 5680));
		assets.put("alloy/styles/tricology/note.js", new Range(621472, 3728));
		assets.put("alloy/styles/tricology/product.js", new Range(625200, 4320));
		assets.put("alloy/styles/tricology/send_email.js", new Range(629520, 4192));
		assets.put("alloy/styles/tricology/story/story_list.js", new Range(633712, 4880));
		assets.put("alloy/styles/tricology/tricocamera.js", new Range(638592, 4432));
		assets.put("alloy/styles/white.js", new Range(643024, 3792));
		assets.put("alloy/sync/localStorage.js", new Range(646816, 1536));
		assets.put("alloy/sync/properties.js", new Range(648352, 1472));
		assets.put("alloy/sync/sql.js", new Range(649824, 9824));
		assets.put("alloy/underscore.js", new Range(659648, 26240));
		assets.put("alloy/widget.js", new Range(685888, 1024));
		assets.put("alloy/widgets/com.alcoapps.drawermenu/controllers/widget.js", new Range(686912, 2480));
		assets.put("alloy/widgets/com.alcoapps.drawermenu/styles/widget.js", new Range(689392, 4432));
		assets.put("alloy.js", new Range(693824, 9344));
		assets.put("comparation.js", new Range(703168, 15856));
		assets.put("controls.js", new Range(719024, 624));
		assets.put("controls_index.js", new Range(719648, 432));
		assets.put("controls_index_digital.js", new Range(720080, 448));
		assets.put("lang_control.js", new Range(720528, 9664));
		assets.put("loaduser.js", new Range(730192, 3952));
		assets.put("trico.js", new Range(734144, 10144));
		assets.put("ti.cloud/ti.cloud.js", new Range(744288, 28544));
		assets.put("_app_props_.json", new Range(772832, 1072));
		// Wrapping the map as unmodifiable keeps the shared static table fixed after class
		// loading, since every readAsset call reads it.
		return Collections.unmodifiableMap(assets);
	}

	@Override
	public String readAsset(String path) {
		// getInstance can give null. In that case the ternary yields Boolean false, which never
		// equals "production", so the debugger check is skipped.
		TiApplication app = TiApplication.getInstance();
		// Refuse to serve assets to an attached debugger in production builds
		if ("production".equals(app==null ? false : app.getAppInfo().getDeployType())
			&& Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// Exiting here ends the process before any range is looked up, so no asset bytes are
			// read in this state.
			System.exit(1);
		}
		// Keys must match exactly, including the folder prefix. For example, "alloy/CFG.js" is
		// found, but "CFG.js" is not.
		Range range = assets.get(path);
		// An unknown path returns null. A known path decodes the filtered bytes with the platform
		// default charset.
		return range==null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	/**
	 * Passes the whole blob along with a start and length, and leaves the slicing and any
	 * transformation to TiVerify. The start and length come straight from a Range entry.
	 */
	private static byte[] filterDataInRange(byte[] data, int start, int length) {
		byte[] result = new byte[0];
		try {
			// The class and method are resolved by name at run time, so this code compiles without
			// TiVerify on its build path.
			Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
			Method m = c.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);
			// Any failure while finding or calling the method is caught below, including an
			// exception thrown inside the target, which reaches here wrapped in
			// InvocationTargetException. In that case the method returns the zero-length array,
			// and the asset reads as an empty string.
			result = (byte[]) m.invoke(c, data, start, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return result;
	}

	/**
	 * The app's encrypted JavaScript is not part of this source: this is a blank (all-zero) blob,
	 * made in code, as long as the ranges above cover, so that every range can be served.
	 */
	private static String initAssetsBytes() {
		// The char count must equal the end of the last range, 773904. If it were shorter, the
		// last ranges would point past the end of the blob.
		return new String(new char[773904]);
	}

	/**
	 * Holds one asset's start offset and byte count within the blob. The constructor takes offset
	 * first, even though the fields are declared the other way round.
	 */
	private static class Range {
		int length;
		int offset;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
}
