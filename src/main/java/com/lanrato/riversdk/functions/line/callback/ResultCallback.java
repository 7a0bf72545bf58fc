/*
 * Outcome listener for LINE operations: success with a result, failure with a code and message, or
 * user cancellation.
 */
package com.lanrato.riversdk.functions.line.callback;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailed(int resultCode, String message);

    void onCancel();

}
