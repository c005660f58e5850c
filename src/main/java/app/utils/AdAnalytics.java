/*
 * Rebuilds a greenDAO schema without losing rows. migrate first resolves every DAO's table name,
 * then snapshots every existing table, and only then lets the callback drop and recreate the
 * schema. The snapshot and restore steps share no fields. They find each other's work only through
 * the temporary table named after the table plus TEMP_SUFFIX. tableExists and columnsOf read
 * SQLite's schema tables and empty result sets, while quote and join build the SQL text. Changing
 * the order in migrate would drop tables before their rows are saved.
 */
package app.utils;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO schema upgrade that keeps the stored rows.
 * Each existing table is copied into a temporary table, all tables are dropped and created again
 * through the {@link MigrationCallback}, then the columns the old and the new table have in common
 * are copied back and the temporary tables are dropped. A new NOT NULL column without a default
 * value makes the copy back fail.
 */
public final class AdAnalytics {

    /**
     * Both copyToTempTable and restoreFromTempTable append this suffix, so they must agree on it
     * to find the same temporary table.
     */
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private AdAnalytics() {
    }

    /**
     * Creates and drops every table of the schema (usually DaoMaster.createAllTables /
     * DaoMaster.dropAllTables).
     */
    public interface MigrationCallback {

        void createAllTables(Database db, boolean ifNotExists);

        void dropAllTables(Database db, boolean ifExists);
    }

    /**
     * Migrates the tables of the given DAO classes to the current schema.
     */
    @SafeVarargs
    public static void migrate(Database db, MigrationCallback callback,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Names are collected up front so that every snapshot below is taken before the callback
        // drops anything.
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        for (String table : tables) {
            copyToTempTable(db, table);
        }
        // With ifExists set, tables missing from the old schema do not make the drop fail.
        callback.dropAllTables(db, true);
        // Every table was just dropped, so creation without IF NOT EXISTS has nothing to collide
        // with.
        callback.createAllTables(db, false);
        for (String table : tables) {
            restoreFromTempTable(db, table);
        }
    }

    private static void copyToTempTable(Database db, String table) {
        // A table that is new in this schema has no rows to keep, and the missing temp table later
        // makes restore skip it.
        if (!tableExists(db, false, table)) {
            return;
        }
        String temp = table + TEMP_SUFFIX;
        // CREATE TABLE fails on an existing name, so any temp table of that name still present is
        // removed first.
        db.execSQL("DROP TABLE IF EXISTS temp." + quote(temp));
        // CREATE ... AS SELECT copies the rows and column names into the temp schema but none of
        // the constraints.
        db.execSQL("CREATE TEMP TABLE " + quote(temp) + " AS SELECT * FROM main." + quote(table));
    }

    private static void restoreFromTempTable(Database db, String table) {
        String temp = table + TEMP_SUFFIX;
        // No temp table means the table did not exist before the upgrade, so there is nothing to
        // restore.
        if (!tableExists(db, true, temp)) {
            return;
        }
        List<String> oldColumns = columnsOf(db, "temp." + quote(temp));
        List<String> common = new ArrayList<>();
        // Walks the new columns and keeps those the old table also had. For example, old (A,B,C)
        // and new (A,C,D) copy A and C; B is lost and D takes its default.
        for (String column : columnsOf(db, "main." + quote(table))) {
            if (oldColumns.contains(column)) {
                common.add(quote(column));
            }
        }
        if (!common.isEmpty()) {
            String columns = join(common);
            // REPLACE rather than INSERT, so a row that conflicts on a unique key replaces the
            // existing one instead of aborting the statement.
            db.execSQL("REPLACE INTO main." + quote(table) + " (" + columns + ") SELECT "
                    + columns + " FROM temp." + quote(temp));
        }
        // The temp table is dropped even when no column matched and nothing was copied.
        db.execSQL("DROP TABLE IF EXISTS temp." + quote(temp));
    }

    private static boolean tableExists(Database db, boolean temp, String table) {
        // Temporary tables are listed in sqlite_temp_master, not in sqlite_master.
        String master = temp ? "sqlite_temp_master" : "sqlite_master";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                    new String[]{"table", table});
            // COUNT(*) always yields one row; moveToFirst guards the read anyway.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Column names of a (schema-qualified, quoted) table, read from an empty result set. */
    private static List<String> columnsOf(Database db, String qualifiedTable) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still reports the table's column names.
            cursor = db.rawQuery("SELECT * FROM " + qualifiedTable + " LIMIT 0", null);
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static String quote(String identifier) {
        // Wraps the name in double quotes and doubles any inner quote, so a"b becomes "a""b".
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /**
     * Comma-joins without spaces, so the parts "A" and "C" become "A","C".
     */
    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(parts.get(i));
        }
        return sb.toString();
    }
}
