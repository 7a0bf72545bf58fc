// RiverSDK core stand-in: its maker's code can't be had.
package com.lanrato.riversdk.core.auth.callback;

public interface AuthCallback<T> {
	void onSuccess(T result);

	void onFailure(int code, String message);

	void onCancel();
}
