/*
 * Builds the SQL of one table from its name, its full column list and its key columns, and
 * compiles statements against one Database. Each statement or string is made on its first request
 * and cached, so later calls get the same object. The insert, replace, delete and update getters
 * compile outside the lock and store under synchronized(this), closing a compiled copy that lost
 * the race. The string getters use volatile fields; threads that race there build equal strings,
 * so either write gives the same SQL. Select-by-key and select-by-rowid append a WHERE clause to
 * the select-all string.
 */
package app.db;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * Builds and caches the SQL strings and compiled statements of one table on first use.
 */
public class SqlStatements {

    private final String tableName;
    private final String[] columns;
    /**
     * Key columns: they form the WHERE clause of delete, update and select-by-key, and are the
     * only columns that select-keys reads.
     */
    private final String[] whereColumns;
    private DatabaseStatement updateStatement;
    private DatabaseStatement insertOrReplaceStatement;
    private DatabaseStatement deleteStatement;
    private DatabaseStatement countStatement;
    private DatabaseStatement insertStatement;
    private volatile String selectAllSql;
    private volatile String selectByRowIdSql;
    private volatile String selectByKeySql;
    private volatile String selectKeysSql;
    private final Database database2;
    public SqlStatements(Database database2, String table, String[] columns, String[] whereColumns) {
        this.database2 = database2;
        tableName = table;
        this.columns = columns;
        this.whereColumns = whereColumns;
    }

    public DatabaseStatement getInsertStatement() {
        if (insertStatement == null) {
            // SqlUtils adds one ? per entry of columns in the same order, so bind index i+1 takes
            // columns[i].
            String sql = SqlUtils.createSqlInsert("INSERT INTO ", tableName, columns);
            DatabaseStatement statement2 = database2.compileStatement(sql);
            // Only the check-and-store runs under the lock; compiling stays outside it. The inner
            // null check keeps whichever statement was stored first.
            synchronized (this) {
                if (insertStatement == null) {
                    insertStatement = statement2;
                }
            }
            // another thread stored its statement first; drop this one
            if (insertStatement != statement2) {
                statement2.close();
            }
        }
        return insertStatement;
    }

    public DatabaseStatement getInsertOrReplaceStatement() {
        if (insertOrReplaceStatement == null) {
            // Same column order and bind positions as the plain insert, but SQLite replaces a row
            // that would break a unique or primary key instead of failing.
            String sql = SqlUtils.createSqlInsert("INSERT OR REPLACE INTO ", tableName,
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

    /**
     * DELETE of the row whose whereColumns (the key columns) equal the bound values.
     */
    public DatabaseStatement getDeleteStatement() {
        if (deleteStatement == null) {
            // Binds one value per key column, in the order of whereColumns.
            String sql = SqlUtils.createSqlDelete(tableName, whereColumns);
            DatabaseStatement statement2 = database2.compileStatement(sql);
            synchronized (this) {
                if (deleteStatement == null) {
                    deleteStatement = statement2;
                }
            }
            if (deleteStatement != statement2) {
                statement2.close();
            }
        }
        return deleteStatement;
    }

    /**
     * SELECT COUNT(*) of the whole table.
     */
    public DatabaseStatement getCountStatement() {
        if (countStatement == null) {
            String sql = SqlUtils.createSqlCount(tableName);
            countStatement = database2.compileStatement(sql);
        }
        return countStatement;
    }

    public String getSelectAllSql() {
        if (selectAllSql == null) {
            // Every column is prefixed with alias T; false asks for a plain SELECT rather than
            // SELECT DISTINCT.
            selectAllSql = SqlUtils.createSqlSelect(tableName, "T", columns, false);
        }
        return selectAllSql;
    }

    public String getSelectByKey() {
        if (selectByKeySql == null) {
            // Starts from the select-all text, which ends in a space after the alias, so WHERE is
            // appended directly. For each key column appendColumnsEqValue adds T."col"=?; for
            // example, whereColumns {"_id"} ends the SQL with WHERE T."_id"=?.
            StringBuilder sb = new StringBuilder(getSelectAllSql());
            sb.append("WHERE ");
            SqlUtils.appendColumnsEqValue(sb, "T", whereColumns);
            selectByKeySql = sb.toString();
        }
        return selectByKeySql;
    }

    public String getSelectKeys() {
        if (selectKeysSql == null) {
            // Reads only the key columns, under the same alias T as the other selects.
            selectKeysSql = SqlUtils.createSqlSelect(tableName, "T", whereColumns, false);
        }
        return selectKeysSql;
    }

    /**
     * UPDATE of every column of the row whose whereColumns (the key columns) equal the bound
     * values.
     */
    public DatabaseStatement getUpdateStatement() {
        if (updateStatement == null) {
            // Bind order is every entry of columns first, then the key columns. With columns {a,
            // b} and whereColumns {_id}, a binds at 1, b at 2 and _id at 3.
            String sql = SqlUtils.createSqlUpdate(tableName, columns, whereColumns);
            DatabaseStatement statement2= database2.compileStatement(sql);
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

    public String getSelectByRowIdSql() {
        if (selectByRowIdSql == null) {
            // ROWID is SQLite's built-in row id, so this finds a row by the id SQLite assigned on
            // insert, whatever the key columns are.
            selectByRowIdSql = getSelectAllSql() + "WHERE ROWID=?";
        }
        return selectByRowIdSql;
    }

}
