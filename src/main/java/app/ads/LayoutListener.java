/*
 * Global-layout callback that runs one of seven post-layout tasks on target, chosen by variant. It
 * sizes the UiActivity nav spinner, tunes the recycled-view cache and bottom padding for
 * SearchActivity or NorvaTraActivity, shows or dismisses popups when their anchor changes, and
 * reapplies spinner text layout. Variants 0 and 4, and variant 1 and the default once their ready
 * flag is set, unregister themselves, so they do their work on a single pass. Variants 2, 3 and 5
 * stay registered, so they act again on every later layout pass.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welrator.boysskins.activity_search.SearchActivity;
import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;
import com.welrator.boysskins.ui.UiActivity;

import app.flow.MutableStateFlow;

import app.requests.ConsentState;

import java.util.ArrayList;

import app.popup.ExpandablePopup;
import app.popup.PopupEntry;
import app.popup.PopupHelper;

import app.runtime.Preconditions;

import app.ui.PopupContent;
import app.ui.ViewPopup;
import app.ui.AppCompatSpinner;

import app.search.PaddingRunnable;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Picks the branch and the type that target must have: 0 UiActivity, 1 SearchActivity, 2
     * ExpandablePopup, 3 PopupHelper, 4 AppCompatSpinner, 5 ViewPopup, and any other value
     * NorvaTraActivity.
     */
    public final int variant;
    public final Object target;

    public LayoutListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                UiActivity uiActivity = (UiActivity) obj;
                View view = uiActivity.navSpinner;
                TextView textView = null;
                if (view != null) {
                    // The listener is removed before the width change, so the layout pass that the
                    // resize triggers does not run this branch again.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    AdapterView adapterView = uiActivity.navSpinner;
                    if (adapterView != null) {
                        View selectedView = adapterView.getSelectedView();
                        if (selectedView instanceof TextView) {
                            textView = (TextView) selectedView;
                        }
                        // If nothing is selected, or the selected view is not a TextView, no width
                        // is set, and because the listener is already gone no later pass retries.
                        if (textView != null) {
                            UiActivity.adjustSpinnerWidth(uiActivity, textView);
                            return;
                        }
                        return;
                    }
                    Preconditions.fail("navSpinner");
                    throw null;
                }
                // A null navSpinner goes to Preconditions.fail, and the throw null after it keeps
                // the branch from falling through.
                Preconditions.fail("navSpinner");
                throw null;
            case 1:
                SearchActivity searchActivity = (SearchActivity) obj;
                // While isReady is false the listener stays registered and each pass returns here,
                // so the work below runs on the first pass after the flag turns true.
                if (searchActivity.isReady) {
                    searchActivity.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int x1 = ((SearchActivity) obj).layoutManager.x1();
                    // Only values above 2 change maxCachedViews. With a resource integer of 4 and
                    // an x1() of 3 it becomes 7; at 2 or below the field keeps its earlier value.
                    if (x1 > 2) {
                        int i2 = ((SearchActivity) obj).getResources().getInteger(2131361794);
                        ((SearchActivity) obj).maxCachedViews = i2 + x1;
                    }
                    SearchActivity searchActivity2 = (SearchActivity) obj;
                    MutableStateFlow mutableStateFlow = ConsentState.consentStatus;
                    ((SearchActivity) obj).configureRecycledPool(ConsentState.level);
                    // Bottom padding is set only while it is still zero. The target is mode plus
                    // itemSpacing, so 48 and 8 give 56, and the change is posted to mainHandler to
                    // run after this callback returns.
                    if (((SearchActivity) obj).recyclerView.getPaddingBottom() == 0) {
                        SearchActivity searchActivity3 = (SearchActivity) obj;
                        int i3 = searchActivity3.mode + searchActivity3.itemSpacing;
                        // The current padding is zero here, so this test only skips the post when
                        // mode plus itemSpacing is also zero.
                        if (i3 != searchActivity3.recyclerView.getPaddingBottom()) {
                            searchActivity3.mainHandler.post(new PaddingRunnable(searchActivity3, i3, 0));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ExpandablePopup expandablePopup = (ExpandablePopup) obj;
                ArrayList arrayList = expandablePopup.entries;
                // Acts only while the popup is showing, has at least one entry, and its first
                // entry's popup is not marked showing; the first entry is the only one tested.
                if (expandablePopup.isShowing() && arrayList.size() > 0 && !((PopupEntry) arrayList.get(0)).popup.showing) {
                    View view2 = expandablePopup.anchor;
                    // A missing or hidden anchor closes the whole popup; otherwise every entry's
                    // popup is shown again in list order.
                    if (view2 == null || !view2.isShown()) {
                        expandablePopup.dismiss();
                        return;
                    }
                    int size = arrayList.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        ((PopupEntry) arrayList.get(i4)).popup.show();
                    }
                    return;
                }
                return;
            case 3:
                PopupHelper popupHelper = (PopupHelper) obj;
                PopupContent popupContent = popupHelper.content;
                // Same gate as variant 2 with a single content popup: it acts only when the helper
                // is showing but its content is not.
                if (popupHelper.isShowing() && !popupContent.showing) {
                    View view3 = popupHelper.anchor;
                    if (view3 == null || !view3.isShown()) {
                        popupHelper.dismiss();
                        return;
                    } else {
                        popupContent.show();
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) obj;
                // Text layout is reapplied with the current direction and alignment only while the
                // dropdown is closed. The listener is removed either way when an observer is
                // returned, so this runs once.
                if (!appCompatSpinner.getInternalPopup().isShowing()) {
                    appCompatSpinner.textHelper.applyTextLayout(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 5:
                ViewPopup viewPopup = (ViewPopup) obj;
                View view4 = viewPopup.anchor;
                viewPopup.getClass();
                // getGlobalVisibleRect writes the anchor's visible screen rect into
                // viewPopup.bounds, so updateBounds runs on fresh bounds. A detached anchor, or
                // one with nothing visible, dismisses the popup.
                if (view4.isAttachedToWindow() && view4.getGlobalVisibleRect(viewPopup.bounds)) {
                    viewPopup.updateBounds();
                    viewPopup.show();
                    return;
                }
                viewPopup.dismiss();
                return;
            default:
                NorvaTraActivity norvaTraActivity = (NorvaTraActivity) obj;
                // This mirrors variant 1 for NorvaTraActivity, gated on loading and writing
                // poolSize instead.
                if (norvaTraActivity.loading) {
                    norvaTraActivity.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int x12 = ((NorvaTraActivity) obj).gridLayoutManager.x1();
                    // As in variant 1, only a value above 2 writes poolSize, for example 4 + 5 =
                    // 9.
                    if (x12 > 2) {
                        int i5 = ((NorvaTraActivity) obj).getResources().getInteger(2131361794);
                        ((NorvaTraActivity) obj).poolSize = i5 + x12;
                    }
                    NorvaTraActivity norvaTraActivity2 = (NorvaTraActivity) obj;
                    MutableStateFlow mutableStateFlow2 = ConsentState.consentStatus;
                    ((NorvaTraActivity) obj).configureRecycledViewPool(ConsentState.level);
                    // Here the padding value and how it is posted are left to updateListPadding,
                    // which is called only while the bottom padding is zero.
                    if (((NorvaTraActivity) obj).recyclerView.getPaddingBottom() == 0) {
                        ((NorvaTraActivity) obj).updateListPadding();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
