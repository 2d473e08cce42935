package app.events;

/** An item event at a list position; DeferredTask's default kind hands it on. */
public interface PositionedCallback {
    void onItemEvent(int position, Object payload);
}
