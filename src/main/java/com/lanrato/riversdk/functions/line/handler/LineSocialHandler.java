/*
 * Exposes LINE sharing to the SDK's social layer under the "/line/social" route by turning share
 * requests into LineShareWrapper calls. Both share paths wrap the caller's ShareCallback in a
 * ResultCallback that passes failure and cancel straight through and turns a Boolean success into
 * an empty Bundle. A call with a null callback returns without doing anything, and so does
 * shareContent with a null ShareContent. The config argument is only logged in shareContent and is
 * not used in sharePhoto.
 */
package com.lanrato.riversdk.functions.line.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lanrato.riversdk.common.log.LogHelper;
import com.lanrato.riversdk.common.utils.StringUtil;
import com.lanrato.riversdk.component.core.model.PlatformInfo;
import com.lanrato.riversdk.core.social.SocialHandler;
import com.lanrato.riversdk.core.social.callback.ShareCallback;
import com.lanrato.riversdk.core.social.model.ShareContent;
import com.lanrato.riversdk.functions.line.LineShareWrapper;
import com.lanrato.riversdk.functions.line.callback.ResultCallback;
import com.lanrato.riversdk.router.annotation.RiverRoute;

@RiverRoute(path = "/line/social")
public class LineSocialHandler extends SocialHandler {

	private static final String TAG = "LineSocialHandler";
	/**
	 * LineShareWrapper holds no fields, so one instance serves both share methods.
	 */
	private LineShareWrapper shareWrapper = new LineShareWrapper();
	@Override
	public void init(Context context) {

	}

	@Override
	public void sharePhoto(Activity activity, PlatformInfo.Config config, String imgPath, final ShareCallback<Bundle> callback) {
		LogHelper.i(TAG, "share imgPath = " + imgPath);
		if (shareWrapper == null || callback == null) {
			return;
		}
		// An empty imgPath comes back from the wrapper as onFailure with status 0.
		shareWrapper.sharePhoto(activity, imgPath, new ResultCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean result) {
				callback.onSuccess(new Bundle());
			}

			@Override
			public void onFailed(int resultCode, String message) {
				callback.onFailure(resultCode, message);
			}

			@Override
			public void onCancel() {
				callback.onCancel();
			}
		});

	}

	@Override
	public void shareContent(Activity activity, PlatformInfo.Config config, ShareContent shareContent,
			final ShareCallback<Bundle> callback) {
		LogHelper.i(TAG, "share config = " + StringUtil.stringify(config));
		LogHelper.i(TAG, "share content = " + StringUtil.stringify(shareContent));
		if (shareWrapper == null || callback == null || shareContent == null) {
			return;
		}
		// Only the description and the link are sent, so LINE receives one text message of the
		// form "desc  link".
		shareWrapper.shareText(activity, shareContent.description, shareContent.link, new ResultCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean result) {
				callback.onSuccess(new Bundle());
			}

			@Override
			public void onFailed(int resultCode, String message) {
				callback.onFailure(resultCode, message);
			}

			@Override
			public void onCancel() {
				callback.onCancel();
			}
		});
	}

	/**
	 * Returns true without checking whether LINE is installed.
	 */
	@Override
	public boolean supportsShare() {
		return true;
	}

	@Override
	public String getName() {
		return "LineSocial";
	}
}
