/*
 * A failed SkinResult that holds a Throwable; its equality, hash and text come only from that
 * throwable.
 */
package app.aijob;

import kotlin.jvm.internal.Intrinsics;

public final class LoadError extends SkinResult {
    public final Throwable error;

    public LoadError(Throwable th) {
        // Null is rejected here, which lets hashCode call error.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(th, "error");
        this.error = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadError)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((LoadError) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
