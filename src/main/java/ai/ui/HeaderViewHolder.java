package ai.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.o0_2;

/**
 * Holds the header row's text view, looked up once at creation.
 */
public final class HeaderViewHolder extends o0_2 {
    public final TextView textView;

    public HeaderViewHolder(View view) {
        super(view);
        View view2 = view.findViewById(2131296590);
        R8.k.d(view2, "findViewById(...)");
        this.textView = (TextView) view2;
    }
}
