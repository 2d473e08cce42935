/*
 * Routes checked-state changes from settings switches and chips, chosen by kind. Kinds 0 and 1
 * launch a DataStoreUpdater coroutine in the fragment's lifecycle scope, but only for user
 * presses. Kind 2 launches a ReminderToggleHandler for every change. Any other kind passes the
 * event to the listener stored inside a Chip, reached by reflection.
 */
package app.other.settings;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.material.chip.Chip;
import com.welrator.boysskins.ui.tabs.other.OtherFragment;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener{

    public final int kind;

    /**
     * Holds an OtherFragment for kinds 0 to 2 and a Chip otherwise; the casts in onCheckedChanged
     * throw ClassCastException if the pairing is wrong.
     */
    public final Object target;

    public CheckedChangeDispatcher(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }

    @Override
public final void onCheckedChanged(CompoundButton button, boolean checked){
        switch (this.kind){
            case 0: {
                OtherFragment frag = (OtherFragment) this.target;
                Intrinsics.checkNotNullParameter(button, "button");
                // Only changes made by the user are handled
                if (button.isPressed()) {
                    // The lifecycle scope cancels the coroutine when the fragment's lifecycle is
                    // destroyed; the trailing 0 is passed on to DataStoreUpdater.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frag), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataStoreUpdater(frag, checked, 0));
                }
                break;
            }
            case 1: {
                OtherFragment frag = (OtherFragment) this.target;
                Intrinsics.checkNotNullParameter(button, "button");
                // Same path as kind 0, but passes 1 to DataStoreUpdater.
                if (button.isPressed()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frag), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataStoreUpdater(frag, checked, 1));
                }
                break;
            }
            case 2: {
                OtherFragment frag = (OtherFragment) this.target;
                Intrinsics.checkNotNullParameter(button, "switch");
                // With no isPressed check here, programmatic changes also start the handler.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(frag), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderToggleHandler(checked, frag, button, null, 1));
                break;
            }
            default: {
                // Forward to the listener registered on the chip
                CompoundButton.OnCheckedChangeListener listener = chipListener((Chip) this.target);
                // When reflection found no listener, the event is dropped.
                if (listener != null) {
                    listener.onCheckedChanged(button, checked);
                    break;
                }
                break;
            }
        }
    }

    /**
     * The listener set on a Chip, which newer Material keeps in the private field
     * onCheckedChangeListener; null where the served Material has no such field.
     */
    private static CompoundButton.OnCheckedChangeListener chipListener(Chip chip) {
        try {
            // getDeclaredField searches only Chip itself, not its superclasses; a missing field or
            // refused access ends in the catch.
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
