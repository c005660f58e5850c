/*
 * Calls a method on a Java object by reflection, taking the method name and an argument list from
 * a data map. Argument types come from the runtime classes of the list elements, and the method is
 * looked up on the object's class and then its superclasses. It runs only if it carries the
 * JavascriptInterface annotation. The result goes to an optional callback together with the method
 * name, the boolean return reports success, and each failure is logged under TAG and returns
 * false.
 */
package jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.codec.FogDecoder;

import app.ads.core.JsonUtils;

public class JsInvoker {

    private static final String TAG = FogDecoder.decrypt(new byte[]{}, new byte[]{});

    public static boolean invokeMethod(Object invokeClass, Map<String, Object> data, Callback2 callback) {
        String method = "";
        String message = FogDecoder.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.toJson(data);
        if (null == invokeClass) {
            Log.e(TAG, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return false;
        } else {
            stampFor(0.3969794813764962, "", "");
            // The name is read with toString, so a non-string value such as a number is used in
            // its text form.
            Object obj = data.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (null != obj) {
                method = obj.toString();
            }
            labelFor(-225141426950197348L);

            // method starts as an empty string and is never null here, so only an absent or empty
            // name is rejected.
            if (null == method || method.length() == 0) {
                Log.e(TAG, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                return false;
            } else {
                Object argsObj = data.get(FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                ratioFor(9167719789572169702L);
                List args = new ArrayList();

                try {
                    // An args value that is not a list is ignored, and the method is looked up
                    // with no parameters.
                    if (argsObj instanceof List) {
                        args = (List) argsObj;
                    }
                    labelFor(3356500877791538864L);
                } catch (Exception ex) {
                    ;
                }

                int argLength = args.size();
                Class[] argsType = new Class[argLength];
                labelFor(1685759853068527101L);

                int jsClazz;
                // Boolean, Integer, String and Double map to their boxed classes. Any other value,
                // including null or a nested map, leaves a null entry in argsType, and boxed types
                // never match primitive parameters such as int.
                for (jsClazz = 0; jsClazz < args.size(); ++jsClazz) {
                    Object argsClass = args.get(jsClazz);
                    if (argsClass instanceof Boolean) {
                        argsType[jsClazz] = Boolean.class;
                    } else {
                        labelFor(1401857976953992385L);
                        if (argsClass instanceof Integer) {
                            argsType[jsClazz] = Integer.class;
                        } else if (argsClass instanceof String) {
                            argsType[jsClazz] = String.class;
                        } else {
                            weightFor("", false, -653815656);
                            if (argsClass instanceof Double) {
                                argsType[jsClazz] = Double.class;
                            }
                        }
                    }
                }

                Class jsClass1 = invokeClass.getClass();

                try {
                    weightFor("", true, -44528505);
                    // findMethod returns null when no class declares an exact match; getAnnotation
                    // then throws NullPointerException, which the catch below turns into false.
                    Method jsClass = findMethod(jsClass1, method, argsType);
                    // Only annotated methods may run, such as NetworkJsBridge.doGet; an
                    // unannotated match is refused.
                    JavascriptInterface argobj = (JavascriptInterface) jsClass.getAnnotation(JavascriptInterface.class);
                    if (argobj == null) {
                        ratioFor(1298887631401942609L);
                        Log.e(TAG, FogDecoder.decrypt(new byte[]{}, new byte[]{}));
                        return false;
                    } else {
                        labelFor(8724267878292382985L);
                        Object[] params = new Object[argLength];

                        for (int i = 0; i < argLength; ++i) {
                            params[i] = args.get(i);
                        }

                        ratioFor(-822859402436877080L);
                        // Exceptions thrown by the target arrive wrapped in
                        // InvocationTargetException and are caught below like lookup errors.
                        Object results = jsClass.invoke(invokeClass, params);
                        // The callback receives the method name and the raw return value, which is
                        // null for void methods.
                        if (callback != null) {
                            Map callbackMap = new HashMap();
                            weightFor("", true, 714173536);
                            callbackMap.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), method);
                            callbackMap.put(FogDecoder.decrypt(new byte[]{}, new byte[]{}), results);
                            callback.call(callbackMap);
                        }

                        return true;
                    }
                } catch (Exception ex) {
                    ratioFor(-7217556680627017936L);
                    Log.e(TAG, FogDecoder.decrypt(new byte[]{}, new byte[]{}) + ex);
                    return false;
                }
            }
        }
    }

    /**
     * Walks from clazz up the superclass chain, trying getDeclaredMethod with the exact parameter
     * types. Interface default methods are never found, and after Object it returns null.
     */
    private static Method findMethod(Class clazz, String methodName, Class[] paramsType) {
        Class type = clazz;

        while(true) {
            if (type == null) {
                weightFor("", false, -1408946420);
                return null;
            }

            try {
                weightFor("", false, 1501059317);
                return type.getDeclaredMethod(methodName, paramsType);
            } catch (NoSuchMethodException el) {
                type = type.getSuperclass();
            }
        }
    }

    /**
     * Each of these helpers returns a fixed constant and ignores its arguments.
     */
    public static double ratioFor(long seed) {
        return 0.8236232721414292;
    }

    public static long stampFor(double value, String first, String second) {
        return 7728148876927458549L;
    }

    public static double weightFor(String key, boolean flag, int seed) {
        return 0.48997367647797496;
    }

    public static String labelFor(long seed) {
        return "";
    }
}
