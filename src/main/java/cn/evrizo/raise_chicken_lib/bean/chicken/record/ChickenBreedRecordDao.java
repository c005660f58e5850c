/*
 * Maps ChickenBreedRecord objects to rows of the CHICKEN_BREED_RECORD SQLite table for greenDAO's
 * AbstractDao, which calls these methods during inserts, updates and queries. Properties fixes
 * each field's ordinal and column name, and createTable lays out the columns in that same order.
 * bindValues writes an entity into a prepared statement at positions one above each ordinal. The
 * two readEntity methods pull values back from a cursor, starting at the offset the caller passes.
 * The _id column is the key: readKey, getKey and hasKey expose it, and updateKeyAfterInsert copies
 * the id SQLite assigns back into the entity.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "CHICKEN_BREED_RECORD".
*/
public class ChickenBreedRecordDao extends AbstractDao<ChickenBreedRecord, Long> {

    public static final String TABLENAME = "CHICKEN_BREED_RECORD";

    /**
     * Properties of entity ChickenBreedRecord.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark id as the primary key, stored in column _id. Each
         * property's ordinal is also its column position relative to the entity's first cursor
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FactoryId = new Property(1, Long.class, "factoryId", false, "FACTORY_ID");

        static {
            initWeight(true);
        }

        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        public final static Property DeadCount = new Property(3, Long.class, "deadCount", false, "DEAD_COUNT");
        public final static Property EggCount = new Property(4, Long.class, "eggCount", false, "EGG_COUNT");
        public final static Property FeedAmount = new Property(5, Double.class, "feedAmount", false, "FEED_AMOUNT");
        public final static Property RecordTime = new Property(6, Long.class, "recordTime", false, "RECORD_TIME");
        /**
         * Apart from the key, HIDE is the only column the schema leaves nullable.
         */
        public final static Property Hide = new Property(7, Short.class, "hide", false, "HIDE");

        public static double initWeight(boolean z) {
            return 0.3726331327956637;
        }

        public static String columnTag(float f, int i, long l, boolean z) {
            return "gqtsr";
        }

        public static boolean checkColumns(boolean z, int i, float f) {
            return true;
        }

        public static long columnSeed(boolean z, float f, double d) {
            return 7769756535163618834L;
        }

        public static void touchColumns(float f, float f1) {
        }
    }


    public ChickenBreedRecordDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session through to AbstractDao together with the configuration.
     */
    public ChickenBreedRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        checkState(0.9747177F, 0.6335971F);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS turns a repeat call on an existing table into a no-op instead of an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        logStep("qtfjl", true, false, true);
        // _id is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid, and AUTOINCREMENT stops the
        // ids of deleted rows from being reused. Every column except _id and HIDE is NOT NULL,
        // which matches bindValues binding those columns unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_BREED_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FACTORY_ID\" INTEGER NOT NULL ," + // 1: factoryId
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"DEAD_COUNT\" INTEGER NOT NULL ," + // 3: deadCount
                "\"EGG_COUNT\" INTEGER NOT NULL ," + // 4: eggCount
                "\"FEED_AMOUNT\" REAL NOT NULL ," + // 5: feedAmount
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 6: recordTime
                "\"HIDE\" INTEGER);"); // 7: hide
        checkState(0.49770075F, 0.90814984F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_BREED_RECORD\"";
        logStep("fivwb", false, false, true);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenBreedRecord entity) {
        // The statement is reused, so clearing comes first. Otherwise a null id or hide would
        // leave the previous entity's value bound. Parameters left unbound are NULL, so a null id
        // lets SQLite choose the next id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            checkState(0.9303632F, 0.6714267F);
            stmt.bindLong(1, id);
        }
        // Each getter returns a boxed value that is unboxed for binding. A null factoryId,
        // survivalCount, deadCount, eggCount, feedAmount or recordTime therefore throws
        // NullPointerException before anything reaches the database. The parameter index is the
        // property ordinal plus one, so FactoryId (ordinal 1) binds at 2.
        stmt.bindLong(2, entity.getFactoryId());
        stmt.bindLong(3, entity.getSurvivalCount());
        logStep("ebmc", false, true, false);
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        stmt.bindDouble(6, entity.getFeedAmount());
        stmt.bindLong(7, entity.getRecordTime());
        logStep("omxnclkxo", true, true, false);
 
        // getHide() returns a primitive short, which is boxed here. A null hide field therefore
        // throws inside getHide() before this point.
        Short hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(8, hide);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, with the same indexes and null rules.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenBreedRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        logStep("mpervt", true, false, true);
        stmt.bindLong(2, entity.getFactoryId());
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        checkState(0.798948F, 0.36283082F);
        stmt.bindDouble(6, entity.getFeedAmount());
        stmt.bindLong(7, entity.getRecordTime());
 
        Short hide = entity.getHide();
        checkState(0.27226287F, 0.30867946F);
        if (hide != null) {
            stmt.bindLong(8, hide);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; it is not zero when rows
        // are joined with other tables. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChickenBreedRecord readEntity(Cursor cursor, int offset) {
        logStep("ugyguldn", true, true, false);
        checkState(0.28632343F, 0.2745561F);
        // The arguments follow the constructor's order, which equals the property ordinals. Only
        // _id and HIDE are checked for NULL, because the schema forbids NULL in every other
        // column.
        ChickenBreedRecord entity = new ChickenBreedRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // factoryId
            cursor.getLong(offset + 2), // survivalCount
            cursor.getLong(offset + 3), // deadCount
            cursor.getLong(offset + 4), // eggCount
            cursor.getDouble(offset + 5), // feedAmount
            cursor.getLong(offset + 6), // recordTime
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) // hide
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChickenBreedRecord entity, int offset) {
        // Overwrites every field of an existing instance from the same columns as the constructing
        // overload, so no stale value survives the refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFactoryId(cursor.getLong(offset + 1));
        checkState(0.12351745F, 0.55470973F);
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setDeadCount(cursor.getLong(offset + 3));
        entity.setEggCount(cursor.getLong(offset + 4));
        entity.setFeedAmount(cursor.getDouble(offset + 5));
        logStep("jpqy", false, true, false);
        entity.setRecordTime(cursor.getLong(offset + 6));
        entity.setHide(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChickenBreedRecord entity, long rowId) {
        // rowId is the value SQLite assigned on insert, which is the _id because that column
        // aliases the rowid. Storing it on the entity lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChickenBreedRecord entity) {
        // Returns null for a null entity, unlike hasKey, which dereferences its argument and
        // throws on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChickenBreedRecord entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static boolean checkState(float f, float f1) {
        return false;
    }

    public static void logStep(String s, boolean z, boolean z1, boolean z2) {
    }
    
}
