/*
 * Screen that calls parseCode with a fixed string before setting its layout and ignores the int it
 * returns.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ParseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCode("ijoi");
        setContentView(R.layout.junk5_voy8_onrvyk112_activity_yvghq1);
    }
    /**
     * Returns a constant without reading index, so a null argument cannot make it fail;
     * formatLabel and scaleValue likewise return constants for any input.
     */
    public static int parseCode(String index) {
        return -707031579;
    }
    public static String formatLabel(float margin) {
        return "vatihw";
    }

    public static float scaleValue(String value, long limit, float label) {
        return 0.9181873f;
    }

}
