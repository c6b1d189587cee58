/*
 * Serves packed script and config assets to the Titanium runtime by path. A static, unmodifiable
 * table maps each asset path to an offset and length within one shared byte block built at class
 * load. readAsset looks the path up, hands that slice to a decoding routine reached by reflection,
 * and turns the decoded bytes into a String. In a production deploy, a read with a debugger
 * attached ends the process before any data is touched. Unknown paths give null, while a failed
 * decode gives an empty string.
 */
package tr.com.pribelix.flashparatoner;

import android.os.Debug;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

// Holds the asset lookup table and reads an asset's bytes out of the packed data block.
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	
	/**
	 * One asset's slice of the packed block: a start index and a byte count, both fixed when the
	 * table is built.
	 */
	private static class Range {
		int offset;
		int length;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
	/**
	 * Built once during class initialisation and wrapped unmodifiable, so readAsset only ever
	 * reads it. Keys must match the requested path exactly, because no normalisation of slashes or
	 * case takes place.
	 */
	private final static Map<String, Range> assets = initAssets();
	
	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so char positions in the buffer and
	 * offsets in the table line up byte for byte.
	 */
	private final static byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();

	private static Map<String, Range> initAssets() {
		Map<String, Range> assets = new HashMap<String, Range>();
		// Ranges are laid end to end, with each offset equal to the previous offset plus its
		// length. For example, app.js covers bytes 0 to 975 and config.js starts at 976.
		assets.put("app.js", new Range(0, 976));
		assets.put("config.js", new Range(976, 848));
		assets.put("string/MaterialIcons.js", new Range(1824, 14624));
		assets.put("string/fontawesome.js", new Range(16448, 11776));
		assets.put("tools/barcodereader.js", new Range(28224, 1024));
		assets.put("tools/base64.js", new Range(29248, 1376));
		assets.put("tools/md5.js", new Range(30624, 3696));
		assets.put("tools/service.js", new Range(34320, 7472));
		assets.put("ui/AccountWindow.js", new Range(41792, 1520));
		assets.put("ui/AmountAdjustmentWindow.js", new Range(43312, 6560));
		assets.put("ui/BrandView.js", new Range(49872, 2656));
		assets.put("ui/Categories.js", new Range(52528, 8992));
		assets.put("ui/CategoryView.js", new Range(61520, 2272));
		assets.put("ui/CommentsWindow.js", new Range(63792, 7376));
		assets.put("ui/EntryWindow.js", new Range(71168, 3552));
		assets.put("ui/FiltersView.js", new Range(74720, 4640));
		assets.put("ui/LoadingWindow.js", new Range(79360, 4592));
		assets.put("ui/LoginWindow.js", new Range(83952, 7632));
		assets.put("ui/MainWindow.js", new Range(91584, 42064));
		assets.put("ui/OkesimWindow.js", new Range(133648, 864));
		assets.put("ui/PaymentWindow.js", new Range(134512, 2336));
		assets.put("ui/ProductWindow.js", new Range(136848, 41424));
		assets.put("ui/RegistrationWindow.js", new Range(178272, 3472));
		assets.put("ui/SettingsWindow.js", new Range(181744, 1168));
		assets.put("ui/ShoppingCart.js", new Range(182912, 14896));
		assets.put("ui/SortView.js", new Range(197808, 1872));
		assets.put("ui/TableViewWindow.js", new Range(199680, 1456));
		assets.put("ui/WebviewWindow.js", new Range(201136, 2176));
		assets.put("ui/common/applicationHeader.js", new Range(203312, 608));
		assets.put("ui/common/applicationManager.js", new Range(203920, 12464));
		assets.put("ui/common/applicationWindow.js", new Range(216384, 384));
		assets.put("ui/common/eventManager.js", new Range(216768, 608));
		assets.put("ui/toolbox/RateView.js", new Range(217376, 848));
		assets.put("ui/toolbox/TabBarMenu.js", new Range(218224, 1696));
		assets.put("ui/toolbox/accountView.js", new Range(219920, 1136));
		assets.put("ui/toolbox/baseViewController.js", new Range(221056, 944));
		assets.put("ui/toolbox/cardViewItem.js", new Range(222000, 1552));
		assets.put("ui/toolbox/colorFilterItem.js", new Range(223552, 784));
		assets.put("ui/toolbox/commentsButton.js", new Range(224336, 1344));
		assets.put("ui/toolbox/detailButton.js", new Range(225680, 784));
		assets.put("ui/toolbox/dialogButton.js", new Range(226464, 752));
		assets.put("ui/toolbox/iconButton.js", new Range(227216, 1456));
		assets.put("ui/toolbox/labelButton.js", new Range(228672, 1328));
		assets.put("ui/toolbox/optionDialog.js", new Range(230000, 528));
		assets.put("ui/toolbox/radioButton.js", new Range(230528, 1536));
		assets.put("ui/toolbox/radioGroup.js", new Range(232064, 976));
		assets.put("ui/toolbox/ratingControl.js", new Range(233040, 1056));
		assets.put("ui/toolbox/searchPanel.js", new Range(234096, 1120));
		assets.put("ui/toolbox/switchButton.js", new Range(235216, 1536));
		assets.put("ui/toolbox/switchGroup.js", new Range(236752, 1776));
		assets.put("ui/toolbox/tabController.js", new Range(238528, 1872));
		assets.put("ui/toolbox/txtField.js", new Range(240400, 384));
		assets.put("ui/toolbox/viewController.js", new Range(240784, 688));
		assets.put("ui/views/alertView.js", new Range(241472, 2976));
		assets.put("ui/views/colorFilterView.js", new Range(244448, 432));
		assets.put("ui/views/ozelKesim2View.js", new Range(244880, 5024));
		assets.put("ui/views/ozelKesimView.js", new Range(249904, 6512));
		assets.put("ui/views/priceRangeView.js", new Range(256416, 2016));
		assets.put("ti.cloud/ti.cloud.js", new Range(258432, 28432));
		// The last range ends at 286864 + 1040 = 287904, the size allocated in initAssetsBytes, so
		// any asset added to the table must extend that size as well.
		assets.put("_app_props_.json", new Range(286864, 1040));
		return Collections.unmodifiableMap(assets);
	}

	/**
	 * Blank placeholder for the packed data block, which the source lacks: zero chars, as many as
	 * the table above covers.
	 */
	private static CharBuffer initAssetsBytes() {
		return CharBuffer.allocate(287904);
	}

	@Override
	public String readAsset(String path) {
		// A production build refuses to run with a debugger attached.
		TiApplication application = TiApplication.getInstance();
		// The literal is compared against the deploy type, so a null deploy type just fails the
		// test. With no application instance the check is skipped.
		if (application != null && "production".equals(application.getAppInfo().getDeployType())
				&& Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// The exit comes before the lookup, so no asset is decoded while a debugger is
			// connected.
			System.exit(1);
		}
		Range range = assets.get(path);
		// The single-argument String constructor decodes the bytes with the platform default
		// charset.
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	// Decodes a slice of the packed data through TiVerify, loaded by reflection.
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] result;
		try {
			// The class and method are looked up afresh on every read, using the signature
			// (byte[], int, int).
			Class verifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			result = (byte[]) verifyClass.getMethod("filterDataInRange", data.getClass(), int.class, int.class)
					.invoke(verifyClass, data, offset, length);
		} catch (Exception e) {
			// Any failure here is logged and turned into an empty array, so readAsset returns an
			// empty string rather than throwing. This covers a missing class or method, an
			// invocation error, or a result that is not a byte[].
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			result = new byte[0];
		}
		return result;
	}
}
