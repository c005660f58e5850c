/*
 * Exposes HTTP GET and POST through HttpClient to page scripts as JavascriptInterface methods,
 * with String parameters that match the type JsInvoker infers for string arguments. The static
 * helpers return fixed values.
 */
package jsbridge;

import android.webkit.JavascriptInterface;

import http.HttpClient;

public class NetworkJsBridge implements JsTarget {


    @JavascriptInterface
    public  String doGet(String param){
        // Passes the single parameter to requestWithParams with null as the second argument and
        // returns its text unchanged.
        return  HttpClient.getInstance().requestWithParams(param, null);
    }

    @JavascriptInterface
    public  String doPost(String url,String data){
        return  HttpClient.getInstance().fetchValue(url, data);
    }

    public static boolean accepts(double value) {
        return true;
    }

    public static int codeFor(float value, boolean flag, long count) {
        return -1874757325;
    }

    public static long combine(long first, long second) {
        return 7772462706017704396L;
    }

    public static String emptyFor(String text, float value) {
        return "";
    }

    public static float ratio(long first, long second) {
        return 0.44713902F;
    }
}
