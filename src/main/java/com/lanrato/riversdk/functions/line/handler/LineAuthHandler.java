/*
 * Exposes LINE login and logout to the SDK's auth layer under the "/line/auth" route. It adapts
 * AuthCallback to the wrapper's ResultCallback and uses the channel number to choose between login
 * and logout. initConfig sets up the wrapper, using the config's app ID as the LINE channel ID,
 * and authorizeWithBundle runs it on demand if that has not happened yet. The host must pass
 * activity results through onActivityResult so that login-screen outcomes reach the callback.
 */
package com.lanrato.riversdk.functions.line.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrato.riversdk.common.log.LogHelper;
import com.lanrato.riversdk.common.utils.StringUtil;
import com.lanrato.riversdk.component.core.model.PlatformInfo;
import com.lanrato.riversdk.core.auth.AuthHandler;
import com.lanrato.riversdk.core.auth.callback.AuthCallback;
import com.lanrato.riversdk.functions.line.LineLoginWrapper;
import com.lanrato.riversdk.functions.line.callback.ResultCallback;
import com.lanrato.riversdk.functions.line.constants.LineResultCode;
import com.lanrato.riversdk.router.annotation.RiverRoute;

/**
 * This path must match the "/line/auth" entry in the line route group.
 */
@RiverRoute(path = "/line/auth")
public class LineAuthHandler extends AuthHandler {

    public static final String TAG = LineAuthHandler.class.getSimpleName();

    private LineLoginWrapper loginWrapper;
    /**
     * Becomes true once initConfig has applied a non-null config, so authorizeWithBundle does not
     * initialize again.
     */
    private boolean initialized = false;

    public LineAuthHandler() {
        loginWrapper = new LineLoginWrapper();
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void init(Context context) {

    }


    @Override
    public void initConfig(Context context, PlatformInfo.Config config, AuthCallback<Integer> initCallback) {
        LogHelper.i(TAG, "init config = " + StringUtil.stringify(config));
        // A null config returns without calling initCallback and leaves initialized false, so the
        // next authorize call tries again.
        if (config != null) {
            initialized = true;
            loginWrapper.initialize(context, config.getAppId());
        } else {
            return;
        }
        if (initCallback != null) {
            initCallback.onSuccess(LineResultCode.STATUS_SUCCESS);
        }
    }

    @Override
    public void authorize(Activity activity, PlatformInfo.Config config, int channel, AuthCallback<Bundle> callback) {
        authorizeWithBundle(activity, config, channel, new Bundle(), callback);
    }

    @Override
    public void authorizeWithBundle(Activity activity, PlatformInfo.Config config, int channel, Bundle extraInfo,
                                    AuthCallback<Bundle> callback) {
        LogHelper.d(TAG, "auth type = " + channel + " config = " + StringUtil.stringify(config));
        if (loginWrapper == null || callback == null) {
            return;
        }
        // Lazy initialization uses the application context and passes no callback; if config is
        // null here, the wrapper is still not initialized afterwards.
        if (!initialized) {
            initConfig(activity.getApplicationContext(), config, null);
        }
        // Channel 0 logs in and 1 logs out; any other value returns without calling the callback.
        switch (channel) {
            case 0: // login
                loginWithLine(activity, callback);
                break;
            case 1: // logout
                logoutFromLine(activity, callback);
                break;
            default:
                break;
        }
    }

    private void loginWithLine(final Activity activity, final AuthCallback<Bundle> callback) {
        if (callback == null) {
            return;
        }
        loginWrapper.login(activity, new ResultCallback<Bundle>() {
            @Override
            public void onSuccess(Bundle result) {
                callback.onSuccess(result);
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

    private void logoutFromLine(final Activity activity, final AuthCallback<Bundle> callback) {
        if (callback == null) {
            return;
        }
        // logout runs on a background thread, so success is reported below without waiting for it.
        loginWrapper.logout(activity);
        callback.onSuccess(new Bundle());
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Passes every activity result on; the wrapper itself filters by request code and result
        // code.
        loginWrapper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void release(Context context) {

    }
}
