/*
 * Binds the edit dialog's views from an id-to-slot table and copies the ToggleViewModel into them
 * on each pass. flag picks which model toggle is checked, flagState shows or hides the toggle row,
 * and limiter sets the row's direction. flag and flagState are registered as local fields 0 and 1,
 * and a change to either sets its dirty bit through onFieldChange. limiter is read directly with
 * get() and has no registration here, so a change to it reaches the views only on a later pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;

import com.welrator.boysskins.R;

import app.aijob.ToggleViewModel;

/**
 * Binding of dialog_edit. Its variable is the dialog's ToggleViewModel: flag (true: Alex) checks
 * one of the two model toggles, flagState (a Custom skin) shows them, limiter (a right-to-left
 * layout) turns the toggle row round.
 */
public final class DialogEditBindingImpl extends DialogEditBinding {
    /**
     * Slots 1 to 7 follow the base constructor's view order. 8 slots are mapped so that slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edit_save_button, 1);
        sViewsWithIds.put(R.id.edit_close_button, 2);
        sViewsWithIds.put(R.id.edit_name_field, 3);
        sViewsWithIds.put(R.id.edit_preview_image, 4);
        sViewsWithIds.put(R.id.edit_classic_toggle, 5);
        sViewsWithIds.put(R.id.edit_slim_toggle, 6);
        sViewsWithIds.put(R.id.edit_model_toggles, 7);
    }

    public ToggleViewModel viewModel;
    /** Bit 8: the view model was set; bits 1 and 2: flag and flagState changed. */
    public long dirtyFlags = -1L;

    public DialogEditBindingImpl(View view) {
        this(view, mapBindings(view, 8, sViewsWithIds));
    }

    private DialogEditBindingImpl(View view, Object[] bindings) {
        // The 2 is the local field count, for flag and flagState.
        super(view, 2, (AppCompatButton) bindings[1], (ImageButton) bindings[2], (EditText) bindings[3],
                (ImageView) bindings[4], (ToggleButton) bindings[5], (ToggleButton) bindings[6],
                (LinearLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        ToggleViewModel model;
        synchronized (this) {
            // The flags are cleared and the model is read in one locked step, so a change during
            // the pass marks a new pass instead of being lost.
            dirtyFlags = 0L;
            model = viewModel;
        }
        // Without a view model nothing is registered or changed, and the views keep whatever state
        // they already have.
        if (model == null) {
            return;
        }
        updateLiveDataRegistration(0, model.flag);
        updateLiveDataRegistration(1, model.flagState);
        // Null or false selects slim. flag true gives classicToggle checked and slimToggle
        // unchecked; flag null gives the reverse.
        boolean alex = Boolean.TRUE.equals(model.flag.getValue());
        classicToggle.setChecked(alex);
        slimToggle.setChecked(!alex);
        // Only TRUE shows the toggle row; null and false both hide it with GONE.
        modelToggles.setVisibility(Boolean.TRUE.equals(model.flagState.getValue()) ? View.VISIBLE : View.GONE);
        // When limiter is true the row is laid out right to left, which reverses the order of the
        // two toggles on screen.
        modelToggles.setLayoutDirection(model.limiter.get() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        synchronized (this) {
            // Local field 0 (flag) sets bit 1 and field 1 (flagState) sets bit 2. Any set bit
            // makes hasPendingBindings true.
            dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }
}
