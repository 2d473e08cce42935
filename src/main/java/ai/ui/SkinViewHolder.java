/*
 * Holds one row of the variant grid. The constructor attaches data binding to the already inflated
 * view and keeps the ImageBindingImpl, so SkinAdapter can set the image and favorite state on each
 * bind.
 */
package ai.ui;

import app.binding.ImageBindingImpl;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrator.boysskins.R;

public final class SkinViewHolder extends RecyclerView.ViewHolder {

    public final ImageBindingImpl binding;

    public SkinViewHolder(View view) {
        super(view);
        int padding = ImageBindingImpl.DEFAULT_PADDING;
        binding = (ImageBindingImpl) DataBindingUtil.bind(view);
    }
}
