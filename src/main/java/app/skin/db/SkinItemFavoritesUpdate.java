package app.skin.db;

import C8.z_2;

import java.util.Iterator;
import java.util.Set;

/**
 * Sets inFavs and favTime on every skin item whose id is in skinIds. The SQL text is built by the
 * caller.
 */
public final class SkinItemFavoritesUpdate implements Q8.c_2 {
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
            J2.a_2 connection = (J2.a_2) p1;
            R8.k.e(connection, "_connection");
            J2.c_2 _stmt = connection.R(this.sql);
            try {
                // Parameters 1 and 2 are inFavs and favTime. The ids therefore start at 3, so sql
                // must hold exactly skinIds.size() more placeholders after those two. For example,
                // ids {5, 9} are bound at 3 and 4.
                _stmt.a(1, this.isAdd ? 1 : 0);
                _stmt.a(2, this.favTime);
                Iterator it = this.skinIds.iterator();
                int _argIndex = 3;
                while (it.hasNext()) {
                    // Each element must be a Number. Long ids are narrowed by intValue before
                    // binding.
                    int skinId = ((Number) it.next()).intValue();
                    _stmt.a(_argIndex, skinId);
                    _argIndex++;
                }
                _stmt.P();
            } finally {
                _stmt.close();
            }
            return z_2.a;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the statement calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
