/*
 * Maps the demo dialog's two buttons into fields through an id-to-slot table and keeps a dirty
 * flag, so the first requested pass counts as pending. A pass only resets the flag, and field
 * changes are ignored, because the layout binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.welrator.boysskins.R;

import app.databinding.DataBindingBase;

/**
 * Binding of dialog_demo_mode: the two buttons of DemoDialog. There are no bindable variables.
 */
public final class DemoDialogBinding extends DataBindingBase {
    /**
     * The buttons sit in slots 1 and 2. The count given to mapBindings must stay one above the
     * highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.demo_open_form, 1);
        sViewsWithIds.put(R.id.demo_close, 2);
    }

    public final Button openFormButton;
    public final Button closeButton;
    public long mDirtyFlags = -1L;

    public DemoDialogBinding(View view) {
        // Three slots: the root in slot 0 and the two buttons.
        this(view, mapBindings(view, 3, sViewsWithIds));
    }

    private DemoDialogBinding(View view, Object[] bindings) {
        super(0, view, null);
        openFormButton = (Button) bindings[1];
        closeButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // One pending pass is marked before requestRebind, so hasPendingBindings reports true
            // until executeBindings clears it.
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
