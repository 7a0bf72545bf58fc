// RiverSDK core stand-in: its maker's code can't be had.
package com.lanrato.riversdk.core.social;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lanrato.riversdk.component.core.model.PlatformInfo;
import com.lanrato.riversdk.core.social.callback.ShareCallback;
import com.lanrato.riversdk.core.social.model.ShareContent;

public abstract class SocialHandler {
	public abstract void init(Context context);

	public abstract void sharePhoto(Activity activity, PlatformInfo.Config config, String imgPath, ShareCallback<Bundle> callback);

	public abstract void shareContent(Activity activity, PlatformInfo.Config config, ShareContent shareContent,
			ShareCallback<Bundle> callback);

	public abstract boolean supportsShare();

	public abstract String getName();
}
