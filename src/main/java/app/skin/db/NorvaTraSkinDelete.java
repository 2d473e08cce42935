/*
 * Deletes the norvaTraSkins row that links skin skinId to pack packId and returns the changed-row
 * count as a boxed Integer, for use as a connection callback.
 */
package app.skin.db;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NorvaTraSkinDelete implements Function1 {
    public final int packId;
    public final int skinId;

    public NorvaTraSkinDelete(int packId, int skinId) {
        this.packId = packId;
        this.skinId = skinId;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            SQLiteConnection connection = (SQLiteConnection) p1;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            String _sql = "DELETE FROM norvaTraSkins WHERE norvaTraId = ? AND skinId = ?";
            SQLiteStatement _stmt = connection.prepare(_sql);
            int changedRows;
            try {
                _stmt.bindLong(1, this.packId);
                _stmt.bindLong(2, this.skinId);
                // A DELETE returns no rows, so a single step runs it. The count is read right
                // after step and before close, so it reflects this DELETE: 0 when no such pair
                // existed.
                _stmt.step();
                changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                _stmt.close();
            }
            return changedRows;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the statement calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
