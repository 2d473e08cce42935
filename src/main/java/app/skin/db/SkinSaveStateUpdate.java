/*
 * Updates the saved flag, saveTime and fileName of every skinItems row whose webId and category
 * both match, then returns how many rows changed. The values are fixed at construction and bound
 * again on each invoke with a SQLiteConnection.
 */
package app.skin.db;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkinSaveStateUpdate implements Function1 {
    public final boolean saved;
    public final long saveTime;
    public final String fileName;
    public final int webId;
    public final String category;

    /**
     * Parameter order differs from field order: fileName comes first and saved last.
     */
    public SkinSaveStateUpdate(String fileName, long saveTime, int webId, String category, boolean saved) {
        this.saved = saved;
        this.saveTime = saveTime;
        this.fileName = fileName;
        this.webId = webId;
        this.category = category;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            // saved is stored as an integer, 1 for true and 0 for false.
            int savedValue = this.saved ? 1 : 0;
            long saveTimeValue = this.saveTime;
            String fileNameValue = this.fileName;
            int webIdValue = this.webId;
            String categoryValue = this.category;
            SQLiteConnection _connection = (SQLiteConnection) receiver;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement _stmt = _connection.prepare("UPDATE skinItems SET saved = ?, saveTime = ?, fileName = ? WHERE webId = ? AND category = ?");
            try {
                _stmt.bindLong(1, savedValue);
                _stmt.bindLong(2, saveTimeValue);
                // A null fileName sets the column to NULL.
                if (fileNameValue == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, fileNameValue);
                }
                _stmt.bindLong(4, webIdValue);
                _stmt.bindText(5, categoryValue);

                _stmt.step();
                int changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                // 0 means no row had this webId and category; more than one row can match.
                return changedRows;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Throwables, checked ones included, leave invoke unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
