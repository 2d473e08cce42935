/*
 * Holds a header row's text view, found once at construction so SkinListAdapter can set the header
 * text on each bind; a missing view throws here.
 */
package ai.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public HeaderViewHolder(View view) {
        super(view);
        View view2 = view.findViewById(2131296590);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.textView = (TextView) view2;
    }
}
