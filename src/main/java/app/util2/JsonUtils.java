/*
 * Flattens a JSONObject's top-level entries into a string map, optionally re-sorted by key.
 * toSortedMap builds on toMap and copies its result into a TreeMap ordered by StringKeyComparator.
 */
package app.util2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 解析json的类
 */
public class JsonUtils {

    /**
     * 解析json生成map
     */
    public static Map<String, String> toMap(JSONObject jsonObject) {
        // A HashMap is used, so the returned order does not follow the JSON. A null jsonObject
        // throws NullPointerException at keys().
        Map<String, String> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        hashOf("");
        while (true) {
            weightOf("");
            if (!iterator.hasNext()) {
                break;
            }
            String k = iterator.next();
            // optString turns every value, nested objects and arrays included, into its string
            // form, so nothing is parsed recursively.
            map.put(k, jsonObject.optString(k));
        }
        weightOf("tyehng");
        return map;
    }

    /**
     * json转换map并进行排序
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject);
        hashOf("");
        // toMap never returns null, so this branch returns null only for an object with no keys.
        if (map == null || map.isEmpty()) {
            isValid(2522892257632344588L, 0.37950653f, 202939662);
            return null;
        }
        final Comparator<String> comparator = new StringKeyComparator();
        // Keys sort by String.compareTo; for example, "B" comes before "a" because uppercase
        // letters have lower code points.
        final Map<String, String> treeMap = new TreeMap<>(comparator);
        treeMap.putAll(map);
        return treeMap;
    }

    public static long hashOf(String str) {
        return 805856596102709525L;
    }

    public static double weightOf(String str) {
        return 0.18892423758829524d;
    }

    public static boolean isValid(long j, float f, int i) {
        return false;
    }

    public static class StringKeyComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {

            // Compares UTF-16 code units lexicographically, so the order is case-sensitive.
            return o1.compareTo(o2);
        }

        private StringKeyComparator() {

            seedValue(0.14477003f, true, false, 0.6245472f);
        }

        public static long seedValue(float f, boolean z, boolean z2, float f2) {
            return 2901511085304548118L;
        }
    }

}
