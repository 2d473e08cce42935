package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's generated bindings: the real ViewDataBinding with the constructor argument
 * order, the field-change argument order and the short mapBindings form the bindings use.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final View root;

    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /**
     * The bindings expose typed setters only, so no variable is set by its BR id.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    public void markDirty(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** Tells the binding that the variable with this BR id changed (the search screen's view model, 26). */
    public void setVariable(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** Public here: the holders and screens ask for a rebind after setting a field by hand. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** Whether a set value still waits to be written to the views (then a rebind is posted). */
    public boolean isAlive() {
        return hasPendingBindings();
    }

    public boolean isReady() {
        return hasPendingBindings();
    }
}
