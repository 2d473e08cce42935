/*
 * Hosts the my-skins screen: a two-tab ViewPager2 whose tabs a TabLayoutMediator mirrors, with the
 * titles held in tabTitles. A rotation given to setRotation is kept in pendingRotation and pushed
 * to each existing page that takes SkinAction, then pushed again whenever syncFragment runs.
 * syncCurrentPage launches MySkinsCoroutine for an editable page; otherwise it posts
 * DispatchRunnable kind 18 to the pager. The views are bound in onCreateView and used by
 * onViewCreated and by both sync paths, so none of those may run before it.
 */
package com.welrator.boysskins.ui.tabs.my_skins;

import com.google.android.material.tabs.TabLayoutMediator;

import androidx.core.view.ViewCompat;

import app.binding.TabPagerBindingBase;

import listeners.KindTargetListener;

import app.insets.DispatchRunnable;

import androidx.lifecycle.ViewModelLazy;

import app.binding.TabPagerBinding;
import app.databinding.DataBindingBase;

import kotlin.reflect.KClass;
import runtime.Preconditions;
import kotlin.jvm.internal.Reflection;

import callbacks.EditableAction;
import state.ListState;
import callbacks.SkinAction;

import viewtasks.ViewRunnable;

import app.aijob.StreakViewModel;
import app.host.BaseFragment;
import app.skins3.MenuHandler;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Job;

import favorite.MySkinsCoroutine;
import myskins.PageCallback;
import myskins.TabPagerAdapter;
import myskins.ViewModelProducer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrator.boysskins.R;

public final class NavFragmentMySkins extends BaseFragment implements SkinAction {
    public final ViewModelLazy viewModel;
    public TabPagerBindingBase binding;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
    /**
     * This stays null until setRotation. After that it is kept and never cleared, so each
     * applyPendingRotation replays the same four values.
     */
    public int[] pendingRotation;
    /**
     * The page index used to build the fragment tag in getCurrentFragment. It starts at 0, the
     * first tab.
     */
    public int currentPage;
    public boolean pendingRefresh;
    /**
     * Holds the latest job from syncCurrentPage, which onDestroyView cancels.
     */
    public Job syncJob;
    public final int[] tabTitles = new int[]{R.string.favorites, R.string.my_uploads};
    public ListState loadState;

    public NavFragmentMySkins() {
        this.loadState = ListState.Empty;
        KClass modelClass = Reflection.getOrCreateKotlinClass(StreakViewModel.class);
        ViewModelProducer factory = new ViewModelProducer(this, 0);
        ViewModelProducer producer = new ViewModelProducer(this, 1);
        ViewModelProducer extras = new ViewModelProducer(this, 2);
        // The model is created lazily on first access. By ViewModelLazy's argument order, kind 0
        // is the store producer, kind 2 the factory producer and kind 1 the extras producer.
        this.viewModel = new ViewModelLazy(modelClass, factory, extras, producer);
    }

