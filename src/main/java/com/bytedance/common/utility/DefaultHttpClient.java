/*
 * Default HttpClient that passes GET and POST to NetworkUtils.a and turns the returned bytes into
 * a String with the platform default charset. Every Throwable is rethrown as CommonHttpException.
 * An HttpResponseException keeps the code from its a() method, and anything else gets code 0.
 */
package com.bytedance.common.utility;

import java.util.Map;

class DefaultHttpClient extends HttpClient {
    @Override // com.bytedance.common.utility.HttpClient
    public String get(String url, Map headers, RequestOptions ro) throws CommonHttpException {
        try {
            return new String(NetworkUtils.a(url, headers));
        } catch (Throwable e) {
            // Errors are caught as well as exceptions, so even an OutOfMemoryError reaches the
            // caller as CommonHttpException with code 0.
            if (e instanceof HttpResponseException) {
                throw new CommonHttpException(((HttpResponseException) e).a(), e.getMessage());
            }
            throw new CommonHttpException(0, e.getMessage());
        }
    }

    @Override // com.bytedance.common.utility.HttpClient
    public String post(String url, byte[] data, Map headers, RequestOptions ro) throws CommonHttpException {
        try {
            return new String(NetworkUtils.a(url, data, headers, "POST", true));
        } catch (Throwable e) {
            if (e instanceof HttpResponseException) {
                throw new CommonHttpException(((HttpResponseException) e).a(), e.getMessage());
            }
            throw new CommonHttpException(0, e.getMessage());
        }
    }
}
