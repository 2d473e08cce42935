package app.other.settings;

import R8.k;

import android.widget.CompoundButton;

import androidx.lifecycle.W_2;

import c9.x_2;

import com.google.android.material.chip.Chip;
import com.welrator.boysskins.ui.tabs.other.OtherFragment;

/**
 * The kind selects the branch. Kinds 0 to 2 cast target to OtherFragment and any other kind casts
 * it to Chip, so target must match the kind.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener{

    public final int kind;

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
                k.e(button, "button");
                // Only changes made by the user are handled
                if (button.isPressed()) {
                    x_2.v(W_2.g(frag), null, null, new DataStoreUpdater(frag, checked, null, 0), 3);
                }
                break;
            }
            case 1: {
                OtherFragment frag = (OtherFragment) this.target;
                k.e(button, "button");
                if (button.isPressed()) {
                    x_2.v(W_2.g(frag), null, null, new DataStoreUpdater(frag, checked, null, 1), 3);
                }
                break;
            }
            // Unlike kinds 0 and 1, this runs without an isPressed check, so programmatic
            // setChecked calls also launch a ReminderToggleHandler unless the listener is detached
            // first.
            case 2: {
                OtherFragment frag = (OtherFragment) this.target;
                k.e(button, "switch");
                x_2.v(W_2.g(frag), null, null, new ReminderToggleHandler(checked, frag, button, null, 1), 3);
                break;
            }
            default: {
                // Forward to the listener registered on the chip
                CompoundButton.OnCheckedChangeListener listener = ((Chip) this.target).i;
                if (listener != null) {
                    listener.onCheckedChanged(button, checked);
                    break;
                }
                break;
            }
        }
    }
}
