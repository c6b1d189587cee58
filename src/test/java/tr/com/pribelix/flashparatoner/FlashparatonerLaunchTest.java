package tr.com.pribelix.flashparatoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlashparatonerLaunchTest
{
	@Test
	public void launcherActivityHandsAppJsToTheRuntime() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof FlashparatonerApplication);
		assertEquals(app.getPackageName(), TiApplication.getInstance().getAppInfo().getId());

		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(FlashparatonerActivity.class.getName(), intent.getComponent().getClassName());

		// setup() drives the activity through create, start and resume, so the script hand-off has
		// run by the next line.
		Robolectric.buildActivity(FlashparatonerActivity.class, intent).setup();
		String handedOn = "app.js, " + KrollAssetHelper.readAsset("app.js").length() + " chars";
		// With the 976-char app.js, the expected log ending is "app.js, 976 chars".
		assertTrue(ShadowLog.getLogsForTag("V8Runtime").stream().anyMatch(log -> log.msg.endsWith(handedOn)));
	}
}
