// Plain stand-in for com.github.stkent.amplify.prompt.DefaultLayoutPromptView (Amplify rating
// library, not served here). A real FrameLayout with a plain prompt: "Enjoying the app?" Yes / No;
// then "rate it?" (positive) or "give feedback?" (critical); a given feedback runs the Amplify
// feedback collectors and shows a thank-you; then the view hides. Every step is reported as a
// PromptInteractionEvent to Amplify and to the listeners added with addPromptEventListener.
package com.github.stkent.amplify.prompt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.stkent.amplify.prompt.interfaces.IPromptView;
import com.github.stkent.amplify.tracking.Amplify;
import com.github.stkent.amplify.tracking.PromptInteractionEvent;
import com.github.stkent.amplify.tracking.interfaces.IEventListener;

import java.util.ArrayList;
import java.util.List;

public class DefaultLayoutPromptView extends FrameLayout implements IPromptView {
    private final List<IEventListener> listeners = new ArrayList<>();
    private Amplify amplify;

    private final TextView question;
    private final Button positiveButton;
    private final Button negativeButton;

    public DefaultLayoutPromptView(Context context) {
        this(context, null);
    }

    public DefaultLayoutPromptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only FrameLayout here, so XML attributes cannot change the prompt. The texts
     * are fixed in queryUserOpinion, and no colours are set. The library's DefaultLayoutPromptView
     * reads its prompt texts and colours from its own XML attributes.
     */
    public DefaultLayoutPromptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);

        question = new TextView(context);
        question.setGravity(Gravity.CENTER);
        column.addView(question);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        negativeButton = new Button(context);
        positiveButton = new Button(context);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        column.addView(buttons);

        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.setVisibility(View.GONE);
    }

    @Override
    public void addPromptEventListener(IEventListener listener) {
        listeners.add(listener);
    }

    public CharSequence getQuestionText() {
        return question.getText();
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    @Override
    public void queryUserOpinion(Amplify amplify) {
        this.amplify = amplify;
        setVisibility(View.VISIBLE);
        getChildAt(0).setVisibility(View.VISIBLE);
        report(PromptInteractionEvent.PROMPT_SHOWN);
        ask("Enjoying the app?", "Yes!", "No", () -> {
            report(PromptInteractionEvent.USER_INDICATED_POSITIVE_OPINION);
            ask("Awesome! We'd love a Play Store review...", "Sure thing!", "Not right now", () -> {
                report(PromptInteractionEvent.USER_GAVE_POSITIVE_FEEDBACK);
                Activity activity = activity();
                if (activity != null && amplify != null) amplify.collectPositiveFeedback(activity);
                thank();
            }, () -> {
                report(PromptInteractionEvent.USER_DECLINED_POSITIVE_FEEDBACK);
                dismiss();
            });
        }, () -> {
            report(PromptInteractionEvent.USER_INDICATED_CRITICAL_OPINION);
            ask("Bummer. Would you like to send feedback?", "Sure thing!", "Not right now", () -> {
                report(PromptInteractionEvent.USER_GAVE_CRITICAL_FEEDBACK);
                Activity activity = activity();
                if (activity != null && amplify != null) amplify.collectCriticalFeedback(activity);
                thank();
            }, () -> {
                report(PromptInteractionEvent.USER_DECLINED_CRITICAL_FEEDBACK);
                dismiss();
            });
        });
    }

    private void ask(String text, String yes, String no, Runnable onYes, Runnable onNo) {
        question.setText(text);
        positiveButton.setText(yes);
        negativeButton.setText(no);
        positiveButton.setVisibility(View.VISIBLE);
        negativeButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(v -> onYes.run());
        negativeButton.setOnClickListener(v -> onNo.run());
    }

    private void thank() {
        question.setText("Thanks for your feedback!");
        positiveButton.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        report(PromptInteractionEvent.THANKS_SHOWN);
        postDelayed(this::dismiss, 2000);
    }

    private void dismiss() {
        if (getVisibility() == View.GONE) return;
        setVisibility(View.GONE);
        report(PromptInteractionEvent.PROMPT_DISMISSED);
    }

    private void report(PromptInteractionEvent event) {
        if (amplify != null) amplify.notifyEventTriggered(event);
        for (IEventListener listener : new ArrayList<>(listeners)) {
            listener.notifyEventTriggered(event);
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
