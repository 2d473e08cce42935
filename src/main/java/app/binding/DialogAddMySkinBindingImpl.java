/*
 * Binds the name-skin dialog's views from an id-to-slot table. On each pass it copies the
 * ToggleViewModel's two LiveData values into the model toggles and the preview. executeBindings
 * registers flag and flagState as local fields 0 and 1. When either changes, onFieldChange sets
 * that field's dirty bit. With no view model set, a pass clears the flags and does nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;

import com.welrator.boysskins.R;

import app.aijob.ToggleViewModel;

/**
 * Binding of dialog_add_my_skin. Its variable is the dialog's ToggleViewModel: flag (true: Alex)
 * checks one of the two model toggles, flagState (the dialog's showPreview) shows the preview.
 */
public final class DialogAddMySkinBindingImpl extends DialogAddMySkinBinding {
    /**
     * Slots 1 to 7 follow the base constructor's view order. mapBindings is asked for 8 slots so
     * that slot 0 can hold the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.add_skin_close, 1);
        sViewsWithIds.put(R.id.add_skin_submit, 2);
        sViewsWithIds.put(R.id.add_skin_name, 3);
        sViewsWithIds.put(R.id.add_skin_preview, 4);
        sViewsWithIds.put(R.id.add_skin_alex, 5);
        sViewsWithIds.put(R.id.add_skin_steve, 6);
        sViewsWithIds.put(R.id.add_skin_message, 7);
    }

    public ToggleViewModel viewModel;
    /** Bit 8: the view model was set; bits 1 and 2: flag and flagState changed. */
    public long dirtyFlags = -1L;

    public DialogAddMySkinBindingImpl(View view) {
        this(view, mapBindings(view, 8, sViewsWithIds));
    }

    private DialogAddMySkinBindingImpl(View view, Object[] bindings) {
        // The 2 is the local field count, one for each LiveData registered in executeBindings.
        super(view, 2, (ImageButton) bindings[1], (AppCompatButton) bindings[2], (EditText) bindings[3],
                (ImageView) bindings[4], (ToggleButton) bindings[5], (ToggleButton) bindings[6],
                (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        ToggleViewModel model;
        synchronized (this) {
            // The flags are cleared and the model is read in one locked step. A change that lands
            // during the pass therefore sets new bits for a later pass instead of being wiped.
            dirtyFlags = 0L;
            model = viewModel;
        }
        if (model == null) {
            return;
        }
        // flag is registered as local field 0 and flagState as field 1, the same ids onFieldChange
        // tells apart.
        updateLiveDataRegistration(0, model.flag);
        updateLiveDataRegistration(1, model.flagState);
        // A null or false flag counts as Steve. For example, flag null gives alex false, so
        // alexButton is unchecked and steveButton checked, and exactly one toggle is on.
        boolean alex = Boolean.TRUE.equals(model.flag.getValue());
        alexButton.setChecked(alex);
        steveButton.setChecked(!alex);
        // Only TRUE shows the preview; null and false both hide it with GONE.
        skinPreview.setVisibility(Boolean.TRUE.equals(model.flagState.getValue()) ? View.VISIBLE : View.GONE);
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
            // Field 0 (flag) sets bit 1 and any other id, here field 1 (flagState), sets bit 2.
            // Either bit makes hasPendingBindings true.
            dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }
}
