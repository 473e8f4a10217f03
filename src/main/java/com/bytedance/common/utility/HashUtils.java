/*
 * Hashes the bytes of a string, encoded with the platform default charset, using a named
 * MessageDigest algorithm and returns lowercase hex. sha256 fixes the algorithm to SHA-256.
 */
package com.bytedance.common.utility;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    public static String sha256(String str) {
        return digest(str, "SHA-256");
    }

    /**
     * A null or empty algorithm falls back to SHA-256. An unknown algorithm or any other exception
     * yields null instead of throwing. A null str throws, because getBytes runs before the try.
     */
    public static String digest(String str, String algorithm) {
        String hex = null;
        byte[] bytes = str.getBytes();
        try {
            if (StringUtils.isEmpty(algorithm)) {
                algorithm = "SHA-256";
            }
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(bytes);
            hex = toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException unused) {
        } catch (Exception unused2) {
        }
        return hex;
    }

    /**
     * Returns null for null input, unlike HexUtils.toHex, which throws.
     */
    public static String toHex(byte[] bytes) {
        String hex = null;
        if (bytes != null) {
            try {
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    // For a Byte argument, %02x prints the unsigned value as two digits, so -1
                    // becomes "ff" and 10 becomes "0a".
                    sb.append(String.format("%02x", b));
                }
                hex = sb.toString();
            } catch (Throwable unused) {
            }
        }
        return hex;
    }
}
