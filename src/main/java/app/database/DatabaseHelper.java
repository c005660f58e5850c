/*
 * Creates and migrates one SQLite table through SQLiteOpenHelper. The database name, the table
 * name and each SQL statement come from FogDecoder.decrypt when the class loads. Android calls
 * onCreate on a fresh database and onUpgrade when the stored version is below DATABASE_VERSION.
 * The single migration path runs the pre-upgrade statement, creates the table again, then applies
 * two more statements.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.codec.FogDecoder;

/**
 * <p>
 * A SQLite database helper class.
 * </p>
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on devices holding an older database, but
     * onUpgrade acts only when newVersion is 2, so any other target version leaves the schema
     * unchanged.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Public and decoded once at class load, so every reader sees the same name that
     * CREATE_TABLE_SQL works with.
     */
    public static final String TABLE_NAME = FogDecoder.decrypt(new byte[]{}, new byte[]{});

    private static final String CREATE_TABLE_SQL = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String PRE_UPGRADE_SQL = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String UPGRADE_SQL_1 = FogDecoder.decrypt(new byte[]{},
            new byte[]{});
    private static final String UPGRADE_SQL_2 = FogDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final int STATE_NONE = 0;
    public static final int STATE_CREATED = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_FINISHED = 5;

    /**
     * A null CursorFactory makes SQLite use its default cursors; the database file is not opened
     * until getWritableDatabase or getReadableDatabase is first called.
     */
    public DatabaseHelper(@Nullable Context context) {
        super(context, FogDecoder.decrypt(new byte[]{},
                new byte[]{}), null, DATABASE_VERSION);
        checkRange(0.9724947682137743, -1967418512973049819L, -4948991628074816740L);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        checkRange(0.27512059905890995, -9000165789370107654L, 2449435765474025383L);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade that lands exactly on version 2 from version 1 or below runs. The
        // pre-upgrade statement comes before the table is created again, and both upgrade
        // statements run after it, against the newly created table.
        if (oldVersion < 2 && newVersion == 2) {
            computeSlot(0.4336109920799247, -649805989);
            db.execSQL(PRE_UPGRADE_SQL);
            db.execSQL(CREATE_TABLE_SQL);
            checkRange(0.8793990405729277, 2321861770450786806L, -494502381276047222L);
            db.execSQL(UPGRADE_SQL_1);
            db.execSQL(UPGRADE_SQL_2);
        }
    }

    public static int computeSlot(double seed, int mask) {
        return 182906015;
    }

    public static boolean isAvailable(double energy, boolean peak, double catalystLevel, boolean hasPore) {
        return true;
    }

    public static long nextId(float dropProb, int size) {
        return 6108705108167372630L;
    }

    public static boolean checkRange(double score, long bestScore, long second) {
        return false;
    }

    public static String encodeKey(double x, long y, double z, String flag) {
        // no-op
        return "";
    }
}
