package app.skin.db;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One pack delete on the connection passed to invoke, by kind: 3 deletes the pack (selviRio row
 * skinId), 5 empties it (every norvaTraSkins link of pack skinId). The changed row count is returned.
 */
public final class SkinQuery implements Function1 {
    public final int skinId;
    public final int kind;

    public SkinQuery(int skinId, int kind) {
        this.skinId = skinId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        SQLiteConnection connection = (SQLiteConnection) p1;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        String _sql = kind == 3 ? "DELETE FROM selviRio WHERE id = ?" : "DELETE FROM norvaTraSkins WHERE norvaTraId = ?";
        SQLiteStatement _stmt = connection.prepare(_sql);
        try {
            _stmt.bindLong(1, this.skinId);
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            _stmt.close();
        }
    }
}
