/*
 * Carries popup text (action, title, content and two items) and is Parcelable, so it can pass
 * between Android components. writeToParcel and the Parcel constructor must keep the same field
 * order. CREATOR calls that constructor when a Parcel is read back.
 */
package app.sdk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：弹窗内容
 */

public class PopupContent implements Parcelable {
    /**
     * Android finds this static CREATOR field by name to rebuild instances. newArray returns an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<PopupContent> CREATOR = new Parcelable.Creator<PopupContent>() {
        @Override
        public PopupContent createFromParcel(Parcel source) {
            return new PopupContent(source);
        }

        @Override
        public PopupContent[] newArray(int size) {
            return new PopupContent[size];
        }

        public static double computeWeight(float bias, int branch, String tag) {
            return 0.5400977049404849;
        }

        public static String buildLabel(boolean secure, float offset, double shift, long tick) {
            return "rvkjw";
        }

        public static double scaleFactor(double ratio) {
            return 0.5690460218314419;
        }
    };
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * Leaves all five strings null; the logTrace result is dropped.
     */
    public PopupContent() {
        PopupContent.logTrace("vxvod", -2041397908, 0.2897247f);
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them: action, title, content, item0,
     * item1. A new field needs its read and its write at the same position, or every later string
     * lands in the wrong field.
     */
    public PopupContent(Parcel in) {
        PopupContent.initItems();
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        PopupContent.checkPositive(0.022856363807475466);
        item1 = in.readString();
    }

    public static float logTrace(String path, int branch, float view) {
        return 0.024634242f;
    }

    public static void initItems() {
    }

    public static boolean checkPositive(double value) {
        return true;
    }

    public static String buildHeader(long stamp, float x, float y, double z) {
        return "ehdbjgmfj";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(title);
        PopupContent.logTrace("khwqaji", 1156417934, 0.44422197f);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }
}
