/*
 * A RadioButton whose setText override routes each given text through Base64Utils.decodeStr before
 * display, so texts set from XML or code are expected in encoded form; the constructors only chain
 * to the four-argument super constructor.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

public class DecodingRadioButton extends RadioButton {

    public DecodingRadioButton(Context context) {
        this(context, null);
    }

    public DecodingRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecodingRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs,defStyleAttr, 0);
    }

    public DecodingRadioButton (Context context,
                                AttributeSet attrs,
                                int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void setText(CharSequence text, BufferType type) {


        // text must be non-null, since toString is called on it.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }
}
