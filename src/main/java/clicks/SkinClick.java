package clicks;

import android.view.View;

import app.skins2.CreateTypeBottomSheet;

import favorite.MainFragment;

/**
 * The custom skins list's add button (kind 3): opens the create sheet ("SmallBottomSheet"), whose
 * choice comes back to the list through the parent fragment manager.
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
        if (!fragment.isAdded() || fragment.getParentFragmentManager().findFragmentByTag("SmallBottomSheet") != null) {
            return;
        }
        new CreateTypeBottomSheet().show(fragment.getParentFragmentManager(), "SmallBottomSheet");
    }
}
