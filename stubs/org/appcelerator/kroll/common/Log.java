/* Stand-in for the Titanium SDK (host of this app): only what this project calls. It runs no JavaScript. */
package org.appcelerator.kroll.common;

public class Log
{
	public static int e(String tag, String msg) {
		return android.util.Log.e(tag, msg);
	}

	public static int e(String tag, String msg, Throwable t) {
		return android.util.Log.e(tag, msg, t);
	}
}
