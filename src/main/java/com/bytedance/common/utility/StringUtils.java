package com.bytedance.common.utility;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class StringUtils {
    /**
     * A null map returns null. Entries with an empty key or value are skipped. A non-String value
     * fails the cast, and the method returns null.
     */
    public static String toJson(Map map) {
        if (map == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            for (String str : (Set<String>) map.keySet()) {
                String str2 = (String) map.get(str);
                if (!isEmpty(str) && !isEmpty(str2)) {
                    jSONObject.put(str, str2);
                }
            }
            return jSONObject.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null and "" count as equal to each other.
     */
    public static boolean equal(String str, String str2) {
        return (isEmpty(str) && isEmpty(str2)) || (str != null && str.equals(str2));
    }
}
