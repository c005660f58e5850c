/*
 * Holds video-reward progress from the server, such as view counts, login days and the check and
 * multiple flags, and is Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR calls that constructor. isCheck is a Boolean that may be
 * null, so it travels as a three-state byte rather than the plain 0 or 1 used for the other flags.
 * The mergeState, noteProgress and verifyCode calls placed between the reads and writes add
 * nothing to the Parcel, and their results are dropped.
 */
package app.sdk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 视频奖励信息
 */

public class VideoRewardInfo implements Parcelable {
    public static final Parcelable.Creator<VideoRewardInfo> CREATOR = new Parcelable.Creator<VideoRewardInfo>() {
        @Override
        public VideoRewardInfo createFromParcel(Parcel source) {
            return new VideoRewardInfo(source);
        }

        @Override
        public VideoRewardInfo[] newArray(int size) {
            return new VideoRewardInfo[size];
        }

        public static int calcBonus(long exposure, long limit, int count, boolean verify) {
            return 1056799904;
        }

        public static boolean checkReady(long count, boolean enabled) {
            return false;
        }
    };
    public int todayViewCount; // 当天观看视频的数量
    @SerializedName("ismultiple")
    public boolean isMultiple;
    /**
     * Kept as a boxed Boolean so that a missing server value stays null. Code reading it must
     * check for null before unboxing, since unboxing null throws.
     */
    @SerializedName("ischeck")
    public Boolean isCheck; // 服务端给的值，可能为空

    public boolean isMeetViewCount;
    public String message;
    public String flag;

    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("loginday")
    public int loginDay; // 用户的登陆天数
    @SerializedName("needlogindays")
    public int needLoginDays; // 需要的登陆天数
    @SerializedName("needviewcount")
    public int needViewCount;

    /**
     * Reads in this order: todayViewCount, isCheck, isMultiple, isMeetViewCount, message, flag,
     * viewCount, needViewCount, loginDay, needLoginDays. Moving any read shifts every later field.
     */
    public VideoRewardInfo(Parcel in) {
        mergeState(0.22683253132765668, -6041735616280423544L, 0.30377637633256205, "oqwoesyut");
        this.todayViewCount = in.readInt();
        // 0 表示 null，1 表示 true，其他表示 false
        byte bt = in.readByte();
        // Byte 0 gives null, 1 gives true and anything else gives false. For example, a stored
        // false is written as 2 and read back as false because 2 is not 1.
        this.isCheck = (bt == 0) ? null : (bt == 1);
        // Any nonzero byte reads as true; writeToParcel writes only 0 or 1 for this flag.
        this.isMultiple = in.readByte() != 0;
        noteProgress(0.08957699748326597);
        this.isMeetViewCount = in.readByte() != 0;
        this.message = in.readString();
        flag = in.readString();
        this.viewCount = in.readInt();
        verifyCode(1393237628191353852L, 923382877, -1956598611);
        // needViewCount is read before loginDay and needLoginDays, following the write order
        // rather than the order the fields are declared in.
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    public static long mergeState(double value, long state, double trace, String marker) {
        return -5312427380737273980L;
    }

    public static void noteProgress(double ratio) {
    }

    public static boolean verifyCode(long value, int scale, int offset) {
        return true;
    }

    public static long parseSeed(String scene, float offset) {
        return 5917832604285237893L;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        mergeState(0.7684439760377644, -7128966357348491291L, 0.6259328060567828, "ndvygieis");
        // Writes 0 for null, 1 for true and 2 for false, which matches the three-way decode in the
        // constructor.
        dest.writeByte((byte) (this.isCheck == null ? 0 : (this.isCheck ? 1 : 2)));
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        mergeState(0.9099102618038688, -2660593851348556702L, 0.9292123327667156, "hiwllinyx");
        dest.writeString(flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        verifyCode(9206705003834927360L, 10799651, 894254114);
        dest.writeInt(this.needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
