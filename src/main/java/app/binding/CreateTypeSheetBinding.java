/*
 * Wraps the creation-source sheet's three buttons, taken from the slot array built out of an
 * id-to-slot table, and tracks one pending pass with a dirty flag. The constructor fills the
 * button fields, sets the flag and requests a rebind. executeBindings then only clears the flag,
 * because the layout has nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welrator.boysskins.R;

import app.databinding.DataBindingBase;

/**
 * Binding of bottom_sheet: the three creation sources of CreateTypeBottomSheet. There are no
 * bindable variables.
 */
public final class CreateTypeSheetBinding extends DataBindingBase {
    /** The dirty flag a new binding starts with: one pending pass. */
    public static final int INIT_FLAG = 1;
    /**
     * Maps each button's id to its slot. Slot 0 is the root, so mapBindings is asked for four
     * slots to reach slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.create_ai_button, 1);
        sViewsWithIds.put(R.id.create_gallery_button, 2);
        sViewsWithIds.put(R.id.create_community_button, 3);
    }

    public final Button aiButton;
    public final Button galleryButton;
    public final Button communityButton;
    /**
     * Any nonzero value means a pass is pending; both -1 and INIT_FLAG count as pending until
     * executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    public static CreateTypeSheetBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup container, boolean attach) {
        return new CreateTypeSheetBinding(inflater.inflate(layoutId, container, attach));
    }

    public CreateTypeSheetBinding(View view) {
        this(view, mapBindings(view, 4, sViewsWithIds));
    }

    private CreateTypeSheetBinding(View view, Object[] bindings) {
        super(0, view, null);
        aiButton = (Button) bindings[1];
        galleryButton = (Button) bindings[2];
        communityButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // The flag is written under the same lock that guards its reads, so a check on another
        // thread sees either the pending or the cleared value.
        synchronized (this) {
            mDirtyFlags = INIT_FLAG;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since no view here depends on a variable.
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
