/*
 * Finds the thirteen settings views through an id-to-slot table and hands them to
 * FragmentOtherBinding in slot order. Construction marks one pending pass and requests it. The
 * pass only resets the dirty flag and field changes are refused, because the layout has no
 * variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.welrator.boysskins.R;

/** The binding of fragment_other; it has no expressions, so a binding pass only clears the flag. */
public final class FragmentOtherBinding2 extends FragmentOtherBinding {
    /**
     * Slots 1 to 13 match the parent constructor's argument order. 14 slots are mapped so that
     * slot 0 is left for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.sound_switch, 1);
        viewIds.put(R.id.vibration_switch, 2);
        viewIds.put(R.id.third_switch, 3);
        viewIds.put(R.id.rate_row, 4);
        viewIds.put(R.id.share_row, 5);
        viewIds.put(R.id.privacy_row, 6);
        viewIds.put(R.id.terms_row, 7);
        viewIds.put(R.id.feedback_row, 8);
        viewIds.put(R.id.support_row, 9);
        viewIds.put(R.id.reset_row, 10);
        viewIds.put(R.id.ads_row, 11);
        viewIds.put(R.id.consent_row, 12);
        viewIds.put(R.id.version_text, 13);
    }

    public long dirtyFlags = -1L;

    public FragmentOtherBinding2(View view) {
        this(view, mapBindings(view, 14, viewIds));
    }

    private FragmentOtherBinding2(View view, Object[] bindings) {
        // The rows are cast only to View, so any view type works for them. The three switches must
        // be SwitchCompat and slot 13 a TextView, or the cast throws.
        super(view, (SwitchCompat) bindings[1], (SwitchCompat) bindings[2], (SwitchCompat) bindings[3],
                (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7],
                (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11],
                (View) bindings[12], (TextView) bindings[13]);
        setRootTag(view);
        synchronized (this) {
            // The flag is set under the lock that hasPendingBindings also takes, so the requested
            // pass reads as pending until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
