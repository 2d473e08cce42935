package app.events;

import app.skins.ui.SaveSkinDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the ads manager's events for a screen (kind 7: the save sheet, which runs the save
 * that waited for a full-screen ad once the ad is done).
 */
public final class EventCollector implements FlowCollector<Boolean> {
    public final int kind;
    public final Object owner;

    public EventCollector(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Boolean value, Continuation<? super Unit> continuation) {
        switch (kind) {
            default:
                ((SaveSkinDialogFragment) owner).onAdEvent(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
