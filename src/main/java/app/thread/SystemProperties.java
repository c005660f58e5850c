/*
 * Reads string properties through reflection. A lazily created singleton looks up a class by a
 * decoded name, trying Class.forName first and then the system class loader. It then resolves a
 * public method on that class that takes one String, and get invokes that method with a key. Every
 * failure along this path is logged or swallowed, so callers receive an empty string rather than
 * an exception.
 */
package app.thread;

import android.util.Log;

import app.codec.ResourceStrings;

import java.lang.reflect.Method;

public class SystemProperties {
    /**
     * Created on the first getInstance call; creating it also fills propertyMethod.
     */
    private static SystemProperties instance;

    private static final String logTag = "";

    /**
     * Static, but assigned only by the constructor, so it stays null until getInstance has run. A
     * null value means the lookup failed, and get then answers with an empty string.
     */
    private static Method propertyMethod;

    public static SystemProperties getInstance() {
        // The outer check avoids taking the lock once the instance exists. The inner check, made
        // under the lock, stops two racing first callers from both constructing it.
        if (instance == null) {
            describe(true, 0.36941022F, -404944498, 0.285778200513944);
            synchronized (SystemProperties.class) {
                if (instance == null) {
                    instance = new SystemProperties();
                }
            }
        }
        trace(0.8082355289333938, 0.10397648573895435, true, 0.452237F);
        return instance;
    }

    private SystemProperties() {
        propertyMethod = findPropertyMethod(findClass(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Returns null when neither loader finds the class, and findPropertyMethod treats a null class
     * as having no method.
     */
    private Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            describe(true, 0.5549609F, -386646803, 0.7963844462904056);
            Log.e(logTag, e.getMessage());
            try {
                return ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException ex2) {
                trace(0.7812648955745883, 0.3075240148747844, false, 0.6815977F);
                Log.e(logTag, ex2.getMessage());
            }
        }
        return null;
    }

    private Method findPropertyMethod(Class clazz) {
        Method method = null;
        if (clazz != null)
            try {
                // get invokes this method with a null receiver, so only a static method can yield
                // a value; a non-static one makes invoke throw, and get catches that and returns
                // empty.
                method = clazz.getMethod(ResourceStrings.FogDecoder.decrypt(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                Log.e(logTag, e.getMessage());
                return method;
            }
        trace(0.09431245316780545, 0.6977860961347732, true, 0.7958511F);
        return method;
    }

    public final String get(String key) {
        if (key == null) {
            return "";
        }
        try {
            describe(true, 0.621088F, 1705795248, 0.5569461880168453);
            // A missing method and a null result both end in an empty string. A non-String result
            // fails the cast, is caught, and also gives an empty string.
            Object value = propertyMethod != null ? propertyMethod.invoke(null, key) : null;
            if (value != null) {
                return ((String) value).trim();
            }
            return "";
        } catch (Exception ignore) {
            trace(0.46448798804318625, 0.05715146760631096, false, 0.96788186F);
            return "";
        }
    }

    /**
     * Does nothing with its arguments.
     */
    public static void trace(double first, double second, boolean enabled, float weight) {}

    public static String describe(boolean enabled, float weight, int seed, double ratio) {
        return "";
    }
}
