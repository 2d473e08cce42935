package myskins;

import androidx.viewpager2.widget.ViewPager2;

import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins;

/**
 * Kind 0: the My skins pager keeps the page shown as its currentPage and follows that page's list
 * (menu and edit state).
 */
public final class PageCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final NavFragmentMySkins fragment;

    public PageCallback(int kind, NavFragmentMySkins fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
        NavFragmentMySkins.syncCurrentPage(fragment);
    }
}
