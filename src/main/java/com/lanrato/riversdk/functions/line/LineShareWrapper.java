package com.lanrato.riversdk.functions.line;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanrato.riversdk.common.log.LogHelper;
import com.lanrato.riversdk.common.utils.StringUtil;
import com.lanrato.riversdk.functions.line.callback.ResultCallback;

public class LineShareWrapper {
    public static final String TAG = "LineWrapper";

    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_CANCELED = -1;
    public static final int RESULT_FAILED = 0;

    public void shareText(Activity activity, String desc,
                          String shareLink, ResultCallback<Boolean> callback) {
        LogHelper.i(TAG,  "lineSharePhoto desc = " + desc + " shareLink = " + shareLink);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The description and link are joined by two spaces and percent-encoded into one path
        // segment, so a null desc or link appears as the text "null".
        intent.setData(Uri.parse("line://msg/text/" + Uri.encode(desc + "  " + shareLink)));

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            callback.onFailed(RESULT_FAILED, e.toString());
            return;
        }

        // Reached only when startActivity returned without throwing.
        callback.onSuccess(true);
    }

    public void sharePhoto(Activity activity, String imgPath, ResultCallback<Boolean> callback) {
        LogHelper.i(TAG,  "lineSharePhoto imgPath = " + imgPath);

        // An empty or null path is reported as a failure before any intent is built.
        if (StringUtil.isEmpty(imgPath)) {
            if (callback != null) {
                callback.onFailed(RESULT_FAILED, "image path is empty!!");
            }
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Passing "/" as an allowed character keeps the path separators in imgPath unescaped while
        // other characters are percent-encoded.
        intent.setData(Uri.parse("line://msg/image" + Uri.encode(imgPath, "/")));

        try {
            activity.startActivity(intent);
        }catch (Exception e) {
            callback.onFailed(RESULT_FAILED, e.toString());
            return;
        }

        callback.onSuccess(true);
    }
}
