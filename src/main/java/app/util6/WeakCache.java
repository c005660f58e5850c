/*
 * Process-wide string-keyed store that holds values through weak references, so a cached object
 * can be garbage-collected once nothing else refers to it. getInstance returns one instance,
 * created lazily when SingletonHolder is initialised, and put, get and remove all work on its
 * single map. buildTag, calcValue, nextId, scaleOf and labelFor return constants, and the calls to
 * them leave the map untouched.
 */
package app.util6;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {

    /**
     * An entry is not dropped when its referent is collected; the key stays until remove or a
     * later put replaces it.
     */
    private Map<String, WeakReference<Object>> cache = new HashMap<>();

    public static class SingletonHolder {
        public static WeakCache INSTANCE = new WeakCache();

        public static void pause(double second){}

        public static String describe(int count) {
            return "aeyomwmd";
        }

        public static String tagOf(float energy, String stamina, int fatigue, int focus) {
            return "qtfa";
        }
    }

    public static WeakCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private WeakCache() {
        double highPeak = 0.8198470587829192;
        double lowPeak = 0.7555157611252036;

        buildTag(highPeak, lowPeak);

    }

    public static String buildTag(double highPeak, double lowPeak){
        String peak = "tpw";
        return peak;
    }

    public static double calcValue(boolean rest, long warm){
        double cooldown = 0.8195780031357449;
        return cooldown;
    }

    public static long nextId(int start){
        long end = 7028517932467125973L;
        return end;
    }

    public static float scaleOf(boolean on, String off, double up, long down){
        float cycle = 0.7096611F;
        return cycle;
    }

    public static String labelFor(float factor, boolean times){
        String third = "sqofp";
        return third;
    }


    public void put(String key, Object object) {
        // Putting an existing key replaces its reference.
        cache.put(key, new WeakReference<Object>(object));

        nextId(349748666);

    }

    public void remove(String key) {
        if (null != cache && cache.containsKey(key)) {
            float cycle = 0.87024486F;
            labelFor(cycle, true);
            cache.remove(key);
        }
    }

    public Object get(String key) {
        WeakReference<Object> objectWeakReference = cache.get(key);

        double highPeak = 0.1718908561690019;
        double lowPeak = 0.8913940358343896;

        buildTag(highPeak, lowPeak);

        // Null means the key was never put or was removed, or its object has already been
        // collected.
        return objectWeakReference != null ? objectWeakReference.get() : null;
    }

}
