package ai.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.o0_2;

/**
 * Holds one item row's text view, looked up once at creation.
 */
public final class ItemViewHolder extends o0_2 {
    public final TextView textView;

    public ItemViewHolder(View view) {
        super(view);
        View view2 = view.findViewById(2131296625);
        R8.k.d(view2, "findViewById(...)");
        this.textView = (TextView) view2;
    }
}
