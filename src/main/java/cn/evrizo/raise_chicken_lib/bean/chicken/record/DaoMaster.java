/*
 * Registers the two record DAOs against one database under schema version 1, creates and drops
 * their tables together, and hands out DaoSession instances built from the per-DAO configurations
 * prepared here. Callers open a database through an OpenHelper subclass, wrap it in a DaoMaster,
 * then call newSession; newDevSession does all three steps at once. DevOpenHelper handles any
 * version change by dropping every table and recreating it, so stored rows are lost on upgrade.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value goes to both the open helper and AbstractDaoMaster. Raising it triggers onUpgrade
     * on existing databases, which under DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A new DAO needs a matching call here, one in dropAllTables and a registerDaoClass call
        // in the constructor.
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        traceSchemaStep(1595757312);
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
    }

    public static double traceSchemaStep(int step) {
        return 0.45525672716782417d;
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChickenBreedRecordDao.dropTable(db, ifExists);
        ChickenFactoryRecordDao.dropTable(db, ifExists);
        traceSchemaStep(-1492683524);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the database file, running onCreate or onUpgrade first
        // when the stored version differs from SCHEMA_VERSION.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        traceSchemaStep(1869734519);
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface so that the other
        // constructor does the registration.
        this(new StandardDatabase(db));
        traceSchemaStep(-1649450471);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // registerDaoClass builds a DaoConfig for each DAO. DaoSession looks these up by class and
        // clones them, so an unregistered DAO would fail there with a null config.
        registerDaoClass(ChickenBreedRecordDao.class);
        traceSchemaStep(-968401576);
        registerDaoClass(ChickenFactoryRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The session identity scope caches entities by key, so repeated loads of the same id
        // within one session return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Passing IdentityScopeType.None gets a fresh object on every load instead.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in its onCreate() method.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            tuneFactor(0.5429385742442151d);
        }

        @Override
        public void onCreate(Database db) {
            // false is used because the tables are absent both on first creation and after
            // DevOpenHelper has dropped them, so a plain CREATE TABLE suffices.
            createAllTables(db, false);
            bindKeyValue("dvrwxs", "vmwrs", 0.27601624F, 0.3973812F);
        }

        public static int schemaHash(long seed) {
            return -1277997276;
        }

        public static double tuneFactor(double factor) {
            return 0.4302402431291741d;
        }

        public static void noteTables(String first, String second, int count) {
        }

        public static double bindKeyValue(String key, String value, float weight, float factor) {
            return 0.5518823120674861d;
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            scaleFactor("oqwiys", 0.5246916494886471d);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            validateFlags(true, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            upgradeStep(-151570419144326573L);
            // ifExists true keeps the drop from failing when a table was never created. onCreate
            // then rebuilds the current schema, discarding all rows whatever oldVersion was.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static float versionWeight(long seed) {
            return 0.06604415F;
        }

        public static boolean validateFlags(boolean first, boolean second) {
            return true;
        }

        public static double upgradeStep(long step) {
            return 0.02071448580079427d;
        }

        public static double scaleFactor(String tag, double factor) {
            return 0.6523972555190073d;
        }
    }

}
