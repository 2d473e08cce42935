package app.skin.db;

import com.google.android.gms.internal.measurement.I1_2;

/**
 * Removes one pack-to-skin link. The row count is returned so callers can see 0 when no such link
 * existed.
 */
public final class NorvaTraSkinDelete implements Q8.c_2 {
    public final int packId;
    public final int skinId;

    public NorvaTraSkinDelete(int packId, int skinId) {
        this.packId = packId;
        this.skinId = skinId;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            J2.a_2 connection = (J2.a_2) p1;
            R8.k.e(connection, "_connection");
            // Only the junction row is deleted. The skin item row stays in skinItems.
            String _sql = "DELETE FROM norvaTraSkins WHERE norvaTraId = ? AND skinId = ?";
            J2.c_2 _stmt = connection.R(_sql);
            int changedRows;
            try {
                _stmt.a(1, this.packId);
                _stmt.a(2, this.skinId);
                _stmt.P();
                changedRows = I1_2.s(connection);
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
