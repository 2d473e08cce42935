package clicks;

import android.view.View;

import app.skins2.CreateTypeBottomSheet;

import favorite.MainFragment;

/**
 * The custom skins list's add button (kind 3): opens the create sheet, whose choice comes back to
 * the list as the "SmallBottomSheet" result of the list's fragment manager.
 */
public final class SkinClick implements View.OnClickListener {
    public final int kind;
    public final MainFragment fragment;

    public SkinClick(int kind, MainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new CreateTypeBottomSheet().show(fragment.getParentFragmentManager(), "SmallBottomSheet");
    }
}
