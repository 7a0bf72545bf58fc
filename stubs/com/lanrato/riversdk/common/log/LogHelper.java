// RiverSDK core stand-in: its maker's code can't be had.
package com.lanrato.riversdk.common.log;

import android.util.Log;

public class LogHelper {
	public static void d(String tag, String message) {
		Log.d(tag, message);
	}

	public static void i(String tag, String message) {
		Log.i(tag, message);
	}

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}
}