    // Runs the current page's edit action, or refreshes the pager and menu when the page has none.
    public static final void syncCurrentPage(NavFragmentMySkins skins) {
        // This is null when the page's fragment does not exist yet. The instanceof check then
        // fails and the posted path is taken.
        BaseFragment fragment = skins.getCurrentFragment();
        EditableAction action;
        if (fragment instanceof EditableAction) {
            action = (EditableAction) fragment;
        } else {
            action = null;
        }
        if (action == null) {
            View view = skins.viewPager;
            if (view == null) {
                Preconditions.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
            // Posting defers the retry until the main thread has run its queued work, which gives
            // the pager a chance to add the page fragment.
            view.post(new DispatchRunnable(18, skins));
            skins.requireHostActivity().invalidateOptionsMenu();
            return;
        }
        // The coroutine is launched in the view owner's lifecycle scope, so it is cancelled when
        // that lifecycle ends. syncJob keeps only this latest job.
        skins.syncJob = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(skins.getViewOwner()), null, null, new MySkinsCoroutine(skins, action, null), 3);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with the container for its layout parameters but is not attached.
        // The fragment manager attaches the returned root.
        TabPagerBindingBase binding1 = new TabPagerBinding(inflater.inflate(R.layout.fragment_nav_my_skins, container, false));
        Preconditions.checkNotNullExpressionValue(binding1, "inflate(...)");
        this.binding = binding1;
        ViewPager2 pager2 = binding1.viewPager;
        Preconditions.checkNotNullExpressionValue(pager2, "viewPager");
        this.viewPager = pager2;
        TabPagerBindingBase binding2 = this.binding;
        if (binding2 == null) {
            Preconditions.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabs = binding2.tabLayout;
        Preconditions.checkNotNullExpressionValue(tabs, "tabLayout");
        this.tabLayout = tabs;
        TabPagerAdapter adapter = this.pagerAdapter = new TabPagerAdapter(0, this);
        ViewPager2 pager = this.viewPager;
        if (pager != null) {
            pager.setAdapter(adapter);
            TabLayout tabLayout1 = this.tabLayout;
            if (tabLayout1 != null) {
                ViewPager2 pager1 = this.viewPager;
                if (pager1 != null) {
                    // attach() needs the adapter set above, because TabLayoutMediator throws when
                    // the pager has no adapter. KindTargetListener kind 12 is the mediator's
                    // per-tab configuration strategy.
                    new TabLayoutMediator(tabLayout1, pager1, new KindTargetListener(12, this)).attach();
                    DataBindingBase rootBinding = this.binding;
                    if (rootBinding != null) {
                        View root = rootBinding.root;
                        Preconditions.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
            } else {
                Preconditions.throwUninitializedPropertyAccessException("tabLayout");
                throw null;
            }
        } else {
            Preconditions.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        Job job = this.syncJob;
        if (job != null) {
            // Cancels the latest sync coroutine before the view goes. If nothing was launched,
            // syncJob is null and this is skipped.
            job.cancel(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        // The menu provider is tied to the view lifecycle and is removed with the view.
        this.requireHostActivity().addMenuProvider(new MenuHandler(3, this), this.getViewOwner());
        ViewPager2 pager = this.viewPager;
        if (pager != null) {
            // viewPager was set in onCreateView, which runs before this. PageCallback kind 0
            // follows page changes, and ViewRunnable kind 9 receives this view's window insets.
            pager.registerOnPageChangeCallback(new PageCallback(0, this));
            ViewCompat.setOnApplyWindowInsetsListener(view, new ViewRunnable(9, view, this));
        } else {
            Preconditions.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
    }

    @Override
    public final void setRotation(final int xRotation, final int yRotation, final int rotationX, final int rotationY) {
        this.pendingRotation = new int[]{xRotation, yRotation, rotationX, rotationY};
        // The values are applied at once to pages that already exist. Pages created later get them
        // on a later applyPendingRotation.
        this.applyPendingRotation();
    }

    public final void applyPendingRotation() {
        int[] rotation = this.pendingRotation;
        if (rotation != null) {
            int x = rotation[0];
            int y = rotation[1];
            int rotX = rotation[2];
            int rotY = rotation[3];

            if (this.pagerAdapter != null) {
                // The pager always holds two pages, tagged "f0" and "f1".
                for (int page = 0; page < 2; ++page) {
                    if (this.pagerAdapter != null) {
                        // The tags follow ViewPager2's FragmentStateAdapter form, f plus the item
                        // id, which equals the position unless the adapter overrides getItemId.
                        BaseFragment fragment = (BaseFragment) this.getChildFragmentManager().findFragmentByTag("f" + (long) page);

                        SkinAction action;
                        if (fragment instanceof SkinAction) {
                            action = (SkinAction) fragment;
                        } else {
                            action = null;
                        }

                        // A page that is not created yet, or that does not take SkinAction, is
                        // skipped without error.
                        if (action != null) {
                            // For example, after setRotation(10, 20, 30, 40), each page found here
                            // receives setRotation(10, 20, 30, 40) unchanged.
                            action.setRotation(x, y, rotX, rotY);
                        }
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("pagerAdapter");
                        throw null;
                    }
                }
            } else {
                Preconditions.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
        }
    }

    public final BaseFragment getCurrentFragment() {
        BaseFragment current;
        TabPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            long page = this.currentPage;
            // With currentPage 1 the tag is f1. The result is null when that page has not been
            // created, and a fragment of another type would fail the cast.
            current = (BaseFragment) this.getChildFragmentManager().findFragmentByTag("f" + page);
        } else {
            Preconditions.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }

        return current;
    }

    @Override
    public final void onSkinsChanged() {
    }

    /**
     * Posted (DispatchRunnable kind 18) when the current page had no editable list yet: a frame
     * later the page exists and gets the insets kept for the pages, and an editable page is
     * followed from then on.
     */
    public static final void syncFragment(NavFragmentMySkins skins) {
        // The posted work can run after onDestroyView; with no view there is nothing to sync.
        if (skins.getView() == null) {
            return;
        }
        skins.applyPendingRotation();
        // Only an editable page leads back to syncCurrentPage. A page that is still not editable
        // posts nothing further, so the retry cannot loop.
        if (skins.getCurrentFragment() instanceof EditableAction) {
            syncCurrentPage(skins);
        }
    }
}
