/*
 * Describes one individual chicken farmer (id, name, live count, hide flag and creation time) and
 * packs it into an Android Parcel for transfer between components. writeToParcel and the Parcel
 * constructor agree on the order id, name, survivalCount, hide, createTime. Nullable Longs are
 * preceded by a presence byte, name goes through writeString, and hide is an int with no presence
 * byte. The isChange flag lives only in memory: it is neither parceled nor printed, so a copy
 * rebuilt through CREATOR always starts with it false.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 饲养散户记录信息
 */
public class ChickenFactoryRecord implements Parcelable {
    /**
     * 饲养散户ID
     */
    private Long id;
    /**
     * 饲养散户名称
     */
    private String name;
    /**
     * 存活数量
     */
    private Long survivalCount;
    /**
     * 饲养散户是否被隐藏
     */
    private Short hide = 0;
    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * An in-memory marker that defaults to false; it is not part of the parcel or of toString.
     */
    private boolean isChange;

    public Long getCreateTime() {
        return this.createTime;
    }

    /**
     * Returns the boxed Short, so a null hide comes back as null here rather than throwing.
     */
    public Short getHide() {
        return this.hide;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Long getSurvivalCount() {
        return this.survivalCount;
    }

    public boolean isChange() {
        return this.isChange;
    }

    public void setChange(boolean change) {
        this.isChange = change;
        applySetting(0.1147600579132485, -209017550);
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
        harvestOutcome(-7897091778952124390L);
    }

    /**
     * A short argument binds to this primitive overload, which cannot store null.
     */
    public void setHide(short hide) {
        this.hide = hide;
        applySetting(0.029571163238256037, -191651040);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }

    @Override
    public String toString() {
        return "ChickenFactoryRecord{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", hide=" + hide +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * Accepts null. A null hide makes writeToParcel() throw.
     */
    public void setHide(Short hide) {
        this.hide = hide;
        invokeMethod(-1796407617, -794595091, -797322452);
    }

    /**
     * Stores the arguments as given, null included, and a null hide overrides the field's initial
     * 0.
     */
    public ChickenFactoryRecord(Long id, String name, Long survivalCount, Short hide, Long createTime) {
        applySetting(0.7982522262071101, -1688282011);
        emitToken(false, false, 0.33538723F, 0.12962079F);
        this.id = id;
        this.name = name;
        this.survivalCount = survivalCount;
        this.hide = hide;
        emitToken(true, true, 0.46430784F, 0.1196872F);
        this.createTime = createTime;
    }

    /**
     * Leaves hide at 0, isChange false and every other field null. Such a record parcels without
     * error, because each Long is null-checked and writeString accepts null.
     */
    public ChickenFactoryRecord() {
        harvestOutcome(8918412093179652106L);
        invokeMethod(-6493362, -1344296304, 1596396303);
    }

    /**
     * Parcel readers find this static field by name. newArray only allocates an array of the
     * requested size, filled with nulls.
     */
    public static final Parcelable.Creator<ChickenFactoryRecord> CREATOR =
            new Parcelable.Creator<ChickenFactoryRecord>() {
                @Override
                public ChickenFactoryRecord createFromParcel(Parcel source) {
                    return new ChickenFactoryRecord(source);
                }

                @Override
                public ChickenFactoryRecord[] newArray(int size) {
                    return new ChickenFactoryRecord[size];
                }
            };

    /**
     * Reads in writeToParcel's order. hide sits between survivalCount and createTime in the
     * stream, not last as the field order might suggest. isChange is not read, so it stays false.
     */
    public ChickenFactoryRecord(Parcel in) {
        harvestOutcome(60615696077758755L);
        // Byte 0 means nothing else was written for id. Otherwise a long follows and must be
        // consumed before name is read.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            commitState("xunyxq", 9094762886768488245L);
            this.id = in.readLong();
        }
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.survivalCount = null;
        } else {
            this.survivalCount = in.readLong();
        }
        // Narrows the int back to short, matching the int that writeToParcel widened from the
        // Short.
        this.hide = (short) in.readInt();
        commitState("ryprrwglrl", 1125464567986246153L);
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        invokeMethod(1240194998, 1160737827, -526991298);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            emitToken(true, false, 0.56136006F, 0.5410155F);
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // writeString records null by itself, so name needs no presence byte, and readString
        // returns null for it.
        dest.writeString(this.name);
        harvestOutcome(6135494382131012135L);
        if (this.survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            applySetting(0.7907043786757959, 1674502466);
            dest.writeLong(this.survivalCount);
        }
        dest.writeInt(this.hide);
        if (this.createTime == null) {
            applySetting(0.9478100304747651, 996788650);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
    }

    public static void commitState(String str, long j) {
    }

    public static String invokeMethod(int i, int i2, int i3) {
        return "rvji";
    }

    public static double applySetting(double d, int i) {
        return 0.02792050751499975;
    }

    public static float emitToken(boolean z, boolean z1, float f, float f1) {
        return 0.18780798F;
    }

    public static long harvestOutcome(long j) {
        return 6147161345914974755L;
    }
}
