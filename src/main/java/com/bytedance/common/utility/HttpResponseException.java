/*
 * An IOException that keeps the status code. NetworkUtils.a throws it for any status below 200 or
 * from 300 up, with the server's reason phrase as the message.
 */
package com.bytedance.common.utility;

import java.io.IOException;

/**
 * Thrown by NetworkUtils when the server answers with a status that is not a success.
 */
public class HttpResponseException extends IOException {
    private final int statusCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int a() {
        return statusCode;
    }
}
