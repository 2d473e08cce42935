/*
 * Handles expand and collapse of a menu action view in one of two modes, chosen by which
 * constructor sets kind. Kind 0 ties the search item to CommunityActivity: expanding clears the
 * view model's visible flag and hides the menu items, and collapsing clears pendingUrl, pushes
 * null into countChannel and shows the items again. Kind 1 forwards both events to another
 * listener, passing the item wrapped with the stored MenuItemWrapperICS. target and helper are
 * typed Object and cast back per kind, so each constructor must pair them as shown.
 */
package app.community;

import app.host.BaseFragment;

import android.view.Menu;
import android.view.MenuItem;

import com.welrator.boysskins.activity_community.CommunityActivity;

import app.aijob.CounterViewModel;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrappers;

import app.runtime.Preconditions;

public final class SearchMenuListener implements MenuItem.OnActionExpandListener {
    public final Object target;
    public final Object helper;
    /**
     * 0 for the activity and menu pair, 1 for the wrapper and listener pair; selects the branch in
     * both callbacks.
     */
    public final int kind;

    public SearchMenuListener(CommunityActivity activity, Menu menu, BaseFragment baseFragment) {
        this.kind = 0;
        this.target = activity;
        this.helper = menu;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter(item, "item");
                CommunityActivity activity = (CommunityActivity) this.target;
                int defaultTab = CommunityActivity.DEFAULT_TAB;
                activity.getViewModel().visible = false;
                CommunityActivity.setMenuItemsVisible((Menu) this.helper, false);
                // Returning true lets the action view expand.
                return true;
            default:
                return ((MenuItem.OnActionExpandListener) this.target).onMenuItemActionExpand(MenuWrappers.wrap((MenuItemWrapperICS) this.helper, item));
        }
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter(item, "item");
                CommunityActivity activity = (CommunityActivity) this.target;
                int defaultTab = CommunityActivity.DEFAULT_TAB;
                CounterViewModel viewModel = activity.getViewModel();
                viewModel.pendingUrl = null;
                viewModel.countChannel.offer(null);
                activity.getViewModel().visible = true;
                CommunityActivity.setMenuItemsVisible((Menu) this.helper, true);
                return true;
            default:
                return ((MenuItem.OnActionExpandListener) this.target).onMenuItemActionCollapse(MenuWrappers.wrap((MenuItemWrapperICS) this.helper, item));
        }
    }

    public SearchMenuListener(MenuItemWrapperICS helper, MenuItem.OnActionExpandListener target) {
        this.kind = 1;
        this.helper = helper;
        this.target = target;
    }
}
