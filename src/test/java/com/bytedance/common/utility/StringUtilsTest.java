/*
 * Pins two StringUtils rules. toJson drops entries with an empty key or value but gives null when
 * any value is not a String, and equal treats null and empty as the same.
 */
package com.bytedance.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class StringUtilsTest {
    @Test
    public void toJsonSkipsEmptyKeysAndValuesAndRejectsNonStrings() {
        // LinkedHashMap keeps insertion order, so the expected JSON string is deterministic.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", "1");
        map.put("", "2");
        map.put("c", "");
        assertEquals("{\"a\":\"1\"}", StringUtils.toJson(map));
        // A single Integer value makes the whole result null, even though the other entries are
        // still valid.
        map.put("d", 4);
        assertNull(StringUtils.toJson(map));
    }

    @Test
    public void equalTreatsNullAndEmptyAlike() {
        assertTrue(StringUtils.equal(null, ""));
        assertTrue(StringUtils.equal("x", "x"));
        assertFalse(StringUtils.equal("x", null));
    }
}
