/*
 * Performs one blocking HTTP exchange per call over HttpURLConnection: it sets the method and
 * headers, writes the optional body, checks the status and then reads the whole response into
 * memory. The two-argument a is a GET with no body. Nothing is shared between calls; each call
 * opens its own connection, and the outer finally always disconnects it.
 */
package com.bytedance.common.utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HTTP transport behind DefaultHttpClient, on java.net.
 */
public class NetworkUtils {
    public enum NetworkType {
    }

    public static byte[] a(String url, Map headers) throws IOException {
        return a(url, null, headers, "GET", false);
    }

    /**
     * Sends body (when not null) with every header in headers (which may be null) and
     * returns the response body. A status outside 2xx throws HttpResponseException.
     */
    public static byte[] a(String url, byte[] body, Map headers, String method, boolean z) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Object key : headers.keySet()) {
                    // String.valueOf turns a null value into the text "null" instead of skipping
                    // the header.
                    connection.setRequestProperty(String.valueOf(key), String.valueOf(headers.get(key)));
                }
            }
            if (body != null) {
                // Must come before getOutputStream, which throws otherwise.
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            // getResponseCode sends the request if it has not been sent yet; the -1 it gives for
            // an invalid response also falls into the throw branch.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new HttpResponseException(status, connection.getResponseMessage());
            }
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            // Reached only for 2xx, so getInputStream is not asked for the body of an error
            // status.
            InputStream in = connection.getInputStream();
            try {
                // The loop copies 8 KB at a time, but the whole body still ends up in one array in
                // memory.
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    response.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return response.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
