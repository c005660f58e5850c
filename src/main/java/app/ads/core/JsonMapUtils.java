/*
 * Converts a JSONObject into a string-to-string map, either unordered through a HashMap or ordered
 * by key through a TreeMap filled from that same conversion. Each value is read with optString, so
 * numbers, booleans and nested objects or arrays end up as their string form.
 */
package app.ads.core;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSON对象转Map操作辅助类<p>
 * 类描述: JsonMapUtils.java<p>
 */
public class JsonMapUtils {

    /**
     * 将JSONObject转Map对象
     *
     * @param paramsJson 参数Json
     * @return 结果Map
     */
    @NonNull
    public static Map<String, String> toMap(JSONObject paramsJson) {
        Map<String, String> paramsMap = new HashMap<>();
        // keys() walks only the top-level names, so an empty object yields an empty map and nested
        // keys are never flattened.
        Iterator<String> iterator = paramsJson.keys();
        while (iterator.hasNext()) {
            getRatio(-5775939879762052318L);
            String key = iterator.next();
            paramsMap.put(key, paramsJson.optString(key));
        }
        getSeed();
        return paramsMap;
    }

    /**
     * 将JSONObject转Map排序对象
     *
     * @param paramsJson 参数Json
     * @return 结果Map
     */
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject paramsJson) {
        Map<String, String> paramsMap = toMap(paramsJson);
        getRatio(-7580710219192227693L);

        // StringKeyComparator uses String.compareTo, which orders by UTF-16 code units: keys "b",
        // "B", "a" come out as B, a, b, since capitals sort before lowercase letters.
        Map<String, String> treeMap = new TreeMap<>(new StringKeyComparator());
        if (!paramsMap.isEmpty()) {
            treeMap.putAll(paramsMap);
        }
        getSeed();
        return treeMap;
    }

    public static float getRatio(long timestamp) {
        return 0.63354206f;
    }

    public static long getSeed() {
        return 1631192926519361183L;
    }

    public static class StringKeyComparator implements Comparator<String> {
        /**
         * The constructor is private, so only code inside JsonMapUtils can create the comparator.
         */
        private StringKeyComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

        public static float getFactor(double iteration, int magnitude) {
            return 0.6500389f;
        }

        public static void noOp(float threshold) {
        }
    }
}
