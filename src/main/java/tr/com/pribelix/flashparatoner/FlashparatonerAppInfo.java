/*
 * Supplies fixed application metadata through the ITiAppInfo interface. Every getter returns a
 * hard-coded constant, so the values cannot change at run time, and nothing here reads the
 * manifest or the TiApplication that is passed in.
 */
package tr.com.pribelix.flashparatoner;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * This class provides access to application metadata, such as the application ID
 * and version.
 */
public final class FlashparatonerAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument matches how FlashparatonerApplication constructs this object, but
	 * it is neither stored nor read.
	 */
	public FlashparatonerAppInfo(TiApplication app) { }

	@Override
	public String getDeployType() { return "production"; }

	@Override
	public String getId() { return "tr.com.pribelix.flashparatoner"; }

	@Override
	public String getName() { return "FlashParatoner"; }

	@Override
	public String getVersion() { return "1.04.01"; }

	@Override
	public String getPublisher() { return "Example Publisher"; }

	@Override
	public String getUrl() { return "http://www.publisher.example"; }

	@Override
	public String getCopyright() { return "2017 by Example Publisher"; }

	/**
	 * The description is the literal text "undefined", not null.
	 */
	@Override
	public String getDescription() { return "undefined"; }

	@Override
	public String getIcon() { return "appicon.png"; }

	@Override
	public boolean isAnalyticsEnabled() { return true; }

	@Override
	public String getGUID() { return "APP_GUID_PLACEHOLDER"; }

	@Override
	public boolean isFullscreen() { return false; }

	@Override
	public String getBuildType() { return ""; }
}
