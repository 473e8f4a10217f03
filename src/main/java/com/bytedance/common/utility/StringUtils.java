/*
 * String helpers: map-to-JSON conversion, plus null-safe emptiness and equality checks that treat
 * null and "" alike.
 */
package com.bytedance.common.utility;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class StringUtils {
    /**
     * A null map gives null. Only entries whose key and value are both non-empty are kept. A
     * non-String key or value throws ClassCastException, which is caught and turns the whole
     * result into null.
     */
    public static String toJson(Map map) {
        if (map == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            for (String key : (Set<String>) map.keySet()) {
                String value = (String) map.get(key);
                if (!isEmpty(key) && !isEmpty(value)) {
                    json.put(key, value);
                }
            }
            return json.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean equal(String str, String str2) {
        // Null and "" count as equal to each other, so equal(null, "") is true, while equal("a",
        // null) is false.
        return (isEmpty(str) && isEmpty(str2)) || (str != null && str.equals(str2));
    }
}
