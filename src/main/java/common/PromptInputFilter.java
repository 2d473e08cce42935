package common;

import android.text.InputFilter;

/** The AI prompt field's filter: a prompt is at most 500 characters, the most a generate call takes. */
public final class PromptInputFilter extends InputFilter.LengthFilter {
    public PromptInputFilter() {
        super(500);
    }
}
