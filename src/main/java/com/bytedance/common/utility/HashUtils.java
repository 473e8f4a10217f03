package com.bytedance.common.utility;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    public static String sha256(String str) {
        return digest(str, "SHA-256");
    }

    public static String digest(String str, String str2) {
        String sb = null;
        // Encodes with the platform default charset. A null str throws NullPointerException here,
        // outside the try.
        byte[] bytes = str.getBytes();
        try {
            // A null or empty algorithm name falls back to SHA-256. An unknown name returns null.
            if (StringUtils.isEmpty(str2)) {
                str2 = "SHA-256";
            }
            MessageDigest messageDigest = MessageDigest.getInstance(str2);
            messageDigest.update(bytes);
            sb = toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException unused) {
        } catch (Exception unused2) {
        }
        return sb;
    }

    public static String toHex(byte[] bArr) {
        String str = null;
        if (bArr != null) {
            try {
                StringBuilder sb = new StringBuilder();
                for (byte b : bArr) {
                    // Formatting a Byte with %x adds 256 to negative values, so byte -1 prints as
                    // "ff".
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                str = sb.toString();
            } catch (Throwable unused) {
            }
        }
        return str;
    }
}
