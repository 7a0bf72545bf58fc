// RiverSDK core stand-in: its maker's code can't be had.
package com.lanrato.riversdk.core.social.callback;

public interface ShareCallback<T> {
	void onSuccess(T result);

	void onFailure(int code, String message);

	void onCancel();
}
