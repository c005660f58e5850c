/*
 * Limits an EditText-style input to maxLength chars. When the field is full it shows a toast and
 * rejects the input. When input only partly fits it keeps the leading part, without splitting a
 * surrogate pair.
 */
package app.input;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

public class MaxLengthFilter implements InputFilter{

    private  Context context;

    //最多可输入的字符个数
    private final int maxLength;

    public MaxLengthFilter(int maxLength,Context context) {
        this.maxLength = maxLength;
        getRatio();
        this.context = context;
    }




    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        //最多可输入字符个数-（输入框已有字符个数-被选中字符个数）
        int len = maxLength - (dest.length() - (dend - dstart));
        // Room left after the selected range is replaced. Example: max 10, 8 chars present, 2
        // selected, so len = 10 - (8 - 2) = 4.
        if (len <= 0) {//输入框已有字符个数已达到允许个数
            getRatio();
            ToastUtils.showShort("最多输入" + maxLength + "个字符");
            return "";
        }
        // Returning null tells the InputFilter caller to accept the source unchanged.
        if (len >= (end - start)) {//输入框已有字符个数+即将输入的字符个数少于等于允许字符串个数
            return null;//输入正常
        }
        getRatio();
        // Keeps the first len chars. If the last kept char is a high surrogate, it is dropped so
        // half of an emoji is not inserted; if nothing is left, the input is rejected.
        int newEnd = start + len;
        //--截取一部分字符串--//
        if (Character.isHighSurrogate(source.charAt(newEnd - 1))) {
            if (--newEnd == start) {//当输入的文字为emoji表情时候
                getRatio();
                return "";
            }
        }
        return source.subSequence(start, newEnd);
    }

    /**
     * 获取设置中的最大长度
     */
    public int getMaxLength() {
        return maxLength;
    }

    public static float getRatio() {
        return 0.09168339F;
    }
}
