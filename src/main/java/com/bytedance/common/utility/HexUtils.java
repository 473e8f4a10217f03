package com.bytedance.common.utility;

import java.security.MessageDigest;

public class HexUtils {
    static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String toHex(byte[] bArr) {
        if (bArr != null) {
            return toHex(bArr, 0, bArr.length);
        }
        throw new NullPointerException("bytes is null");
    }

    public static String toHex(byte[] bArr, int i, int i2) {
        if (bArr == null) {
            throw new NullPointerException("bytes is null");
        }
        // Throws when the range starts before 0 or runs past the end of the array.
        if (i < 0 || i + i2 > bArr.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] cArr = new char[i2 * 2];
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            // Masking with 255 makes the byte unsigned: byte -85 becomes 171, which is written as
            // "ab".
            int i5 = bArr[i + i4] & 255;
            int i6 = i3 + 1;
            char[] cArr2 = HEX_DIGITS;
            cArr[i3] = cArr2[i5 >> 4];
            i3 = i6 + 1;
            cArr[i6] = cArr2[i5 & 15];
        }
        return new String(cArr, 0, i2 * 2);
    }

    /**
     * Returns 32 lowercase hex characters, or null when the input is null or empty or the digest
     * fails.
     */
    public static String md5Hex(byte[] bArr) {
        if (bArr != null) {
            try {
                if (bArr.length != 0) {
                    MessageDigest instance = MessageDigest.getInstance("MD5");
                    instance.update(bArr);
                    return toHex(instance.digest());
                }
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }
}
