// Stand-in for the Titanium SDK's V8 JavaScript engine: it logs the script it is handed and runs nothing.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	@Override
	public void runScript(String filename, String source) {
		Log.i("V8Runtime", "Not run (stand-in): " + filename + ", " + source.length() + " chars");
	}
}
