package app.aijob;

/**
 * error must be non-null. Equality uses Throwable.equals, which is identity unless a subclass
 * overrides it.
 */
public final class LoadError extends SkinResult {
    public final Throwable error;

    public LoadError(Throwable th) {
        R8.k.e(th, "error");
        this.error = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadError)) {
            return false;
        }
        return R8.k.a(this.error, ((LoadError) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
