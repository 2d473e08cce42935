// Plain stand-in for com.github.stkent.amplify.prompt.interfaces.IPromptView (Amplify rating library,
// not served here): a view that Amplify.promptIfReady asks to show the prompt.
package com.github.stkent.amplify.prompt.interfaces;

import com.github.stkent.amplify.tracking.Amplify;
import com.github.stkent.amplify.tracking.interfaces.IEventListener;

public interface IPromptView {
    void addPromptEventListener(IEventListener listener);

    /** Shows the first question; events go to amplify and the view's listeners. */
    void queryUserOpinion(Amplify amplify);
}
