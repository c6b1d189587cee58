/*
 * Checks, under Robolectric, that reading assets through KrollAssetHelper gives text of fixed
 * length for the known paths and null for any other path.
 */
package tr.com.pribelix.flashparatoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void knownPathsGiveTheirRangeAndOthersGiveNull() {
		assertEquals(976, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(28432, KrollAssetHelper.readAsset("ti.cloud/ti.cloud.js").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		// The path must match exactly: a leading slash is not stripped, so this read misses.
		assertNull(KrollAssetHelper.readAsset("/app.js"));
	}
}
