package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.R;

import app.databinding.DataBindingBase;

/**
 * The binding of activity_help: two text variables, the theme paragraph (binding_1) and the
 * copyright line (binding_2).
 */
public class ActivityHelpBinding extends DataBindingBase {
    /**
     * Maps the layout's plain views to their slots in the six-slot array that mapBindings fills;
     * slots 1 and 2 are the text views the constructor reads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.app_bar_help, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.ns_help_activity, 5);
    }

    public final AppBarLayout appBarHelp;
    public final NestedScrollView nsHelpActivity;
    public final Toolbar toolbar;
    private final TextView changeThemeView;
    private final TextView copyRightsView;
    private String changeTheme;
    private String copyRights;
    private long dirtyFlags = -1L;

    public ActivityHelpBinding(View view) {
        this(view, mapBindings(view, 6, viewIds));
    }

    private ActivityHelpBinding(View view, Object[] bindings) {
        super(0, view, null);
        appBarHelp = (AppBarLayout) bindings[3];
        toolbar = (Toolbar) bindings[4];
        nsHelpActivity = (NestedScrollView) bindings[5];
        changeThemeView = (TextView) bindings[1];
        changeThemeView.setTag(null);
        copyRightsView = (TextView) bindings[2];
        copyRightsView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 makes the first executeBindings write both texts even when no setter has run
            // yet.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public void setChangeTheme(String changeTheme) {
        this.changeTheme = changeTheme;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setCopyRights(String copyRights) {
        this.copyRights = copyRights;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 5L) != 0L) {
            TextViewBindingAdapter.setText(changeThemeView, changeTheme);
        }
        if ((flags & 6L) != 0L) {
            TextViewBindingAdapter.setText(copyRightsView, copyRights);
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
        // No observable fields are tracked, so no field change marks the binding for a rebind.
        return false;
    }
}
