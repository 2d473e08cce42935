/*
 * Click listener fixed to one adapter position; on click it passes the item at that position and
 * the position itself to the adapter's two-argument callback. The list is read at click time, so a
 * position past its end throws.
 */
package ai.ui;

import kotlin.jvm.functions.Function2;

import android.view.View;

import java.util.List;

public final class VariantClickListener implements View.OnClickListener {
    public final SkinAdapter adapter;
    public final int position;

    public VariantClickListener(SkinAdapter skinAdapter, int position) {
        this.adapter = skinAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SkinAdapter skinAdapter = this.adapter;
        Function2 callback = (Function2) skinAdapter.callback;
        List list = skinAdapter.items;
        int position = this.position;
        callback.invoke(list.get(position), position);
    }
}
