/*
 * Starts the application. It runs the base setup, installs the metadata object, registers the
 * asset crypt helper, starts the V8 JavaScript runtime and then runs the base post-create step, in
 * that order.
 */
package tr.com.pribelix.flashparatoner;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Application class that runs the application initialization code.
 */
public final class FlashparatonerApplication extends TiApplication {

	private static final String TAG = "FlashparatonerApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// Assigned before postAppInfo, so the metadata is set when it is posted.
		appInfo = new FlashparatonerAppInfo(this);
		postAppInfo();

		// Register assets crypt class
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		KrollRuntime.init(this, new V8Runtime());

		postOnCreate();
	}

	/**
	 * Left empty, so no custom modules are checked against the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
