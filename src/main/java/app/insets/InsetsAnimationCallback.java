/*
 * Turns window-insets animations into per-side progress for the holder's AnimationTarget
 * listeners. Only animations whose type mask shares a bit with 519 count. For those, onPrepare
 * raises each listener's pendingCount, onStart records which sides change, onProgress drives
 * matching AnimationEntry objects with a fraction and an inset ratio per side, and onEnd drops the
 * record and lowers the count. pendingFlags, keyed by animation, links onStart to onProgress and
 * onEnd.
 */
package app.insets;

import app.viewcompat.InsetsAnimation;
import app.viewcompat.InsetsCallbackBase;
import app.viewcompat.InsetsSnapshot;

import app.graphics.InsetsItem;
import app.holders.ImageResult;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.TypedHolder;

public final class InsetsAnimationCallback extends InsetsCallbackBase {
    public final WindowInsetsHolder holder;
    /**
     * Holds side bits per animation: 1 left, 2 top, 4 right, 8 bottom.
     */
    public final HashMap pendingFlags = new HashMap<>();

    public InsetsAnimationCallback(WindowInsetsHolder windowInsetsHolder) {
        super(0);
        this.holder = windowInsetsHolder;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        ArrayList<AnimationTarget> arrayList = this.holder.listeners;
        // Every listener's count drops by one, from last to first. onAnimationsFinished fires only
        // when a count steps from positive to zero, so a count already at 0 goes to -1 with no
        // call.
        if ((animation.impl.getTypeMask() & 519) != 0) {
            this.pendingFlags.remove(animation);
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                AnimationTarget animationTarget = arrayList.get(size);
                int i = animationTarget.pendingCount;
                boolean z = i > 0;
                int i2 = i - 1;
                animationTarget.pendingCount = i2;
                if (z && i2 == 0) {
                    animationTarget.onAnimationsFinished();
                }
            }
        }
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        ArrayList<AnimationTarget> arrayList = this.holder.listeners;
        // Each increment here is undone by onEnd.
        if ((animation.impl.getTypeMask() & 519) != 0) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                arrayList.get(size).pendingCount++;
            }
        }
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List list) {
        ArrayList<AnimationTarget> arrayList = this.holder.listeners;
        // Each side starts at 1.0 and keeps that value unless a tracked animation flags that side.
        RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        int i = list.size() - 1;
        int i2 = 0;
        while (true) {
            // Animations are read from last to first, so when two animations flag the same side,
            // the one nearer the front writes last and wins. i2 collects the union of all flagged
            // sides.
            if (i >= 0) {
                InsetsAnimation animation = (InsetsAnimation) list.get(i);
                Integer num = (Integer) this.pendingFlags.get(animation);
                if (num != null) {
                    int intValue = num.intValue();
                    float fraction = animation.impl.getInterpolatedFraction();
                    if ((intValue & 1) != 0) {
                        rectF.left = fraction;
                    }
                    if ((intValue & 2) != 0) {
                        rectF.top = fraction;
                    }
                    if ((intValue & 4) != 0) {
                        rectF.right = fraction;
                    }
                    if ((intValue & 8) != 0) {
                        rectF.bottom = fraction;
                    }
                    i2 |= intValue;
                }
                i--;
            } else {
                // These combined insets are divided by each listener's baseInsets below.
                InsetsItem current = InsetsItem.combine(insets.impl.getInsets(519), insets.impl.getInsets(64));
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    AnimationTarget animationTarget = arrayList.get(size);
                    InsetsItem insetsItem = animationTarget.baseInsets;
                    ArrayList arrayList2 = animationTarget.entries;
                    for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                        AnimationEntry animationEntry = (AnimationEntry) arrayList2.get(size2);
                        int i3 = animationEntry.side;
                        // Entries that share no bit with the animating sides are skipped this
                        // frame.
                        if ((i3 & i2) != 0) {
                            AnimatedView animatedView = animationEntry.animatedView;
                            // On its first animated frame the entry's view is marked started and
                            // visibilityTarget.third is shown (0 is View.VISIBLE). Later frames
                            // skip this step.
                            if (!animatedView.started) {
                                animatedView.started = true;
                                ImageResult imageResult = animatedView.visibilityTarget;
                                if (imageResult != null) {
                                    ((View) imageResult.third).setVisibility(0);
                                }
                            }
                            // Only the exact side values 1, 2, 4 and 8 get a ratio and progress. A
                            // multi-bit side such as 3 only passes the step above.
                            if (i3 != 1) {
                                if (i3 != 2) {
                                    if (i3 != 4) {
                                        if (i3 == 8) {
                                            int i4 = insetsItem.bottom;
                                            if (i4 > 0) {
                                                // A base of 0 skips the ratio. A base bottom of 800
                                                // with a current bottom of 200 gives 0.25.
                                                animationEntry.applyRatio(((float) current.bottom) / i4);
                                            }
                                            animationEntry.applyProgress(rectF.bottom);
                                        }
                                    } else {
                                        int i5 = insetsItem.right;
                                        if (i5 > 0) {
                                            animationEntry.applyRatio(((float) current.right) / i5);
                                        }
                                        animationEntry.applyProgress(rectF.right);
                                    }
                                } else {
                                    int i6 = insetsItem.top;
                                    if (i6 > 0) {
                                        animationEntry.applyRatio(((float) current.top) / i6);
                                    }
                                    animationEntry.applyProgress(rectF.top);
                                }
                            } else {
                                int i7 = insetsItem.left;
                                if (i7 > 0) {
                                    animationEntry.applyRatio(((float) current.left) / i7);
                                }
                                animationEntry.applyProgress(rectF.left);
                            }
                        }
                    }
                }
                // The insets are returned unchanged; only the entries are updated.
                return insets;
            }
        }
    }

    @Override
    public final TypedHolder onStart(InsetsAnimation animation, TypedHolder typedHolder) {
        // Animations outside mask 519 get no flags, so onProgress ignores them.
        if ((animation.impl.getTypeMask() & 519) != 0) {
            InsetsItem insetsItem = (InsetsItem) typedHolder.second;
            InsetsItem insetsItem2 = (InsetsItem) typedHolder.first;
            // Starts at 1 and is cleared to 0 when left matches, then ORs in each other changed
            // side. If only bottom changes the result is 8; if left and top change it is 3.
            int i = 1;
            if (insetsItem.left == insetsItem2.left) {
                i = 0;
            }
            if (insetsItem.top != insetsItem2.top) {
                i |= 2;
            }
            if (insetsItem.right != insetsItem2.right) {
                i |= 4;
            }
            if (insetsItem.bottom != insetsItem2.bottom) {
                i |= 8;
            }
            this.pendingFlags.put(animation, Integer.valueOf(i));
        }
        return typedHolder;
    }
}
