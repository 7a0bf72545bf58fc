// RiverSDK core stand-in: its maker's code can't be had.
package com.lanrato.riversdk.core.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrato.riversdk.component.core.model.PlatformInfo;
import com.lanrato.riversdk.core.auth.callback.AuthCallback;

public abstract class AuthHandler {
	public abstract String getName();

	public abstract void init(Context context);

	public abstract void initConfig(Context context, PlatformInfo.Config config, AuthCallback<Integer> initCallback);

	public abstract void authorize(Activity activity, PlatformInfo.Config config, int channel, AuthCallback<Bundle> callback);

	public abstract void authorizeWithBundle(Activity activity, PlatformInfo.Config config, int channel, Bundle extraInfo,
			AuthCallback<Bundle> callback);

	public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	public abstract void release(Context context);
}
