/*
 * Animator end listener that settles the fast scroll bar's indicator or handle after a fade, with
 * the kind fixed at construction choosing the view and the action. Fade-ins leave the view fully
 * opaque; fade-outs make it invisible so a later drag can fade it in again.
 */
package app.ui.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;

public final class BubbleFadeListener extends AnimatorListenerAdapter {
    // 0/1: fade-in of indicator/handle finished, 2/3: fade-out of indicator/handle finished.
    public final int kind;
    public final MyScrollBar scrollBar;

    public BubbleFadeListener(MyScrollBar myScrollBar, int kind) {
        super();
        this.kind = kind;
        this.scrollBar = myScrollBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Any kind other than 0, 1 or 2 falls to the default and hides the handle.
        switch (this.kind) {
            case 0:
                super.onAnimationEnd(animator);
                // Pins alpha at exactly 1 once the fade-in ends.
                this.scrollBar.indicator.setAlpha(1.0f);
                break;
            case 1:
                super.onAnimationEnd(animator);
                this.scrollBar.handle.setAlpha(1.0f);
                break;
            case 2:
                super.onAnimationEnd(animator);
                // Visibility 4 is INVISIBLE: the view keeps its layout space, and the touch
                // listener's fade-in only starts from this state.
                this.scrollBar.indicator.setVisibility(4);
                break;
            default:
                super.onAnimationEnd(animator);
                this.scrollBar.handle.setVisibility(4);
                break;
        }
    }
}
