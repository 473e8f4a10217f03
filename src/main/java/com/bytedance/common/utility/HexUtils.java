/*
 * Converts bytes to lowercase hex through a 16-entry lookup table and computes MD5 digests as hex.
 * Unlike HashUtils.toHex, null input throws here.
 */
package com.bytedance.common.utility;

import java.security.MessageDigest;

public class HexUtils {
    static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String toHex(byte[] bytes) {
        if (bytes != null) {
            return toHex(bytes, 0, bytes.length);
        }
        throw new NullPointerException("bytes is null");
    }

    public static String toHex(byte[] bytes, int offset, int length) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        // Rejects a negative offset or a range that runs past the end. Each byte becomes two
        // characters, so the result holds length * 2 chars.
        if (offset < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] chars = new char[length * 2];
        int pos = 0;
        for (int i = 0; i < length; i++) {
            // Masking with 255 makes the byte unsigned before it is split. Byte -2 gives 254,
            // whose high nibble 15 maps to 'f' and low nibble 14 maps to 'e', giving "fe".
            int value = bytes[offset + i] & 255;
            chars[pos++] = HEX_DIGITS[value >> 4];
            chars[pos++] = HEX_DIGITS[value & 15];
        }
        return new String(chars, 0, length * 2);
    }

    /**
     * Returns null for null or empty input and when MD5 is unavailable. Otherwise it returns 32
     * hex characters for the 16-byte digest.
     */
    public static String md5Hex(byte[] bytes) {
        if (bytes != null) {
            try {
                if (bytes.length != 0) {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    md5.update(bytes);
                    return toHex(md5.digest());
                }
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }
}
