package app.skins3;

/* FEEDS-LATER: kinds 3 to 5 and the default kind share one fence: kinds 3 to 5 wait for the list states and
   actions they name (app.skins.EditableAction, ListState, SkinAction: select all, revert, delete the chosen,
   which the list pages do not offer yet; kind 4's tab NavFragmentSelviRio is in), the default kind for the
   host's menu callbacks; help for HelpSkinActivity's menu item.
   Each fence marked FEEDS-LATER: and its closing line come off once those classes are in the build.
import app.host.BaseFragment;
import app.host.MenuCallbacks;
*/
import androidx.core.view.MenuProvider;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.aijob.StreakViewModel;

/* FEEDS-LATER: kinds 3 to 5.
import app.lazy.LazyValue;
*/

import app.requests.ConsentState;

/* FEEDS-LATER: kinds 3 to 5.
import app.skins.EditableAction;
import app.skins.ListState;
import app.skins.SkinAction;
*/

import kotlinx.coroutines.flow.MutableStateFlow;

import app.base.Preconditions;

import com.welrator.boysskins.R;
/* FEEDS-LATER: search and help.
import com.welrator.boysskins.activity_faq.HelpSkinActivity;
*/
import com.welrator.boysskins.activity_search.SearchActivity;
import com.welrator.boysskins.ui.tabs.home.HomeFragment;
import com.welrator.boysskins.ui.tabs.home.TopFavoriteFragment;
import com.welrator.boysskins.ui.tabs.home.TopViewsFragment;
/* FEEDS-LATER: kinds 3 to 5.
import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins;
import com.welrator.boysskins.ui.tabs.skinpaks.NavFragmentSelviRio;
import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity;
*/

/**
 * Routes menu creation, item clicks and menu preparation to one screen picked by kind: 0
 * HomeFragment, 1 TopFavoriteFragment, 2 TopViewsFragment, 3 NavFragmentMySkins, 4
 * NavFragmentSelviRio, 5 QuariRoActivity, any other value a MenuCallbacks. The target must match
 * its kind, or the casts below throw ClassCastException.
 */
public final class MenuHandler implements MenuProvider
{
   public final int kind;
   public final Object target;

