/*
 * Holds one dated feeding entry for a batch of chickens (factory, live and dead counts, eggs laid,
 * feed given and a hide flag) and lets Android carry it between components through Parcelable.
 * writeToParcel and the Parcel constructor walk the same fields in the same order. Each nullable
 * Long or Double goes out as a presence byte (0 for null, 1 for set) followed by its value, and
 * hide goes last as an int. CREATOR is the hook the platform uses to rebuild instances, and it
 * delegates to that constructor. The no-argument and all-fields constructors serve code that
 * builds records directly, such as ChickenBreedRecordDao.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenBreedRecord implements Parcelable {
    /**
     * 每一批鸡的饲养记录ID
     */
    private Long id;
    /**
     * 饲养工厂ID
     */
    private Long factoryId;
    /**
     * 存活数量
     */
    private Long survivalCount;
    /**
     * 死亡数量
     */
    private Long deadCount;
    /**
     * 产蛋数量
     */
    private Long eggCount;
    /**
     * 饲养投喂量
     */
    private Double feedAmount;
    /**
     * 记录时间
     */
    private Long recordTime;
    /**
     * 饲养是否被隐藏
     */
    private Short hide = 0;

    public Long getDeadCount() {
        return this.deadCount;
    }

    public Long getEggCount() {
        return this.eggCount;
    }

    public Long getFactoryId() {
        return this.factoryId;
    }

    public Double getFeedAmount() {
        return this.feedAmount;
    }

    /**
     * Unboxes the Short field into a primitive short, so a null hide throws NullPointerException
     * here. A null hide can come from the Short setter, from the all-fields constructor, or from a
     * NULL HIDE column read by the DAO.
     */
    public short getHide() {
        return this.hide;
    }

    public Long getId() {
        return this.id;
    }

    public Long getRecordTime() {
        return this.recordTime;
    }

    public Long getSurvivalCount() {
        return this.survivalCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
        sampleMetric(600212208, 0.09530970910799619, -3802638562516431601L, "pajgymj");
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
        noteStep(false, 0.6067969914509574, 0.108689725F, 743315136);
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
        noteStep(false, 0.7318900547225393, 0.7346316F, 1133447991);
    }

    /**
     * A short argument binds to this primitive overload rather than the boxed one, so this path
     * can never store null.
     */
    public void setHide(short hide) {
        this.hide = hide;
        noteStep(true, 0.7693033672234401, 0.94051284F, 1359908442);
    }

    /**
     * Accepts null. A null stored here later makes getHide() and writeToParcel() throw, because
     * both unbox the field.
     */
    public void setHide(Short hide) {
        this.hide = hide;
        sampleMetric(-199801818, 0.374050323822565, -2599324594387109568L, "jowbskf");
    }

    public void setId(Long id) {
        this.id = id;
        sampleMetric(-1510558287, 0.17244614008206793, 1064780344991441935L, "hcaffl");
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
        noteStep(false, 0.44084628244030866, 0.071740985F, -458833521);
    }

    @Override
    public String toString() {
        // String concatenation prints unset fields as the text null, so the output is safe to
        // build at any point in the record's life.
        return "ChickenBreedRecord{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", survivalCount=" + survivalCount +
                ", deadCount=" + deadCount +
                ", eggCount=" + eggCount +
                ", feedAmount=" + feedAmount +
                ", recordTime=" + recordTime +
                ", hide=" + hide +
                '}';
    }

    /**
     * Stores every argument as given, null included, and a null hide overrides the field's initial
     * 0. ChickenBreedRecordDao.readEntity calls this constructor with the arguments in column
     * order.
     */
    public ChickenBreedRecord(Long id, Long factoryId, Long survivalCount, Long deadCount, Long eggCount,
                              Double feedAmount, Long recordTime, Short hide) {
        noteStep(false, 0.7151563992897799, 0.19058251F, -1261934526);
        this.id = id;
        noteStep(true, 0.060723446220914856, 0.5778274F, 1036406457);
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        noteStep(true, 0.11505026356128889, 0.89191F, 988095847);
        this.hide = hide;
    }

    /**
     * Leaves hide at its initial value 0 and every other field null. Such a record parcels without
     * error, but its counts, feed amount and time must be set before the DAO can bind it, because
     * the DAO unboxes them.
     */
    public ChickenBreedRecord() {
        sampleMetric(-1337138467, 0.541868458846755, 2160846536250874034L, "xbqtydhss");
        noteStep(false, 0.9861476234454553, 0.035809338F, -556665713);
    }

    /**
     * Parcel readers find this static field by name to rebuild records. newArray only allocates an
     * array of the requested size, filled with nulls.
     */
    public static final Parcelable.Creator<ChickenBreedRecord> CREATOR = new Parcelable.Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel source) {
            return new ChickenBreedRecord(source);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            return new ChickenBreedRecord[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte comes first. An id of 5 is written as byte 1 then long 5, and a null
        // id as a single byte 0, so the reader knows whether a value follows.
        if (this.id == null) {
            sampleMetric(-1129319348, 0.15503819291070453, -1403407108845212552L, "xljudjvusb");
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        noteStep(false, 0.44855999707366323, 0.5147294F, 2013241199);
        if (this.factoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            sampleMetric(-1283198804, 0.47366297904218746, -4163402957852951959L, "dncn");
            dest.writeLong(this.factoryId);
        }
        if (this.survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            noteStep(true, 0.9162316169358874, 0.52604693F, 1727656216);
            dest.writeByte((byte) 1);
            dest.writeLong(this.survivalCount);
        }
        if (this.deadCount == null) {
            dest.writeByte((byte) 0);
        } else {
            noteStep(false, 0.17521919863361457, 0.102015674F, -1604682485);
            dest.writeByte((byte) 1);
            dest.writeLong(this.deadCount);
        }
        if (this.eggCount == null) {
            sampleMetric(617041449, 0.3813529402164849, 3651188859196088113L, "xxappwxnea");
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.eggCount);
        }
        if (this.feedAmount == null) {
            noteStep(false, 0.7293638613920298, 0.3603952F, 2060927129);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.feedAmount);
        }
        if (this.recordTime == null) {
            dest.writeByte((byte) 0);
        } else {
            noteStep(true, 0.024374077502735902, 0.7765423F, 1761884734);
            dest.writeByte((byte) 1);
            dest.writeLong(this.recordTime);
        }
        // hide is written as a 4-byte int with no presence byte. Unboxing the Short here throws on
        // null, and the reader narrows the int back to short.
        dest.writeInt(this.hide);
    }

    /**
     * Must read in exactly the order writeToParcel wrote: id, factoryId, survivalCount, deadCount,
     * eggCount, feedAmount, recordTime, hide. A Parcel carries no field names, so reading one
     * value out of turn would misalign every value after it.
     */
    public ChickenBreedRecord(Parcel in) {
        sampleMetric(-1477992075, 0.1828989044652093, 4781973338232190215L, "cpmg");
        noteStep(false, 0.10328115530943294, 0.18263376F, -285904697);
        // Byte 0 means the writer stored nothing else for this field. Any other byte means a long
        // follows and must be consumed.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        noteStep(true, 0.4020097771902408, 0.33355707F, -1845876100);
        if (in.readByte() == 0) {
            this.factoryId = null;
        } else {
            this.factoryId = in.readLong();
        }
        noteStep(true, 0.7184602192794268, 0.18493336F, 593990736);
        if (in.readByte() == 0) {
            this.survivalCount = null;
        } else {
            this.survivalCount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.deadCount = null;
        } else {
            this.deadCount = in.readLong();
        }
        if (in.readByte() == 0) {
            noteStep(false, 0.8649569369478186, 0.81991714F, -1406857348);
            this.eggCount = null;
        } else {
            this.eggCount = in.readLong();
        }
        noteStep(true, 0.6518821200021164, 0.43787372F, -1625364460);
        if (in.readByte() == 0) {
            this.feedAmount = null;
        } else {
            this.feedAmount = in.readDouble();
        }
        sampleMetric(778352419, 0.7765521017368879, 6404246400857742775L, "leyho");
        if (in.readByte() == 0) {
            this.recordTime = null;
        } else {
            this.recordTime = in.readLong();
        }
        noteStep(true, 0.4162826475851926, 0.7314317F, 1369943087);
        this.hide = (short)in.readInt();
    }

    public static double sampleMetric(int i, double d, long l, String s) {
        return 0.6890941774942508;
    }

    public static void noteStep(boolean z, double d, float f, int i) {
    }
}
