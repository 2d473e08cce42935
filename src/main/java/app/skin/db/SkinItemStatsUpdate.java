package app.skin.db;

import C8.z_2;

/**
 * Writes the three text counters of one skin item, found by webId and category, not by row id.
 */
public final class SkinItemStatsUpdate implements Q8.c_2 {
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
            J2.a_2 connection = (J2.a_2) p1;
            R8.k.e(connection, "_connection");
            String _sql = "UPDATE skinItems SET views = ?, uploads = ?, favorites = ? WHERE webId = ? AND category = ?";
            J2.c_2 _stmt = connection.R(_sql);
            try {
                _stmt.r(1, this.views);
                _stmt.r(2, this.uploads);
                _stmt.r(3, this.favorites);
                // skinId is compared with webId. A row with this id but another category is left
                // unchanged.
                _stmt.a(4, this.skinId);
                _stmt.r(5, this.category);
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
