package app.skin.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.android.gms.internal.measurement.c2_2;

import entity.SkinPack;
import entity.SkinPackWithSkins;

/**
 * Kind 0 loads one skin pack with its skins. Any other kind inserts value, a Collection, into the
 * List passed to invoke at index id.
 */
public final class NorvaTraQuery implements Q8.c_2 {
    public final int kind;
    public final int id;
    public final Object value;

    public NorvaTraQuery(int id, Object value, int kind) {
        this.kind = kind;
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (kind) {
                case 0: {
                    int id = this.id;
                    NorvaTraSkinLoader loadSkins = (NorvaTraSkinLoader) this.value;
                    J2.a_2 connection = (J2.a_2) p1;
                    R8.k.e(connection, "_connection");
                    String query = "SELECT * FROM selviRio WHERE id = ?";
                    J2.c_2 statement = connection.R(query);
                    Object resultContainer = null;
                    try {
                        statement.a(1, id);
                        int idIndex = c2_2.p(statement, "id");
                        int nameIndex = c2_2.p(statement, "name");
                        int creatorIdIndex = c2_2.p(statement, "creatorId");
                        int creatorNameIndex = c2_2.p(statement, "creatorName");
                        int createdAtIndex = c2_2.p(statement, "createdAt");
                        x.o_2 _map = new x.o_2(null);
                        // First pass: every pack id in the result gets an empty list in _map,
                        // which the loader then fills.
                        while (statement.P()) {
                            long j = statement.getLong(idIndex);
                            if (_map.f(j) < 0) {
                                ArrayList arrayList = new ArrayList();
                                _map.i(arrayList, j);
                            }
                        }
                        // The statement is rewound so the pack row can be read again after the
                        // skins are loaded. Without this, the second read would start past the
                        // end.
                        statement.reset();
                        loadSkins.loadSkinItems(connection, _map);
                        // The query is by id, so at most the first row becomes the result. No row
                        // gives null.
                        if (statement.P()) {
                            SkinPack norvaTra = new SkinPack((int) statement.getLong(idIndex), statement.B(nameIndex), statement.isNull(creatorIdIndex) ? null : statement.B(creatorIdIndex), statement.isNull(creatorNameIndex) ? null : statement.B(creatorNameIndex), statement.getLong(createdAtIndex));
                            // The loader must leave a list for every registered pack id. A missing
                            // one throws IllegalStateException.
                            Object d = _map.d(statement.getLong(idIndex));
                            if (d == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List skins = (List) d;
                            resultContainer = new SkinPackWithSkins(norvaTra, skins);
                        }
                    } finally {
                        statement.close();
                    }
                    return resultContainer;
                }
                default: {
                    Collection collection = (Collection) this.value;
                    // Follows List.addAll(int, Collection): an index outside 0..size throws, and
                    // the returned Boolean reports whether the list changed.
                    return ((List) p1).addAll(this.id, collection);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the statement calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
