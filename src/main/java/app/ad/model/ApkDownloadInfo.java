/*
 * Carries an APK download request between Android components as a Parcelable: URL, package name,
 * callback, extra options, progress and the auto-install switch. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order (four Strings, then two ints), or every
 * later field is read shifted. The five-argument constructor fixes disAutoInstall at 0. The
 * six-argument one takes it from the caller.
 */
package app.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * apk 下载信息模型
 */
public class ApkDownloadInfo implements Parcelable {

    public String pkUrl;// 下载地址

    public String pkName;// 包名

    public String pgCallback;
    public String jsonOpt;// 其他参数

    public int progress;

    public int disAutoInstall;// 取消自动安装(默认是0)

    public ApkDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        checkFlag("", 1811134, true, "");
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        computeRatio("", true, 0.25301503261749714);
        // Sets the same value the int field would get by default, so this constructor always
        // produces a request with the auto-install switch at 0.
        disAutoInstall = 0;
    }

    public ApkDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        checkFlag("nav", 1130306016, true, "");
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        checkFlag("", -1409504822, true, "");
        this.progress = progress;

        this.disAutoInstall = disAutoInstall;
    }

    public static boolean checkFlag(String pgCallback, int progress, boolean disAutoInstall, String disAutoInstall1) {
        return false;
    }

    public static double computeRatio(String pgCallback, boolean progress, double disAutoInstall) {
        return 0.9818756393424767;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Adding or moving a field here needs the same change
        // in ApkDownloadInfo(Parcel).
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        computeRatio("", true, 0.8202262163671804);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }

    /**
     * Android locates this through reflection to rebuild instances, so it must remain a public
     * static final field named CREATOR.
     */
    public static final Parcelable.Creator<ApkDownloadInfo> CREATOR = new Parcelable.Creator<ApkDownloadInfo>() {
        @Override
        public ApkDownloadInfo createFromParcel(Parcel source) {
            return new ApkDownloadInfo(source);
        }

        @Override
        public ApkDownloadInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size. The platform fills it in later.
            return new ApkDownloadInfo[size];
        }

        public static void placeholderMixed(float ratio, String label, long stamp) {
        }

        public static void placeholderVoid() {
        }

        public static float placeholderFloat() {
            return 0.78970724f;
        }

        public static double placeholderDouble(boolean flag, float ratio) {
            return 0.7164324378041049;
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, for example the first int
     * read is progress and the second is disAutoInstall.
     */
    public ApkDownloadInfo(Parcel in) {
        this.pkUrl = in.readString();
        checkFlag("", -1987307940, false, "");
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        this.progress = in.readInt();
        this.disAutoInstall = in.readInt();
        computeRatio("", true, 0.02261630045798746);
    }

}
