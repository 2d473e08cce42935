package myskins;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.quariro.QuariRoFragment;
import app.skins4.SelviRioFragment;

import favorite.FavoriteFragment;
import favorite.MainFragment;

/**
 * The main screen's two-page tabs, by kind. Kind 0: the My skins pager's pages, the favourites
 * (FavoriteFragment) and the user's own skins (favorite.MainFragment, the custom skins list).
 * Kind 1: the packs tab's pages, the skin packs (SelviRioFragment) and the skins saved on the
 * device (QuariRoFragment outside pick mode).
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int kind;
    public final Fragment host;

    public TabPagerAdapter(int kind, Fragment host) {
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
        if (kind == 1) {
            return position == 0 ? new SelviRioFragment() : savedSkins();
        }
        if (position == 0) {
            return new FavoriteFragment();
        }
        return new MainFragment();
    }

    private static Fragment savedSkins() {
        Bundle arguments = new Bundle();
        arguments.putBoolean("setPickMod", false);
        QuariRoFragment saved = new QuariRoFragment();
        saved.setArguments(arguments);
        return saved;
    }
}
