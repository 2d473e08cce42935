/*
 * Holds the control row's binding and sets which of its four views shows for the adapter's mode.
 * Modes 10 to 13 each make exactly one view VISIBLE and the rest GONE. Any other mode hides
 * everything but leaves the secondary label INVISIBLE, so it still takes up space. Clicking the
 * button shows the fragment's progress bar and asks the fragment to load skins that follow the
 * last item in its recent list.
 */
package app.gallery;

import app.binding.ButtonProgressBindingBase;

import app.checks.Preconditions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import app.community.CommunityFragment;
import model.SkinItem;

public final class ControlViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ButtonProgressBindingBase binding;
    public final ControlAdapter localAdapter;

    public ControlViewHolder(ControlAdapter adapter, ButtonProgressBindingBase buttonProgressBinding) {
        super(buttonProgressBinding.root);
        this.localAdapter = adapter;
        this.binding = buttonProgressBinding;
    }

    /**
     * Layout params are read from the holder passed in, while the views come from this. Both
     * adapter callers pass the holder itself.
     */
    public final void bindControls(ControlViewHolder controlViewHolder) {
        // In a staggered grid the row is marked full span so it stretches across every column
        // instead of filling one cell. Other layout managers are left untouched.
        if (controlViewHolder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) controlViewHolder.itemView.getLayoutParams()).setFullSpan(true);
        }
        ControlAdapter adapter = this.localAdapter;
        // Only the view matching the adapter's current mode is shown
        if (adapter.mode == 12) {
            View button = this.binding.button;
            // Visibility codes are Android's: 0 VISIBLE, 4 INVISIBLE, 8 GONE.
            button.setVisibility(0);
            View progressBar = this.binding.progressBar;
            progressBar.setVisibility(8);
            View textView = this.binding.primaryLabel;
            textView.setVisibility(8);
            View textView2 = this.binding.secondaryLabel;
            textView2.setVisibility(8);
            View button2 = this.binding.button;
            // Only mode 12 installs the click listener. Other modes leave the button GONE, so it
            // cannot receive clicks.
            button2.setOnClickListener(this);
            return;
        }
        if (adapter.mode == 11) {
            View button = this.binding.button;
            button.setVisibility(8);
            View progressBar = this.binding.progressBar;
            progressBar.setVisibility(8);
            View textView = this.binding.primaryLabel;
            textView.setVisibility(8);
            View textView2 = this.binding.secondaryLabel;
            textView2.setVisibility(0);
            return;
        }
        if (adapter.mode == 13) {
            View button = this.binding.button;
            button.setVisibility(8);
            View progressBar = this.binding.progressBar;
            progressBar.setVisibility(8);
            View textView = this.binding.primaryLabel;
            textView.setVisibility(0);
            View textView2 = this.binding.secondaryLabel;
            textView2.setVisibility(8);
            return;
        }
        if (adapter.mode == 10) {
            View button = this.binding.button;
            button.setVisibility(8);
            View progressBar = this.binding.progressBar;
            progressBar.setVisibility(0);
            View textView = this.binding.primaryLabel;
            textView.setVisibility(8);
            View textView2 = this.binding.secondaryLabel;
            textView2.setVisibility(8);
            return;
        }
        // This is the fallback for any mode outside 10 to 13, including the initial 14.
        View button = this.binding.button;
        button.setVisibility(8);
        View progressBar = this.binding.progressBar;
        progressBar.setVisibility(8);
        View textView = this.binding.primaryLabel;
        textView.setVisibility(8);
        View textView2 = this.binding.secondaryLabel;
        // INVISIBLE rather than GONE keeps the label's space reserved.
        textView2.setVisibility(4);
    }

    @Override
    public final void onClick(View view) {
        // The fragment comes from the adapter's CommunityHost owner.
        CommunityFragment communityFragment = this.localAdapter.owner.fragment;
        View progressBar = communityFragment.mProgressBar;
        // A progress bar that has not been set aborts the click through
        // Preconditions.throwUninitialized, so loading never starts without a spinner to show.
        if (progressBar == null) {
            Preconditions.throwUninitialized("pbar");
            throw null;
        }
        progressBar.setVisibility(0);
        List list = communityFragment.getAdapterRecent().items;
        // With an empty list the id stays 0. If the last recent item has web id 4210, the call
        // becomes loadSkins(4210, false, false).
        int webIdInt = 0;
        int size = list.size();
        // Continue loading after the last item already shown
        if (size > 0) {
            webIdInt = ((SkinItem) list.get(size - 1)).getWebIdInt();
        }
        communityFragment.loadSkins(webIdInt, false, false);
    }
}
