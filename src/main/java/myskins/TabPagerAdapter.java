package myskins;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins;

import favorite.FavoriteFragment;
import favorite.MainFragment;

/**
 * Kind 0: the My skins pager's two pages, the favourites (FavoriteFragment) and the user's own
 * skins (favorite.MainFragment, the custom skins list).
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int kind;
    public final NavFragmentMySkins host;

    public TabPagerAdapter(int kind, NavFragmentMySkins host) {
        super(host);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new FavoriteFragment();
        }
        return new MainFragment();
    }
}
