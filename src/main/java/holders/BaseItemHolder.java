package holders;

import androidx.databinding.ViewDataBinding;

import app.cards.CardUpdateFlags;
import app.holder.HolderBase;

/** A card of a saved-skin grid: bound whole, or updated in part by a payload. */
public abstract class BaseItemHolder extends HolderBase {

    public BaseItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public abstract void bind(int position);

    public abstract void setActive(boolean active);

    public abstract void update(int position, CardUpdateFlags flag);
}