   public MenuHandler(final int kind, final Object target)
   {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Each case clears the menu before inflating, because inflating adds items and a repeated call
    * would otherwise duplicate them.
    */
   public final void onCreateMenu(final Menu menu, final MenuInflater menuInflater)
   {
      switch (this.kind)
      {
         // Kinds 0, 1 and 2 always inflate the same menu resource, whatever their state.
         case 0:
            Preconditions.checkNotNullParameter(menu, "menu");
            Preconditions.checkNotNullParameter(menuInflater, "menuInflater");
            menu.clear();
            menuInflater.inflate(2131623949, menu);
            break;
         case 1:
            Preconditions.checkNotNullParameter(menu, "menu");
            Preconditions.checkNotNullParameter(menuInflater, "menuInflater");
            menu.clear();
            menuInflater.inflate(2131623949, menu);
            break;
         case 2:
            Preconditions.checkNotNullParameter(menu, "menu");
            Preconditions.checkNotNullParameter(menuInflater, "menuInflater");
            menu.clear();
            menuInflater.inflate(2131623949, menu);
            break;
         /* FEEDS-LATER: kinds 3 to 5 and the default kind.
         case 3:
            Preconditions.checkNotNullParameter(menu, "menu");
            Preconditions.checkNotNullParameter(menuInflater, "menuInflater");
            menu.clear();
            final NavFragmentMySkins navFragmentMySkins = (NavFragmentMySkins)this.target;
            // Page 0 with an empty list gets the same resource as an empty list in kinds 4 and 5.
            if (navFragmentMySkins.currentPage == 0) {
               if (navFragmentMySkins.loadState == ListState.Empty) {
                  menuInflater.inflate(2131623940, menu);
                  break;
               }
               menuInflater.inflate(2131623944, menu);
               break;
            }
            else {
               menuInflater.inflate(2131623942, menu);
               break;
            }
         case 4:
            Preconditions.checkNotNullParameter(menu, "menu");
            Preconditions.checkNotNullParameter(menuInflater, "menuInflater");
            menu.clear();
            final NavFragmentSelviRio navFragmentSelviRio = (NavFragmentSelviRio)this.target;
            if (navFragmentSelviRio.currentPage == 0) {
               if (navFragmentSelviRio.loadState == ListState.Empty) {
                  menuInflater.inflate(2131623940, menu);
                  break;
               }
               menuInflater.inflate(2131623948, menu);
               break;
            }
            else if (navFragmentSelviRio.loadState == ListState.Empty) {
               menuInflater.inflate(2131623940, menu);
               break;
            }
            else {
               menuInflater.inflate(2131623945, menu);
               break;
            }
         case 5:
            Preconditions.checkNotNullParameter(menu, "menu");
            Preconditions.checkNotNullParameter(menuInflater, "menuInflater");
            menu.clear();
            final QuariRoActivity quariRoActivity = (QuariRoActivity)this.target;
            // In pick mode nothing is inflated, so the menu stays empty after the clear.
            if (!quariRoActivity.pickMode) {
               // Ordinal 1 picks the same resource that kinds 3 and 4 use for an empty list; every
               // other ordinal falls to default.
               switch (quariRoActivity.uiState.ordinal()) {
                  default:
                     menuInflater.inflate(2131623945, menu);
                     break;
                  case 1:
                     menuInflater.inflate(2131623940, menu);
                     break;
               }
               break;
            }
            break;
         default:
            ((MenuCallbacks)this.target).onCreateMenu();
            break;
         */
      }
   }

   /**
    * Returns whether the item was consumed. Kinds 0 to 2 return true for every item, so no click
    * from them reaches another handler.
    */
   public final boolean onMenuItemSelected(final MenuItem menuItem) {
      switch (this.kind) {
         case 0: {
            final HomeFragment homeFragment = (HomeFragment)this.target;
            Preconditions.checkNotNullParameter(menuItem, "menuItem");
            final int itemId = menuItem.getItemId();
            if (itemId == R.id.action_top_by_type_f_search) {
               // getContext is null while the fragment is not attached, and then the search screen
               // is not started.
               if (homeFragment.getContext() != null) {
                  homeFragment.startActivity(new Intent(homeFragment.getContext(), SearchActivity.class));
               }
            }
            else if (itemId == R.id.action_top_by_type_streak) {
               homeFragment.getCurrentFragment().triggerRefresh();
            }
            return true;
         }
         case 1: {
            final TopFavoriteFragment topFavoriteFragment = (TopFavoriteFragment)this.target;
            Preconditions.checkNotNullParameter(menuItem, "menuItem");
            final int itemId = menuItem.getItemId();
            if (itemId == R.id.action_top_by_type_f_search) {
               if (topFavoriteFragment.getContext() != null) {
                  topFavoriteFragment.startActivity(new Intent(topFavoriteFragment.getContext(), SearchActivity.class));
               }
            }
            else if (itemId == R.id.action_top_by_type_streak) {
               topFavoriteFragment.getCurrentFragment().triggerRefresh();
            }
            return true;
         }
         case 2: {
            final TopViewsFragment topViewsFragment = (TopViewsFragment)this.target;
            Preconditions.checkNotNullParameter(menuItem, "menuItem");
            final int itemId = menuItem.getItemId();
            if (itemId == R.id.action_top_by_type_f_search) {
               if (topViewsFragment.getContext() != null) {
                  topViewsFragment.startActivity(new Intent(topViewsFragment.getContext(), SearchActivity.class));
               }
            }
            else if (itemId == R.id.action_top_by_type_streak) {
               topViewsFragment.getCurrentFragment().triggerRefresh();
            }
            return true;
         }
         /* FEEDS-LATER: kinds 3 to 5 and the default kind; until then any other kind consumes nothing.
         case 3: {
            Preconditions.checkNotNullParameter(menuItem, "menuItem");
            final NavFragmentMySkins navFragmentMySkins = (NavFragmentMySkins)this.target;
            final LazyValue viewModel = navFragmentMySkins.viewModel;
            final BaseFragment currentFragment = navFragmentMySkins.getCurrentFragment();
            // Only page 0 handles the selection and delete actions. Other pages handle only the
            // streak refresh, and anything else returns false.
            if (navFragmentMySkins.currentPage == 0) {
               final int itemId = menuItem.getItemId();
               if (itemId == R.id.action_select_all_for_edit) {
                  // Actions go to the child fragment only if it implements the matching interface.
                  // Otherwise the click is still consumed but does nothing.
                  if (currentFragment instanceof EditableAction) {
                     ((EditableAction)currentFragment).selectAll();
                  }
                  return true;
               }
               if (itemId == R.id.action_select_revert_for_edit) {
                  if (currentFragment instanceof EditableAction) {
                     ((EditableAction)currentFragment).revertSelection();
                  }
                  return true;
               }
               if (itemId == R.id.action_select_delete_for_edit) {
                  if (currentFragment instanceof SkinAction) {
                     ((SkinAction)currentFragment).deleteSelected();
                  }
                  return true;
               }
               if (itemId == R.id.action_top_by_type_streak) {
                  ((StreakViewModel)viewModel.getValue()).triggerRefresh();
                  return true;
               }
            }
            else if (menuItem.getItemId() == R.id.action_top_by_type_streak) {
               ((StreakViewModel)viewModel.getValue()).triggerRefresh();
               return true;
            }
            return false;
         }
         case 4: {
            Preconditions.checkNotNullParameter(menuItem, "menuItem");
            final NavFragmentSelviRio navFragmentSelviRio = (NavFragmentSelviRio)this.target;
            final BaseFragment currentFragment = navFragmentSelviRio.getCurrentFragment();
            final int itemId = menuItem.getItemId();
            // Every known item counts as handled, even when the child fragment lacks the
            // interface. Only unknown items return false.
            boolean handled = true;
            if (itemId == R.id.action_select_all_for_edit) {
               if (currentFragment instanceof EditableAction) {
                  ((EditableAction)currentFragment).selectAll();
               }
            }
            else if (itemId == R.id.action_select_revert_for_edit) {
               if (currentFragment instanceof EditableAction) {
                  ((EditableAction)currentFragment).revertSelection();
               }
            }
            else if (itemId == R.id.action_select_delete_for_edit) {
               if (currentFragment instanceof SkinAction) {
                  ((SkinAction)currentFragment).deleteSelected();
               }
            }
            else if (itemId == R.id.action_top_by_type_streak) {
               ((StreakViewModel)navFragmentSelviRio.viewModel.getValue()).triggerRefresh();
            }
            else if (itemId == R.id.action_top_by_type_help) {
               final BaseFragment helpFragment = navFragmentSelviRio.getCurrentFragment();
               Context context;
               if (helpFragment != null) {
                  context = helpFragment.getHostContext();
               }
               else {
                  context = null;
               }
               navFragmentSelviRio.startActivity(new Intent(context, HelpSkinActivity.class));
            }
            else {
               handled = false;
            }
            return handled;
         }
         case 5: {
            Preconditions.checkNotNullParameter(menuItem, "menuItem");
            final QuariRoActivity quariRoActivity = (QuariRoActivity)this.target;
            final BaseFragment fragment = quariRoActivity.getSupportFragmentManager().findFragmentById(R.id.container);
            final int itemId = menuItem.getItemId();
            boolean handled = true;
            // The Up button finishes the activity with result code -1, the platform's RESULT_OK.
            if (itemId == android.R.id.home) {
               quariRoActivity.setResult(-1);
               quariRoActivity.finish();
            }
            else if (itemId == R.id.action_top_by_type_help) {
               quariRoActivity.startActivity(new Intent(quariRoActivity, HelpSkinActivity.class));
            }
            else if (itemId == R.id.action_select_all_for_edit) {
               if (fragment instanceof EditableAction) {
                  ((EditableAction)fragment).selectAll();
               }
            }
            else if (itemId == R.id.action_select_revert_for_edit) {
               if (fragment instanceof EditableAction) {
                  ((EditableAction)fragment).revertSelection();
               }
            }
            else if (itemId == R.id.action_select_delete_for_edit) {
               if (fragment instanceof SkinAction) {
                  ((SkinAction)fragment).deleteSelected();
               }
            }
            else {
               handled = false;
            }
            return handled;
         }
         default: {
            return ((MenuCallbacks)this.target).onItemSelected();
         }
         */
         default:
            return false;
      }
   }

   /**
    * Adjusts items of an already inflated menu. findItem returns null when the current resource
    * lacks the item, so every lookup is checked before use.
    */
   public final void onPrepareMenu(final Menu menu) {
      switch (this.kind) {
         case 0: {
            Preconditions.checkNotNullParameter(menu, "menu");
            // For kinds 0 to 4, the streak item is shown only while ConsentState.adsEnabled is
            // true, and it is reset each time this runs.
            final MenuItem item = menu.findItem(R.id.action_top_by_type_streak);
            if (item == null) {
               break;
            }
            final MutableStateFlow stateSource = ConsentState.consentStatus;
            if (ConsentState.adsEnabled) {
               item.setVisible(true);
               break;
            }
            item.setVisible(false);
            break;
         }
         case 1: {
            Preconditions.checkNotNullParameter(menu, "menu");
            final MenuItem item2 = menu.findItem(R.id.action_top_by_type_streak);
            if (item2 == null) {
               break;
            }
            final MutableStateFlow stateSource = ConsentState.consentStatus;
            if (ConsentState.adsEnabled) {
               item2.setVisible(true);
               break;
            }
            item2.setVisible(false);
            break;
         }
         case 2: {
            Preconditions.checkNotNullParameter(menu, "menu");
            final MenuItem item3 = menu.findItem(R.id.action_top_by_type_streak);
            if (item3 == null) {
               break;
            }
            final MutableStateFlow stateSource = ConsentState.consentStatus;
            if (ConsentState.adsEnabled) {
               item3.setVisible(true);
               break;
            }
            item3.setVisible(false);
            break;
         }
         /* FEEDS-LATER: kinds 3 to 5 and the default kind.
         case 3: {
            Preconditions.checkNotNullParameter(menu, "menu");
            // An empty list hides select-all. The item is never made visible again here, so it
            // relies on the menu being rebuilt once the list fills.
            if (((NavFragmentMySkins)this.target).loadState == ListState.Empty) {
               final MenuItem item4 = menu.findItem(R.id.action_select_all_for_edit);
               if (item4 != null) {
                  item4.setVisible(false);
               }
            }
            final MenuItem item5 = menu.findItem(R.id.action_top_by_type_streak);
            if (item5 == null) {
               break;
            }
            final StateSource stateSource = ConsentState.stateSource;
            if (ConsentState.adsEnabled) {
               item5.setVisible(true);
               break;
            }
            item5.setVisible(false);
            break;
         }
         case 4: {
            Preconditions.checkNotNullParameter(menu, "menu");
            if (((NavFragmentSelviRio)this.target).loadState == ListState.Empty) {
               final MenuItem item6 = menu.findItem(R.id.action_select_all_for_edit);
               if (item6 != null) {
                  item6.setVisible(false);
               }
            }
            final MenuItem item7 = menu.findItem(R.id.action_top_by_type_streak);
            if (item7 == null) {
               break;
            }
            final StateSource stateSource = ConsentState.stateSource;
            if (ConsentState.adsEnabled) {
               item7.setVisible(true);
               break;
            }
            item7.setVisible(false);
            break;
         }
         case 5: {
            Preconditions.checkNotNullParameter(menu, "menu");
            final QuariRoActivity quariRoActivity = (QuariRoActivity)this.target;
            // Select-all is hidden only outside pick mode with an empty list, matching the branch
            // in inflateMenu where items exist.
            if (!quariRoActivity.pickMode && quariRoActivity.uiState == ListState.Empty) {
               final MenuItem item8 = menu.findItem(R.id.action_select_all_for_edit);
               if (item8 != null) {
                  item8.setVisible(false);
               }
            }
            // The pick screen always hides the streak item, whatever the ad consent state.
            final MenuItem item9 = menu.findItem(R.id.action_top_by_type_streak);
            if (item9 != null) {
               item9.setVisible(false);
               break;
            }
            break;
         }
         default: {
            ((MenuCallbacks)this.target).onPrepareMenu();
            break;
         }
         */
      }
   }

   // No-op menu hooks.
   private final void onHomeMenuClosed(final Menu menu) {
   }

   private final void onTopFavoriteMenuClosed(final Menu menu) {
   }

   private final void onTopViewsMenuClosed(final Menu menu) {
   }

   private final void onMySkinsMenuClosed(final Menu menu) {
   }

   private final void onSelviRioMenuClosed(final Menu menu) {
   }

   private final void onQuariRoMenuClosed(final Menu menu) {
   }
}
