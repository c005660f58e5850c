/*
 * Receives the result code and data Intent when a launched activity returns.
 */
package app.activityresult;

import android.content.Intent;

/**
 * 回调接口
 */
public interface ActivityResultCallback {

    void onActivityResult(int resultCode, Intent data);
}
