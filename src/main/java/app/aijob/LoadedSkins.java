/*
 * A successful SkinResult that holds an item list; equality and hash follow the list, and a null
 * list is allowed.
 */
package app.aijob;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedSkins extends SkinResult {
    public final List items;

    public LoadedSkins(List items) {
        this.items = items;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean that = other instanceof LoadedSkins;
        if (!that) {
            return false;
        }
        LoadedSkins loadedResult = (LoadedSkins) other;
        if (!Intrinsics.areEqual(this.items, loadedResult.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null list hashes to 0, which agrees with equals, where two null lists compare equal
        // through areEqual.
        int i = this.items == null ? 0 : this.items.hashCode();
        return i;
    }

    public final String toString() {
        return "Data(items=" + this.items + ")";
    }
}
