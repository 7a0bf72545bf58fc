// RiverSDK core stand-in: its maker's code can't be had.
// One background thread runs tasks in the order given; the UI ones go to the main looper.
package com.lanrato.riversdk.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
	private static final ThreadUtil INSTANCE = new ThreadUtil();

	private final ExecutorService background = Executors.newSingleThreadExecutor();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static ThreadUtil getInstance() {
		return INSTANCE;
	}

	public void runInBackground(Runnable task) {
		background.execute(task);
	}

	public void runOnUiThread(Runnable task) {
		mainHandler.post(task);
	}
}
