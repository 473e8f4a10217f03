/*
 * A checked exception whose only extra state is one final int. HttpClientTest expects 404 for an
 * error status and 0 for a refused connection.
 */
package com.bytedance.common.utility;

/**
 * Thrown by HttpClient. The code is the HTTP status, or 0 for any other failure.
 */
public class CommonHttpException extends Exception {
    private final int code;

    public CommonHttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
