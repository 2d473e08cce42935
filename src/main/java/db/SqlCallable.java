package db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Runs one write statement whose placeholders take the given ids (as longs, from parameter 1 on)
 * on a Room connection, and answers the number of rows it changed. kind 0 is the only kind used.
 */
public final class SqlCallable implements Function1<SQLiteConnection, Integer> {
    public final String sql;
    public final Collection ids;
    public final int kind;

    public SqlCallable(String sql, Collection ids, int kind) {
        this.sql = sql;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Integer invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            int index = 1;
            for (Object id : ids) {
                statement.bindLong(index++, ((Number) id).longValue());
            }
            statement.step();
        } finally {
            statement.close();
        }
        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
