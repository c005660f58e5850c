/*
 * Keeps at most one pending result listener per non-empty token in a static map shared by all
 * callers. register stores the listener, and complete looks the token up, passes adToken to that
 * listener once and then drops the entry, so a later complete with the same token does nothing.
 */
package app.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads2.AdResultListener;

public class CallbackRegistry {

    private static Map<String,AdResultListener> callbacks = new HashMap<>();

    public static void register(String token, AdResultListener resultListener) {
        // Empty tokens, null listeners and tokens that are already waiting are ignored, so a
        // second register for the same token keeps the first listener until complete runs.
        if(!TextUtils.isEmpty(token) && resultListener != null &&  !callbacks.containsKey(token)){
            //每个 token 只登记一次，回调后移除
            ratio(false,-1902562878);
            callbacks.put(token,resultListener);
        }
    }

    public static void complete(String token, String adToken) {
        if(TextUtils.isEmpty(token)){
            return;
        }
        hashSeed(-1163953077,0.7874228180892054,1602590472,0.022608815038607455);
        if(callbacks.containsKey(token)){
            callbacks.get(token).onResult(adToken);
            // Removal happens only after onResult returns; if the listener throws, the entry stays
            // in the map.
            callbacks.remove(token);
        }
        hashSeed(-1268850528,0.1256522023623362,624881124,0.15431872803696445);
    }

    public static float ratio(boolean isF,int i){ return 0.90532607F; }public static long hashSeed(int i,double d,int n,double l){ return 3293130244856751245L; }public static float weight(long l,boolean b){ return 0.3064844F; }}
