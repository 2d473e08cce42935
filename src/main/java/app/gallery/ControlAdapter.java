/*
 * Backs a RecyclerView with exactly one row, a control strip holding a button, a progress bar and
 * two labels. ControlViewHolder reads the public mode field at bind time to decide which of them
 * is visible. Because the views are only set inside onBindViewHolder, changing mode has no visible
 * effect until the row is bound again.
 */
package app.gallery;

import app.binding.ButtonProgressBindingBase;
import app.community.CommunityHost;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ButtonProgressBinding;

public final class ControlAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 14, which matches none of the cases 10 to 13 in bindControls. The first bind
     * therefore takes the fallback, where everything is gone and the secondary label is invisible.
     */
    public int mode = 14;
    public final CommunityHost owner;

    public ControlAdapter(CommunityHost owner) {
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        // The adapter always reports one row, whatever the position.
        return 1;
    }

    @Override
    public final long getItemId(int i) {
        // The single row always has the id 1.
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // There is one view type, so every holder is a ControlViewHolder.
        return 10;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ControlViewHolder controlViewHolder = (ControlViewHolder) holder;
        // Binding is a full rebind driven only by adapter.mode; the position is not used.
        controlViewHolder.bindControls(controlViewHolder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent (false), since RecyclerView adds the item view
        // itself.
        ButtonProgressBindingBase binding = (ButtonProgressBindingBase) ButtonProgressBinding.inflate(LayoutInflater.from(viewGroup.getContext()), 2131492950, viewGroup, false);
        return new ControlViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i5, List list) {
        ControlViewHolder controlViewHolder = (ControlViewHolder) holder;
        controlViewHolder.bindControls(controlViewHolder);
    }
}
