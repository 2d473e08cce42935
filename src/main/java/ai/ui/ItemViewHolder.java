/*
 * Holds an item row's text view, found once at construction; SkinListAdapter sets its text and
 * click listener on each bind, and a missing view throws here.
 */
package ai.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public ItemViewHolder(View view) {
        super(view);
        View view2 = view.findViewById(2131296625);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.textView = (TextView) view2;
    }
}
