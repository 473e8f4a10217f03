/*
 * Abstract HTTP facade whose getInstance returns one shared DefaultHttpClient. Subclasses
 * implement get and post. The base adds a one-argument get that sets ignoreCache, and
 * postWithOptions, which can gzip the body and builds the Content-Encoding and Content-Type
 * headers before calling post.
 */
package com.bytedance.common.utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class HttpClient {
    /**
     * Created during class initialization. It is private with no setter, so every getInstance
     * caller shares it.
     */
    private static HttpClient instance = new DefaultHttpClient();

    public abstract String get(String str, Map map, RequestOptions requestOptions) throws CommonHttpException;

    public abstract String post(String str, byte[] bArr, Map map, RequestOptions requestOptions) throws CommonHttpException;

    public static HttpClient getInstance() {
        return instance;
    }

    public String get(String url) throws CommonHttpException {
        RequestOptions options = new RequestOptions();
        options.ignoreCache = true;
        return get(url, null, options);
    }

    /**
     * Closing the GZIPOutputStream writes the gzip trailer, so the bytes are read only after
     * close. On failure the catch closes the stream and rethrows. 8192 is only the initial buffer
     * capacity.
     */
    public static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(8192);
        GZIPOutputStream gzip = new GZIPOutputStream(byteArrayOutputStream);
        try {
            gzip.write(bytes);
            gzip.close();
        } catch (Throwable th) {
            gzip.close();
            throw th;
        }
        return byteArrayOutputStream.toByteArray();
    }

    public String postWithOptions(String url, byte[] postData, boolean gzip, String contentType, boolean ignoreCache) throws CommonHttpException {
        Map header = new HashMap();
        // A compression failure becomes CommonHttpException with code 0 and nothing is sent. The
        // gzip header is added only after compression succeeds.
        if (gzip) {
            try {
                postData = gzip(postData);
                header.put("Content-Encoding", "gzip");
            } catch (Exception e) {
                throw new CommonHttpException(0, e.getMessage());
            }
        }
        // A null or empty contentType leaves Content-Type unset.
        if (!StringUtils.isEmpty(contentType)) {
            header.put("Content-Type", contentType);
        }
        RequestOptions ro = new RequestOptions();
        ro.ignoreCache = ignoreCache;
        return post(url, postData, header, ro);
    }
}
