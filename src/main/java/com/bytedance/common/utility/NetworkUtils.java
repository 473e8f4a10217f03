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

    public static byte[] a(String str, Map map) throws IOException {
        return a(str, null, map, "GET", false);
    }

    /**
     * Sends bArr (when not null) as the body with every header in map (which may be null) and
     * returns the response body. A status outside 2xx throws HttpResponseException.
     */
    public static byte[] a(String str, byte[] bArr, Map map, String str2, boolean z) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(str).openConnection();
        try {
            connection.setRequestMethod(str2);
            if (map != null) {
                for (Object key : map.keySet()) {
                    connection.setRequestProperty(String.valueOf(key), String.valueOf(map.get(key)));
                }
            }
            if (bArr != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bArr);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new HttpResponseException(status, connection.getResponseMessage());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    body.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return body.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
