/* Stand-in for the Titanium SDK (host of this app): only what this project calls. It runs no JavaScript. */
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;
	private String source;

	public static void init(Context context, KrollRuntime runtime) {
		// Ignores context; Titanium's init also starts the runtime thread.
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	/** Keeps the script handed in; the stand-in does not run it. */
	public void runModule(String source) {
		this.source = source;
	}

	public String getSource() {
		return source;
	}
}
