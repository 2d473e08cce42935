/*
 * Binds the pack spinner's closed view, which shows a pack's name. The root is the text view, so
 * the bindings array holds that one view and needs no id table. The constructor clears its tag and
 * marks the binding dirty before asking for a rebind. executeBindings only resets the flag, since
 * there is nothing to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrator.boysskins.R;

import app.databinding.DataBindingBase;

/**
 * Binding of spinner_pack_item, the pack spinner's closed view: a pack's name. The root is the text view itself. There are no bindable
 * variables.
 */
public final class SpinnerPackItemBinding extends DataBindingBase {
    public final TextView spinnerText;
    public long mDirtyFlags = -1L;

    public SpinnerPackItemBinding(View view) {
        this(view, mapBindings(view, 1, null));
    }

    private SpinnerPackItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        spinnerText = (TextView) bindings[0];
        spinnerText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Dirty until the first pass, so hasPendingBindings is true right after construction.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public static SpinnerPackItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new SpinnerPackItemBinding(inflater.inflate(R.layout.spinner_pack_item, parent, attach));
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
        // Returns false because no observables are registered here.
        return false;
    }
}
