/* Stand-in for the Titanium SDK (host of this app): only what this project calls. It runs no JavaScript. */
package org.appcelerator.titanium;

import java.util.Arrays;

public class TiVerify
{
	/** Gives the bytes of the range as they are; the stand-in decrypts nothing. */
	public static byte[] filterDataInRange(byte[] data, int start, int length) {
		return Arrays.copyOfRange(data, start, start + length);
	}
}
