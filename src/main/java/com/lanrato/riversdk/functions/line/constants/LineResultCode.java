/*
 * Status codes for LINE results; their values match the RESULT_ constants in the login and share
 * wrappers.
 */
package com.lanrato.riversdk.functions.line.constants;

public class LineResultCode {

    /**
     * 请求成功
     */
    public static final int STATUS_SUCCESS = 1;

    /**
     * 请求失败
     */
    public static final int STATUS_FAILED = 0;

    /**
     * 用户取消操作
     */
    public static final int STATUS_CANCELED = -1;
}
