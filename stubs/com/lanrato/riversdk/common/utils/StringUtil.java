// RiverSDK core stand-in: its maker's code can't be had.
package com.lanrato.riversdk.common.utils;

import com.google.gson.Gson;

public class StringUtil {
	private static final Gson GSON = new Gson();

	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	public static String stringify(Object object) {
		return GSON.toJson(object);
	}
}
