/*
 * Mirrors the rating prompt on a card: the card becomes visible when the prompt is shown and gone
 * when it is dismissed.
 */
package app.ads;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.github.stkent.amplify.tracking.PromptInteractionEvent;
import com.github.stkent.amplify.tracking.interfaces.IEvent;
import com.github.stkent.amplify.tracking.interfaces.IEventListener;

import com.welrator.boysskins.ui.UiActivity;

public final class PromptVisibilityListener implements IEventListener {
    public final CardView promptCard;

    public PromptVisibilityListener(CardView cardView) {
        this.promptCard = cardView;
    }

    @Override
    public final void notifyEventTriggered(IEvent event) {
        int flag = UiActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        View promptCard = this.promptCard;
        // Events are compared by identity; any other event leaves the card as it is.
        if (event == PromptInteractionEvent.PROMPT_SHOWN) {
            promptCard.setVisibility(0);
        } else if (event == PromptInteractionEvent.PROMPT_DISMISSED) {
            promptCard.setVisibility(8);
        }
    }
}
