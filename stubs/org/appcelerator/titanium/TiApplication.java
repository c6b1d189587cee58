// Stand-in for the Titanium SDK's TiApplication: only the members this app calls.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	// The running application, or null while there is none.
	public static TiApplication getInstance() { return instance; }

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public ITiAppInfo getAppInfo() { return appInfo; }

	public void postAppInfo() {
		Log.i("TiApplication", appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId() + ")");
	}

	// Nothing of the SDK's late start-up work is rebuilt here.
	public void postOnCreate() { }

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
