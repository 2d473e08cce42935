package app.ads;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.welrator.boysskins.ui.UiActivity;

public final class PromptVisibilityListener implements X3.c_2 {
    public final CardView promptCard;

    public PromptVisibilityListener(CardView cardView) {
        this.promptCard = cardView;
    }

    @Override
    public final void a(X3.a_2 event) {
        int flag = UiActivity.DEFAULT_FLAG;
        R8.k.e(event, "event");
        View promptCard = this.promptCard;
        // 0 is VISIBLE and 8 is GONE. Any other event leaves the card as it is.
        if (event == W3.d_2.PROMPT_SHOWN) {
            promptCard.setVisibility(0);
        } else if (event == W3.d_2.PROMPT_DISMISSED) {
            promptCard.setVisibility(8);
        }
    }
}
