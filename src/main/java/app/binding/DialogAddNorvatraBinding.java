/*
 * Binds the pack-name dialog's text field and two buttons into the SkinEditDialogBinding fields
 * through an id-to-slot table. Construction marks one pending pass and requests it. The pass only
 * clears the flag, and field changes are ignored, since nothing in the layout is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.welrator.boysskins.R;

/**
 * Binding of dialog_add_norvatra. There are no bindable variables.
 */
public final class DialogAddNorvatraBinding extends SkinEditDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the order of the parent constructor's arguments: the field, the
        // cancel button, then the save button.
        sViewsWithIds.put(R.id.pack_name_input, 1);
        sViewsWithIds.put(R.id.pack_cancel_button, 2);
        sViewsWithIds.put(R.id.pack_save_button, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogAddNorvatraBinding(View view) {
        // Four slots: the root in slot 0, then the field and the two buttons.
        this(view, mapBindings(view, 4, sViewsWithIds));
    }

    private DialogAddNorvatraBinding(View view, Object[] bindings) {
        // The casts require the views with these ids to be an EditText and two AppCompatButtons;
        // any other type throws ClassCastException here.
        super(view, (EditText) bindings[1], (AppCompatButton) bindings[2], (AppCompatButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // A value of 1 marks the pass requested just below as pending until executeBindings
            // resets it.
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
