package myskins;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins;

import favorite.FavoriteFragment;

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
        // By class name while the custom skins list is still out of the build (issue 6); until it
        // comes in, the page stays empty.
        try {
            return host.getChildFragmentManager().getFragmentFactory()
                    .instantiate(host.requireContext().getClassLoader(), "favorite.MainFragment");
        } catch (Fragment.InstantiationException absent) {
            return new EmptyPage();
        }
    }
}
