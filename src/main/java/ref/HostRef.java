package ref;

/**
 * Ties a skin card holder to the adapter that owns it (the adapter is the value; callers read it
 * as value, target or host). kind is the role the merged owner class plays for the holder.
 */
public final class HostRef {
    public final int kind;
    public final Object value;
    public final Object target;
    public final Object host;

    public HostRef(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.target = value;
        this.host = value;
    }
}
