package app.callbacks;

/** A callback of the NorvaTra pack screen that keeps its activity, for the count it posts back. */
public class ActivityCallback {
    public final Object activity;

    public ActivityCallback(Object activity) {
        this.activity = activity;
    }
}
