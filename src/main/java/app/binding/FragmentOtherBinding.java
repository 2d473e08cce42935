/*
 * Holds the settings tab's switches, rows and version text as final fields, filled by
 * FragmentOtherBinding2, which inflate creates. The class binds no expressions and passes a local
 * field count of 0. The code using the binding makes every change to these views through the
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.welrator.boysskins.R;

import app.databinding.DataBindingBase;

/**
 * The settings tab's views (layout fragment_other): three switches, the clickable rows and the
 * version line. Nothing is bound by expression.
 */
public abstract class FragmentOtherBinding extends DataBindingBase {
    public final SwitchCompat soundSwitch;
    public final SwitchCompat vibrationSwitch;
    public final SwitchCompat thirdSwitch;
    public final View rateRow;
    public final View shareRow;
    public final View privacyRow;
    public final View termsRow;
    public final View feedbackRow;
    public final View supportRow;
    public final View resetRow;
    public final View adsRow;
    public final View consentRow;
    public final TextView versionText;

    /**
     * Arguments are stored as given, in the same order FragmentOtherBinding2 reads them from its
     * slots 1 to 13.
     */
    protected FragmentOtherBinding(View view, SwitchCompat soundSwitch, SwitchCompat vibrationSwitch,
                                   SwitchCompat thirdSwitch, View rateRow, View shareRow, View privacyRow,
                                   View termsRow, View feedbackRow, View supportRow, View resetRow,
                                   View adsRow, View consentRow, TextView versionText) {
        super(0, view, null);
        this.soundSwitch = soundSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.thirdSwitch = thirdSwitch;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
        this.privacyRow = privacyRow;
        this.termsRow = termsRow;
        this.feedbackRow = feedbackRow;
        this.supportRow = supportRow;
        this.resetRow = resetRow;
        this.adsRow = adsRow;
        this.consentRow = consentRow;
        this.versionText = versionText;
    }

    /** Inflates fragment_other and binds its views directly, without the binder table. */
    public static FragmentOtherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and then added by hand, so the inflater never
        // attaches it. When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View view = inflater.inflate(R.layout.fragment_other, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The result is always a FragmentOtherBinding2, whose constructor maps the views and
        // requests the first pass.
        return new FragmentOtherBinding2(view);
    }
}
