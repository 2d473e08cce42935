/*
 * Takes the upload rules dialog's accept box and confirm button from an id-to-slot table into
 * fields. Construction marks one pending pass and requests it. The pass only clears the flag and
 * field changes are ignored, since nothing is bound, so the dialog code reads and wires the two
 * views itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.welrator.boysskins.R;

import app.databinding.DataBindingBase;

/**
 * Binding of fragment_upload_rules: the rules dialog's accept box and confirm button
 * (UploadRulesDialog). There are no bindable variables.
 */
public final class FragmentUploadRulesBinding extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.upload_rules_accept, 1);
        sViewsWithIds.put(R.id.upload_rules_confirm, 2);
    }

    public final CheckBox acceptToggle;
    public final Button confirmButton;
    public long mDirtyFlags = -1L;

    public FragmentUploadRulesBinding(View view) {
        // Three slots are mapped: the root in slot 0 and the two views in slots 1 and 2.
        this(view, mapBindings(view, 3, sViewsWithIds));
    }

    private FragmentUploadRulesBinding(View view, Object[] bindings) {
        super(0, view, null);
        // The view with id upload_rules_accept must be a CheckBox, or this cast throws.
        acceptToggle = (CheckBox) bindings[1];
        confirmButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The flag is set to 1 before requestRebind, so hasPendingBindings is true until that
            // pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
