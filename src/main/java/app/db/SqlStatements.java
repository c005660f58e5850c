package app.db;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Builds and caches the SQL strings and compiled statements of one table on first use.
 */
public class SqlStatements {

    private final String tableName;
    private final String[] columns;
    private final String[] whereColumns;
    private DatabaseStatement insertStatement;
    private DatabaseStatement insertOrReplaceStatement;
    private DatabaseStatement updateStatement;
    private DatabaseStatement deleteStatement;
    private DatabaseStatement selectAllSql2;
    private volatile String selectAllSql;
    private volatile String selectByRowIdSql;
    private volatile String selectWhereSql;
    private volatile String selectWhereCountSql;
    private final Database database2;
    /**
     * The arrays are stored as passed, not copied. Changes made later show up only in SQL that has
     * not been built yet.
     */
    public SqlStatements(Database database2, String table, String[] columns, String[] whereColumns) {
        this.database2 = database2;
        tableName = table;
        this.columns = columns;
        this.whereColumns = whereColumns;
    }

    /**
     * Compiles outside the lock, so two threads can both compile. The synchronized block keeps
     * whichever statement is stored first, and callers share that single instance.
     */
    public DatabaseStatement getInsertStatement() {
        if (selectAllSql2 == null) {
            String sql = LoginStatusManager.buildInsertSql("INSERT INTO ", tableName, columns);
            DatabaseStatement statement2 = database2.compileStatement(sql);
            synchronized (this) {
                if (selectAllSql2 == null) {
                    selectAllSql2 = statement2;
                }
            }
            // another thread stored its statement first; drop this one
            if (selectAllSql2 != statement2) {
                statement2.close();
            }
        }
        return selectAllSql2;
    }

    /**
     * Uses the same compile-then-publish pattern. INSERT OR REPLACE replaces a conflicting row
     * instead of failing.
     */
    public DatabaseStatement getInsertOrReplaceStatement() {
        if (insertOrReplaceStatement == null) {
            String sql = LoginStatusManager.buildInsertSql("INSERT OR REPLACE INTO ", tableName,
                    columns);
            DatabaseStatement statement2 = database2.compileStatement(sql);
            synchronized (this) {
                if (insertOrReplaceStatement == null) {
                    insertOrReplaceStatement = statement2;
                }
            }
            if (insertOrReplaceStatement != statement2) {
                statement2.close();
            }
        }
        return insertOrReplaceStatement;
    }

    public DatabaseStatement getUpdateStatement() {
        if (updateStatement == null) {
            // Built from whereColumns, not from columns.
            String sql = LoginStatusManager.buildUpdateSql(tableName, whereColumns);
            DatabaseStatement statement2 = database2.compileStatement(sql);
            synchronized (this) {
                if (updateStatement == null) {
                    updateStatement = statement2;
                }
            }
            if (updateStatement != statement2) {
                statement2.close();
            }
        }
        return updateStatement;
    }

    public DatabaseStatement getDeleteStatement() {
        if (deleteStatement == null) {
            String sql = LoginStatusManager.buildDeleteSql(tableName);
            deleteStatement = database2.compileStatement(sql);
        }
        return deleteStatement;
    }

    /**
     * The field is volatile and has no lock. Racing threads may each build the string, and the
     * last write is kept.
     */
    public String getSelectAllSql() {
        if (selectAllSql == null) {
            selectAllSql = LoginStatusManager.buildSelectSql(tableName, "T", columns, false);
        }
        return selectAllSql;
    }

    /**
     * Appends "WHERE " directly after the cached select-all text, without adding a separator here.
     */
    public String buildWhereSql() {
        if (selectWhereSql == null) {
            StringBuilder sb = new StringBuilder(getSelectAllSql());
            sb.append("WHERE ");
            LoginStatusManager.appendWhereClause(sb, "T", whereColumns);
            selectWhereSql = sb.toString();
        }
        return selectWhereSql;
    }

    public String getSelectWhereCountSql() {
        if (selectWhereCountSql == null) {
            selectWhereCountSql = LoginStatusManager.buildSelectSql(tableName, "T", whereColumns, false);
        }
        return selectWhereCountSql;
    }

    public DatabaseStatement getSelectByRowIdStatement() {
        if (insertStatement == null) {
            String sql = LoginStatusManager.buildInsertWhereSql(tableName, columns, whereColumns);
            DatabaseStatement statement2= database2.compileStatement(sql);
            synchronized (this) {
                if (insertStatement == null) {
                    insertStatement = statement2;
                }
            }
            if (insertStatement != statement2) {
                statement2.close();
            }
        }
        return insertStatement;
    }

    public String getSelectByRowIdSql() {
        if (selectByRowIdSql == null) {
            // ROWID is SQLite's implicit row key and is bound as the only parameter.
            selectByRowIdSql = getSelectAllSql() + "WHERE ROWID=?";
        }
        return selectByRowIdSql;
    }

}
