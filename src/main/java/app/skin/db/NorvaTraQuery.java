/*
 * Runs Room-style callbacks that act on either a database connection or a list, chosen by kind.
 * Kind 0 reads one selviRio row by id, has NorvaTraSkinLoader fill that row's skins through a
 * shared LongSparseArray, and returns a SkinPackWithSkins, or null when no row matches. Any other
 * kind inserts the Collection held in value into the List passed in, at position id. Checked
 * exceptions from the statement calls reach the caller unwrapped through sneakyThrow.
 */
package app.skin.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import entity.SkinPack;
import entity.SkinPackWithSkins;

public final class NorvaTraQuery implements Function1 {
    public final int kind;
    /**
     * id is the bound row id for kind 0 and the insert position otherwise. value is the
     * NorvaTraSkinLoader or the Collection, cast without checks, so a wrong type fails with
     * ClassCastException inside invoke.
     */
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
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    String query = "SELECT * FROM selviRio WHERE id = ?";
                    SQLiteStatement statement = connection.prepare(query);
                    Object resultContainer = null;
                    try {
                        statement.bindLong(1, id);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int creatorIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "creatorId");
                        int creatorNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "creatorName");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        LongSparseArray _map = new LongSparseArray();
                        // The first pass over the result registers each distinct pack id with an
                        // empty list. The indexOfKey check keeps a duplicate id from replacing a
                        // list that is already in the map.
                        while (statement.step()) {
                            long j = statement.getLong(idIndex);
                            if (_map.indexOfKey(j) < 0) {
                                ArrayList arrayList = new ArrayList();
                                _map.put(j, arrayList);
                            }
                        }
                        // Rewinds the statement so its row can be read again below. The bound id
                        // stays in place, because reset does not clear bindings.
                        statement.reset();
                        // Appends the matching skins to the lists in _map before the pack row is
                        // read, so the list picked up below is already filled.
                        loadSkins.loadSkinItems(connection, _map);
                        // Only the first row becomes a result. When no row matches,
                        // resultContainer stays null and null is returned.
                        if (statement.step()) {
                            SkinPack norvaTra = new SkinPack((int) statement.getLong(idIndex), statement.getText(nameIndex), statement.isNull(creatorIdIndex) ? null : statement.getText(creatorIdIndex), statement.isNull(creatorNameIndex) ? null : statement.getText(creatorNameIndex), statement.getLong(createdAtIndex));
                            // The first pass registered this id, so the lookup finds the list that
                            // loadSkinItems filled. The null check turns a missing entry into
                            // IllegalStateException.
                            Object d = _map.get(statement.getLong(idIndex));
                            if (d == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List skins = (List) d;
                            resultContainer = new SkinPackWithSkins(norvaTra, skins);
                        }
                    } finally {
                        // Closed in finally, so the statement is released even when loading the
                        // skins or mapping the row throws.
                        statement.close();
                    }
                    return resultContainer;
                }
                default: {
                    Collection collection = (Collection) this.value;
                    // Returns the Boolean from addAll. An id outside 0 to the list's size makes
                    // addAll throw IndexOutOfBoundsException, which leaves through the catch
                    // below.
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
