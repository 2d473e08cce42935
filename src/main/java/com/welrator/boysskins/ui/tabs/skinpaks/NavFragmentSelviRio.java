package com.welrator.boysskins.ui.tabs.skinpaks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.aijob.StreakViewModel;
import app.binding.TabPagerBinding;
import app.binding.TabPagerBindingBase;
import app.dispatch2.EditableAction;
import app.dispatch2.SkinAction;
import app.host.BaseFragment;
import app.insets.DispatchRunnable;
import app.skins3.MenuHandler;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welrator.boysskins.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import myskins.TabPagerAdapter;
import myskins.ViewModelProducer;
import selvirio.PackSkinsCollector;
import state.ListState;

/**
 * The main screen's packs tab: a two-tab pager (TabPagerAdapter kind 1), the skin packs and the
 * saved skins. It hands the window insets to its pages, and follows the edit state of the page
 * shown (loadState) for its menu (MenuHandler kind 4).
 */
public final class NavFragmentSelviRio extends BaseFragment {
    /** The main screen's streak view model (activity-scoped), whose request the menu's streak item raises (the AI studio). */
    public final ViewModelLazy viewModel;
    public TabPagerBindingBase binding;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
    /** The last window insets (left, top, right, bottom), kept for pages made later; null before any. */
    public int[] pendingInsets;
    public int currentPage;
    public Job syncJob;
    public final int[] tabTitles = {R.string.ui_nav_packs, R.string.saved_skins_title};
    /** The edit state of the page shown; Empty before any list is read. */
    public ListState loadState = ListState.Empty;

    public NavFragmentSelviRio() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StreakViewModel.class),
                new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new TabPagerBinding(inflater.inflate(R.layout.fragment_nav_my_skins, container, false));
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        // The adapter goes on the pager before the tab mediator attaches.
        pagerAdapter = new TabPagerAdapter(1, this);
        viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabTitles[position])).attach();
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        requireHostActivity().addMenuProvider(new MenuHandler(4, this), getViewOwner());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                syncCurrentPage(NavFragmentSelviRio.this);
            }
        });
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            pendingInsets = new int[]{bars.left, bars.top, bars.right, bars.bottom};
            applyPendingInsets();
            return insets;
        });
    }

    @Override
    public void onDestroyView() {
        if (syncJob != null) {
            // A pending sync must not touch the destroyed view.
            syncJob.cancel(null);
        }
        super.onDestroyView();
    }

    /** The page fragment at position, or null while the pager has not made it (tags "f" + id). */
    public Fragment page(int position) {
        return getChildFragmentManager().findFragmentByTag("f" + (long) position);
    }

    /** The page shown, when it is one of the app's fragments. */
    public BaseFragment getCurrentFragment() {
        Fragment current = page(currentPage);
        return current instanceof BaseFragment ? (BaseFragment) current : null;
    }

    /** Gives both pages the kept insets; the app bar above already keeps the top clear. */
    public void applyPendingInsets() {
        int[] insets = pendingInsets;
        if (insets == null) {
            return;
        }
        for (int position = 0; position < 2; position++) {
            Fragment page = page(position);
            if (page instanceof SkinAction) {
                ((SkinAction) page).applyInsets(insets[0], 0, insets[2], insets[3]);
            } else if (page instanceof app.host.SkinAction) {
                ((app.host.SkinAction) page).applyInsets(insets[0], 0, insets[2], insets[3]);
            }
        }
    }

    /**
     * Follows the edit state of the page shown while the view is resumed; a page not made yet is
     * looked at again a frame later (DispatchRunnable kind 19), and the menu is built again.
     */
    public static void syncCurrentPage(NavFragmentSelviRio tab) {
        if (tab.syncJob != null) {
            tab.syncJob.cancel(null);
        }
        tab.applyPendingInsets();
        Fragment page = tab.page(tab.currentPage);
        if (!(page instanceof EditableAction)) {
            tab.viewPager.post(new DispatchRunnable(19, tab));
            tab.requireHostActivity().invalidateOptionsMenu();
            return;
        }
        PackSkinsCollector collector = new PackSkinsCollector(tab, (EditableAction) page);
        tab.syncJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tab.getViewOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> collector.observeViewStateFlow(continuation));
    }

    /**
     * Posted (DispatchRunnable kind 19) when the page shown was not made yet: a frame later the
     * pages get the kept insets, and an editable page is followed from then on.
     */
    public static void syncFragment(NavFragmentSelviRio tab) {
        if (tab.getView() == null) {
            return;
        }
        tab.applyPendingInsets();
        if (tab.page(tab.currentPage) instanceof EditableAction) {
            syncCurrentPage(tab);
        }
    }
}
