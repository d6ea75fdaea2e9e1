/*
 * Supplies fixed app metadata to the Titanium runtime through the ITiAppInfo interface. Every
 * getter returns a literal, so the values never change at runtime, and the constructor keeps
 * nothing from the application it receives.
 */
package com.h2o.com;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class H2oTricoappAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	/**
	 * The application argument is not stored, and no getter depends on it.
	 */
	public H2oTricoappAppInfo(TiApplication app) {
	}

	public String getDeployType() {
		return "production";
	}
	public String getId() {
		return "com.h2o.com";
	}
	public String getName() {
		return "H2O Tricoapp";
	}
	public String getVersion() {
		return "1.0";
	}
	public String getPublisher() {
		return "marco";
	}
	public String getUrl() {
		return "";
	}
	public String getCopyright() {
		return "2018 by marco";
	}
	public String getDescription() {
		return "undefined";
	}
	public String getIcon() {
		return "appicon.png";
	}
	public boolean isAnalyticsEnabled() {
		return true;
	}
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}
	public boolean isFullscreen() {
		return false;
	}
	public String getBuildType() {
		return "";
	}
}
