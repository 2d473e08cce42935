package app.holders;

import app.events.PositionedCallback;

/** Holds the callback that DeferredTask's default kind hands an item event to. */
public class CallbackHolder {
    public PositionedCallback callback;
}
