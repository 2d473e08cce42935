/*
 * Runs one prepared UPDATE, built by SkinRepository2.updateFavorites, that sets inFavs and favTime
 * for a set of skin ids, and returns Unit. The SQL must have 2 + skinIds.size() placeholders:
 * isAdd as 1 or 0, then the time, then one per id.
 */
package app.skin.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;

public final class SkinItemFavoritesUpdate implements Function1 {
    public final String sql;
    public final boolean isAdd;
    public final long favTime;
    public final Set skinIds;

    public SkinItemFavoritesUpdate(String sql, boolean isAdd, long favTime, Set skinIds) {
        this.sql = sql;
        this.isAdd = isAdd;
        this.favTime = favTime;
        this.skinIds = skinIds;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            SQLiteConnection connection = (SQLiteConnection) p1;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement _stmt = connection.prepare(this.sql);
            try {
                _stmt.bindLong(1, this.isAdd ? 1 : 0);
                _stmt.bindLong(2, this.favTime);
                // Ids are bound from position 3 in the set's iteration order. With ids {4, 9}, the
                // binds are 1=isAdd, 2=favTime, 3=4 and 4=9. Each element must be a Number and is
                // narrowed to int.
                Iterator it = this.skinIds.iterator();
                int _argIndex = 3;
                while (it.hasNext()) {
                    int skinId = ((Number) it.next()).intValue();
                    _stmt.bindLong(_argIndex, skinId);
                    _argIndex++;
                }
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
