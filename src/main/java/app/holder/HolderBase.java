package app.holder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A skin card holder built on a data binding. It takes the card's taps and long presses; mPosition
 * is the adapter position it was last bound to (-1 before the first bind).
 */
public abstract class HolderBase extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public int mPosition = -1;

    public HolderBase(ViewDataBinding binding) {
        super(binding.getRoot());
    }
}
