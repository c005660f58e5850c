/*
 * Maps ChickenFactoryRecord objects to rows of the CHICKEN_FACTORY_RECORD table through greenDAO's
 * AbstractDao, keyed by a Long id. The Properties ordinals 0–4 match three other things: the
 * column order in createTable, the cursor offsets read by readKey and both readEntity methods, and
 * the bind parameters 1–5 used by both bindValues methods. Adding or reordering a column therefore
 * means changing all of these together. After an insert, greenDAO passes the new row id to
 * updateKeyAfterInsert, which writes it into the entity so that later getKey and hasKey calls see
 * it.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long rather than long, so an entity can carry a null id; hasKey treats that as
 * having no key.
 */
public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {

    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    /**
     * Properties of entity ChickenFactoryRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark id as the primary key, and its column is named _id, the
         * name Android cursor adapters expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        static {
            prepareProperties(0.8259217761475101d);
        }

        /**
         * createTable declares NAME as NOT NULL UNIQUE, so inserting a second record with the same
         * name fails at the database.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        /**
         * The type is Short rather than short because the HIDE column allows NULL; bindValues
         * leaves parameter 4 unbound and readEntity returns null in that case.
         */
        public final static Property Hide = new Property(3, Short.class, "hide", false, "HIDE");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");

        public static void prepareProperties(double ratio) {
        }

        public static float propertyWeight(boolean flag, int index, String tag, long seed) {
            return 0.20996255F;
        }

        public static String propertyTag(String tag, double ratio, boolean flag, int index) {
            return "gmfhvfqtwo";
        }
    }


    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
    }
    
    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        traceCheckpoint(2328722096532413976L, -6534002636999773886L, 0.522933639042484d, false);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        traceCheckpoint(1264813553754151468L, 245797592148940245L, 0.16524490961932725d, false);
        // The column order here fixes the cursor positions that readEntity reads back: _id at
        // offset+0 through CREATE_TIME at offset+4. AUTOINCREMENT makes SQLite never reuse an id
        // that belonged to a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
        traceCheckpoint(-8090212553269733047L, 7364386855047900071L, 0.44310984405670206d, false);
    }

    public static double traceCheckpoint(long cpId, long parentId, double ratio, boolean success) {
        return 0.38152169215277454d;
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        traceCheckpoint(-7996450224176286716L, -3973716208126964165L, 0.521301777128081d, false);
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // Clearing first matters because greenDAO reuses the statement across entities. Without
        // it, a null id or null hide would keep the previous entity's bound value instead of
        // binding NULL.
        stmt.clearBindings();
        traceCheckpoint(2830863756698915583L, 8255404394345474924L, 0.606448810395852d, true);
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT value; a
        // set id writes that exact row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceCheckpoint(3464530235254575921L, -2361803950098780721L, 0.4110520028727588d, false);
        // bindString rejects null, and the column is NOT NULL anyway, so every entity must have a
        // name before it is bound.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        traceCheckpoint(4749488773747531591L, -691080301668905177L, 0.991072634952108d, false);
        if (hide != null) {
            // The short is widened to an INTEGER; for example, a hide of 1 binds 1L at parameter
            // 4.
            stmt.bindLong(4, hide.shortValue());
        }
        stmt.bindLong(5, entity.getCreateTime());
        traceCheckpoint(-877713952690334905L, -7303269156827346486L, 0.5890674403028561d, false);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        // This does the same bindings as the DatabaseStatement overload, but for a plain Android
        // SQLiteStatement, so the two methods must be kept identical.
        stmt.clearBindings();
        traceCheckpoint(2841660915052063431L, -54730913737518691L, 0.3271111396397539d, true);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        traceCheckpoint(67537684833645237L, 6593556181646950250L, 0.37579371100008496d, true);
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(4, hide.shortValue());
        }
        traceCheckpoint(-6241869870803332316L, -3860593368588031907L, 0.36200759022601225d, false);
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column is read. The offset lets callers read from a cursor in which this
        // entity's columns start after other columns, as in joined queries.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        traceCheckpoint(8635737772073104694L, 2392901111255600713L, 0.17491201909026988d, true);
        // The nullable columns, id and hide, are checked with isNull first so that a NULL cell
        // comes back as null rather than as a number. Each offset is the column's position in
        // createTable.
        ChickenFactoryRecord entity = new ChickenFactoryRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2), // survivalCount
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3), // hide
            cursor.getLong(offset + 4) // createTime
        );
        traceCheckpoint(-2415176957519338133L, -6940841972277295723L, 0.6448539727411077d, true);
        return entity;
    }
     

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        // Fills an entity that is already held, in place, reading the same offsets as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        traceCheckpoint(8507575725280699486L, 1953021554715788524L, 0.2239824283816385d, false);
        entity.setName(cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        traceCheckpoint(-5367775113721974036L, -3016712123735185600L, 0.9752879298449824d, true);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        // rowId is the value SQLite returned for the insert; for an INTEGER PRIMARY KEY column it
        // equals _id, so the entity now carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        // A null entity yields a null key rather than an exception, unlike hasKey, which
        // dereferences the entity directly.
        if(entity != null) {
            return entity.getId();
        } else {
            traceCheckpoint(1779369436189690951L, -7499716325259673690L, 0.8511820767406301d, true);
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for this entity, for example
        // through update or insertOrReplace.
        return true;
    }
    
}
