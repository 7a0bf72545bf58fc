/*
 * Signs a user in to LINE and hands the access token back through a ResultCallback. initialize
 * must run first, because it stores the channel ID and builds the API client that login and logout
 * use. login checks the stored token on a background thread and then moves to the UI thread. A
 * valid token is returned at once; otherwise the LINE login screen opens, and its outcome arrives
 * later through onActivityResult, which reports to the callback that login saved. logout ends the
 * session in the background and does not report back.
 */
package com.lanrato.riversdk.functions.line;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrato.riversdk.common.log.LogHelper;
import com.lanrato.riversdk.common.utils.ThreadUtil;
import com.lanrato.riversdk.functions.line.callback.ResultCallback;
import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponse;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.util.Arrays;

public class LineLoginWrapper {
    public static final String TAG = LineLoginWrapper.class.getSimpleName();

    /**
     * Request code for the login screen; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int LOGIN_REQUEST_CODE = 1;

    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_CANCELED = -1;
    public static final int RESULT_FAILED = 0;

    /**
     * Bundle key for the access token string, used both by the token-check path and by the
     * login-screen path.
     */
    public static final String KEY_ACCESS_TOKEN = "accessToken";

    private String channelId;

    private LineApiClient apiClient;

    /**
     * Listener from the latest login call, which onActivityResult reports to; a second login
     * before the first screen returns replaces the first listener.
     */
    private ResultCallback<Bundle> callback;

    public void initialize(Context context, String channelId) {
        this.channelId = channelId;
        // apiClient stays null until this runs, so login and logout depend on initialize having
        // been called.
        apiClient = new LineApiClientBuilder(context, channelId).build();
    }

    public void login(final Activity activity, final ResultCallback<Bundle> listener) {
        callback = listener;
        // 检查 token 是否有效
        ThreadUtil.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                LineApiResponse<LineCredential> response = apiClient.verifyToken();
                handleLoginResponse(activity, response, listener);
            }
        });
    }

    private void handleLoginResponse(final Activity activity, final LineApiResponse<LineCredential> response, final ResultCallback<Bundle> listener) {
        // Both the listener call and startActivityForResult below run on the UI thread.
        ThreadUtil.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccess()) {
                    //验证成功
                    LineCredential lineCredential = response.getResponseData();
                    String accessToken = lineCredential.getAccessToken().getTokenString();

                    LogHelper.d(TAG, "lineLogin success.");

                    Bundle bundle = new Bundle();
                    bundle.putString(KEY_ACCESS_TOKEN, accessToken);

                    listener.onSuccess(bundle);
                } else {
                    // 验证失败,回调登录接口
                    Intent loginIntent = LineLoginApi.getLoginIntent(
                            activity,
                            channelId,
                            new LineAuthenticationParams.Builder()
                                    .scopes(Arrays.asList(Scope.PROFILE))
                                    .build()
                    );
                    // The result comes back to the activity's onActivityResult, which must pass it
                    // on to this class's onActivityResult for the callback to fire.
                    activity.startActivityForResult(loginIntent, LOGIN_REQUEST_CODE);
                }
            }
        });
    }


    public void logout(final Activity activity) {
        ThreadUtil.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                // Blocking network call, kept off the UI thread; the returned response is not read
                // here.
                apiClient.logout();
            }
        });
    }

    private void handleLogoutResponse(Activity activity, final LineApiResponse response, final ResultCallback<Bundle> listener) {
        ThreadUtil.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccess()) {
                    LogHelper.d(TAG, "Line Api Logout Success: ");
                    listener.onSuccess(new Bundle());
                } else {
                    LogHelper.e(TAG, "Line Api Logout Failed: " + response.getErrorData().toString());
                    listener.onFailed(RESULT_FAILED,
                            response.getErrorData().toString());
                }
            }
        });
    }


    /**
     * Only a RESULT_OK result with LOGIN_REQUEST_CODE and a saved callback is handled; any other
     * resultCode or requestCode returns without calling anything.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK &&
                requestCode == LOGIN_REQUEST_CODE && callback != null) {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            LineApiResponseCode responseCode = result.getResponseCode();

            if (responseCode == LineApiResponseCode.SUCCESS) {
                LogHelper.d(TAG, result.toString());

                String accessToken = result.getLineCredential().getAccessToken().getTokenString();

                Bundle bundle = new Bundle();
                bundle.putString(KEY_ACCESS_TOKEN, accessToken);

                LogHelper.d(TAG, "lineLogin success.");

                callback.onSuccess(bundle);
            } else if (responseCode == LineApiResponseCode.CANCEL) {
                LogHelper.d(TAG, "lineLogin cancel.");

                callback.onCancel();
            } else {
                LineApiError error = result.getErrorData();

                LogHelper.d(TAG, "lineLogin failed. result=" + result.toString());

                // The code passed on is the HTTP status from LINE's error data, not RESULT_FAILED.
                callback.onFailed(error.getHttpResponseCode(), error.getMessage());
            }
        }
    }
}
