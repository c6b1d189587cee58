// Stand-in for the Titanium SDK's TiVerify. The SDK's native code that unhides the packed
// data is not rebuilt: the range is handed back as it is.
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length) {
		return Arrays.copyOfRange(data, offset, offset + length);
	}
}
