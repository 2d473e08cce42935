/*
 * Looks up the native ad card's asset views by id once, when the binding is built, and then tags
 * the root with the binding. Nothing is bound by expression: executeBindings is empty,
 * hasPendingBindings returns false and field changes are refused. The code that fills the ad sets
 * the views through these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welrator.boysskins.R;

import app.databinding.DataBindingBase;

/**
 * Binding of custom_native_ad, the native ad card of the skin detail screen: the ad view (root)
 * and its asset views. The layout has no variables.
 */
public class CustomNativeAdBinding extends DataBindingBase {
    public final ImageView iconView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final Button callToActionView;
    public final RatingBar starRatingView;
    public final TextView advertiserView;

    /**
     * An id absent from the inflated layout leaves its field null. setRootTag runs only after all
     * six lookups.
     */
    public CustomNativeAdBinding(View view) {
        super(0, view, null);
        iconView = view.findViewById(R.id.ad_icon);
        headlineView = view.findViewById(R.id.ad_headline);
        bodyView = view.findViewById(R.id.ad_body);
        callToActionView = view.findViewById(R.id.ad_call_to_action);
        starRatingView = view.findViewById(R.id.ad_stars);
        advertiserView = view.findViewById(R.id.ad_advertiser);
        setRootTag(view);
    }

    /**
     * layoutId is passed through as given, so any layout holding these asset ids can be wrapped.
     */
    public static CustomNativeAdBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return new CustomNativeAdBinding(inflater.inflate(layoutId, parent, attach));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
