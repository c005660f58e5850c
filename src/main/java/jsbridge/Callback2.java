/*
 * Callback that receives a string-keyed map, used for bridge responses and results.
 */
package jsbridge;

import java.util.Map;

public interface Callback2 {
    void call(Map<String, Object> data);
}
