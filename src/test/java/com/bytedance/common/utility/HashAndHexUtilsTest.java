/*
 * Pins HashUtils and HexUtils to the standard SHA-256 and MD5 digests of "abc" and to lowercase
 * hex with two digits per byte. It also covers the null results and the out-of-range exception.
 */
package com.bytedance.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class HashAndHexUtilsTest {
    @Test
    public void digestsMatchPublishedValues() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", HashUtils.sha256("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HexUtils.md5Hex("abc".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void toHexWritesNegativeBytesUnsigned() {
        // -1 is 0xff and -85 is 0xab; 10 needs a leading zero, so it becomes 0a.
        byte[] bytes = {-1, -85, 10};
        assertEquals("ffab0a", HashUtils.toHex(bytes));
        assertEquals("ffab0a", HexUtils.toHex(bytes));
        // The arguments are offset then length: offset 1 with length 1 takes only the -85.
        assertEquals("ab", HexUtils.toHex(bytes, 1, 1));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void toHexRangePastTheEndThrows() {
        // Offset 1 plus length 2 reaches index 2 of a two-byte array.
        HexUtils.toHex(new byte[2], 1, 2);
    }

    @Test
    public void unknownAlgorithmAndEmptyInputGiveNull() {
        assertNull(HashUtils.digest("abc", "NO-SUCH-DIGEST"));
        // An empty array gives null, not a digest.
        assertNull(HexUtils.md5Hex(new byte[0]));
    }
}
