/*
 * Keeps the share dialog's upload button in step with its SkinUploadViewModel. executeBindings
 * reads the model under the lock and registers isLoading and blockedFlag as local fields 0 and 1.
 * It enables the button only while both are false. A change in either calls onFieldChange, which
 * marks a dirty bit so the next pass reads both values again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.welrator.boysskins.R;

import app.aijob.SkinUploadViewModel;

/**
 * Binding of dialog_share_skin. Its variable is the dialog's SkinUploadViewModel: while an upload
 * runs (isLoading) or once the skin is blocked (blockedFlag) the upload button is off.
 */
public final class SaveSkinDialogBindingImpl extends SaveSkinDialogBinding {
    /**
     * Slot 0 of the bindings array is the root, so six ids need 7 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_skin_close, 1);
        sViewsWithIds.put(R.id.share_skin_upload, 2);
        sViewsWithIds.put(R.id.share_skin_name, 3);
        sViewsWithIds.put(R.id.share_skin_status, 4);
        sViewsWithIds.put(R.id.share_skin_texture, 5);
        sViewsWithIds.put(R.id.share_skin_front, 6);
    }

    public SkinUploadViewModel viewModel;
    /** Bit 4: the view model was set; bits 1 and 2: isLoading and blockedFlag changed. */
    public long dirtyFlags = -1L;

    public SaveSkinDialogBindingImpl(View view) {
        this(view, mapBindings(view, 7, sViewsWithIds));
    }

    private SaveSkinDialogBindingImpl(View view, Object[] bindings) {
        // 2 is the local field count: isLoading and blockedFlag.
        super(view, 2, (ImageButton) bindings[1], (AppCompatButton) bindings[2], (EditText) bindings[3],
                (TextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        SkinUploadViewModel model;
        synchronized (this) {
            // The flags are cleared and the model is read in one locked step, so a change arriving
            // after this marks the binding dirty for a new pass.
            dirtyFlags = 0L;
            model = viewModel;
        }
        if (model == null) {
            // With no model, nothing is registered and the button keeps whatever state it had.
            return;
        }
        updateRegistration(0, model.isLoading);
        updateRegistration(1, model.blockedFlag);
        // Example: isLoading false and blockedFlag true gives true && false, so the button is
        // disabled.
        saveButton.setEnabled(!model.isLoading.get() && !model.blockedFlag.get());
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
            // Field 0 (isLoading) sets bit 1 and any other field sets bit 2. Returning true
            // reports the change as one that needs a rebind.
            dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }
}
