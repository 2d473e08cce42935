package recycler;

import androidx.databinding.ViewDataBinding;

import app.cards.CardUpdateFlags;
import app.holder.HolderBase;

/**
 * A card of a server feed grid: bound whole to a list position, marked as favourite, or refreshed
 * in part by a payload. position is the list position it was last bound to.
 */
public abstract class BindingHolder extends HolderBase {
    public int position = -1;

    public BindingHolder(ViewDataBinding binding) {
        super(binding);
    }

    public abstract void bindItem(int position);

    public abstract void setFavorite(boolean favorite);

    public abstract void refresh(int position, CardUpdateFlags flags);
}
