/*
 * Checked exception that wraps a cause; only the json factory can create one, because the
 * constructor is private.
 */
package com.zenmeto.pet;

/**
 * 应用程序异常：包装解析等过程中出现的错误
 */
public class AppException extends Exception {

    private AppException(Exception cause) {
        super(cause);
    }

    /** JSON解析异常 */
    public static AppException json(Exception e) {
        return new AppException(e);
    }
}
