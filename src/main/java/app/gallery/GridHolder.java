package app.gallery;

import androidx.databinding.ViewDataBinding;

import app.cards.CardUpdateFlags;
import app.holder.HolderBase;

/**
 * A card of the community grid: bound whole to a list position, shown selected or not, or updated
 * in part by a payload. position is the list position it was last bound to.
 */
public abstract class GridHolder extends HolderBase {
    public int position = -1;

    public GridHolder(ViewDataBinding binding) {
        super(binding);
    }

    public abstract void bind(int position);

    public abstract void updateSelection(boolean selected);

    public abstract void applyUpdate(int position, CardUpdateFlags flags);
}
