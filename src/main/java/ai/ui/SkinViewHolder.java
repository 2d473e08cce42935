package ai.ui;

import app.binding.ImageBindingImpl;

import databinding.BindingLookup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrator.boysskins.R;

/**
 * Holds the binding for item_skin, so the view passed in must be inflated from that layout.
 */
public final class SkinViewHolder extends RecyclerView.ViewHolder {

    public final ImageBindingImpl binding;

    public SkinViewHolder(View view) {
        super(view);
        int padding = ImageBindingImpl.DEFAULT_PADDING;
        binding = (ImageBindingImpl) BindingLookup.mapper.bind(R.layout.item_skin, view);
    }
}
