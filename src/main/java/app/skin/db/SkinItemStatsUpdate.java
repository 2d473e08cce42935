/*
 * Updates the views, uploads and favorites text of the skinItems rows that match a web id and a
 * category, and returns Unit. The constructor takes its arguments in a different order than the
 * fields are declared, so callers must follow the constructor's signature.
 */
package app.skin.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkinItemStatsUpdate implements Function1 {
    public final String category;
    public final String favorites;
    public final long skinId;
    public final String uploads;
    public final String views;

    public SkinItemStatsUpdate(String views, String uploads, String favorites, String category, long skinId) {
        this.views = views;
        this.uploads = uploads;
        this.favorites = favorites;
        this.skinId = skinId;
        this.category = category;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            SQLiteConnection connection = (SQLiteConnection) p1;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            String _sql = "UPDATE skinItems SET views = ?, uploads = ?, favorites = ? WHERE webId = ? AND category = ?";
            SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                _stmt.bindText(1, this.views);
                _stmt.bindText(2, this.uploads);
                _stmt.bindText(3, this.favorites);
                // skinId is matched against webId, not the id column, and together with category
                // it picks the row. When nothing matches, the UPDATE changes no rows and raises no
                // error.
                _stmt.bindLong(4, this.skinId);
                _stmt.bindText(5, this.category);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the statement calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
