/*
 * Binds activity_community, which has no variables. The constructor maps the app bar, toolbar,
 * section content and banner once, and a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.R;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import app.databinding.DataBindingBase;

/**
 * The binding of activity_community: no variables, the toolbar, the list container and the banner.
 */
public class ActivityCommunityBinding extends DataBindingBase {
    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.section_content, 3);
        viewIds.put(R.id.ban_ads_layout, 4);
    }

    public final AppBarLayout appbar;
    public final Toolbar toolbar;
    public final FrameLayout sectionContent;
    public final FrameBannerLayout banAdsLayout;
    private long dirtyFlags = -1L;

    /** Sets the activity's content to the layout and binds it, as DataBindingUtil.setContentView would. */
    public static ActivityCommunityBinding setContentView(android.app.Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the root of the layout just set.
        return new ActivityCommunityBinding(content.getChildAt(0));
    }

    public ActivityCommunityBinding(View view) {
        // Five slots: the root plus the four views listed in viewIds.
        this(view, mapBindings(view, 5, viewIds));
    }

    private ActivityCommunityBinding(View view, Object[] bindings) {
        super(0, view, null);
        appbar = (AppBarLayout) bindings[1];
        toolbar = (Toolbar) bindings[2];
        sectionContent = (FrameLayout) bindings[3];
        banAdsLayout = (FrameBannerLayout) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the initial -1 with a single pending pass, which requestRebind schedules.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so the pass only records that nothing is pending.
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
