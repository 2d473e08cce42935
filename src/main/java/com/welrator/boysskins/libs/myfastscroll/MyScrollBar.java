/*
 * A fast-scroll bar: a RelativeLayout holding a thin centred handle line and a track thumb, plus
 * an optional bubble indicator that is added to the parent view. Callers set itemsCount, loading
 * and reverse. setAdapterScrollPos then turns a position or fraction into a call to
 * BarScroller.scrollToFraction. Work that needs the window is deferred. Thickness changes wait in
 * pendingActions until onAttachedToWindow, and indicator setup waits for a layout-change listener.
 * Each layout hides the handle when there are no items, and after a size change it posts a
 * ScrollBarUpdater for the owning fragment.
 */
package com.welrator.boysskins.libs.myfastscroll;

import skins.BarScroller;

import app.ui.scroll.RectBackgroundView;
import app.ui.scroll.ScrollBubble;
import app.ui.scroll.ScrollBarTouchListener;
import scroll.IndicatorLayoutListener;
import scroll.ScrollEventsListener;
import app.ui.scroll.ViewRunnable;

import listener.ListenerHolder;

import fragments.ScrollBarUpdater;
import app.skins3.BaseSkinsFragment;

import static util.DimenUtils.dpToPx;

import com.welrator.boysskins.R;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class MyScrollBar extends RelativeLayout {

    public static final int DEFAULT_STATE = 0;
    /**
     * Written by onLayout: true exactly when itemsCount is zero or negative.
     */
    public boolean hidden;
    /**
     * When items exist, the handle is made INVISIBLE instead of VISIBLE, so it keeps its space but
     * is not drawn.
     */
    public boolean hideHandleTrack;
    
    /**
     * While true, both setAdapterScrollPos overloads return without moving the thumb.
     */
    public boolean loading;
    public boolean dragging;
    public boolean reverse;
    
    /**
     * The denominator for position-to-fraction conversion. A value of 0 or less hides the handle
     * and blocks scrolling.
     */
    public int itemsCount;
    public final View handle;
    public final RectBackgroundView track;
    public ScrollBubble indicator;
    public IndicatorLayoutListener layoutChangeListener;
    
    public ScrollEventsListener eventsListener;
    public final BarScroller scroller;
    
    /**
     * The track thumb's height, in dp, converted to pixels in the constructor.
     */
    public final int barHeight = 36;
    public boolean rightToLeft = false;
    /**
     * Also used to colour the indicator bubble's background in setupIndicator.
     */
    public final int trackColor;
    /**
     * Filled by setBarThickness before attachment and run in order by onAttachedToWindow.
     */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /**
     * Only onAttachedToWindow sets this to true; setBarThickness reads it to decide whether to
     * queue the change.
     */
    public boolean attached = false;

    
    public MyScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STATE);
        itemsCount = 0;
        scroller = new BarScroller(this);
        hideHandleTrack = false;
        hidden = false;
        loading = false;
        dragging = false;
        reverse = false;
        // The track field is still null at this point, so setRightToLeft only stores the flag. The
        // track created below starts with rtl set to false.
        setRightToLeft(context.getResources().getConfiguration().getLayoutDirection()== View.LAYOUT_DIRECTION_RTL);
        int length = 2;
        handle = new View(context);
        // The handle is 2dp wide, spans the full height and is centred horizontally.
        LayoutParams handleLP = new LayoutParams(dpToPx(length, this), LayoutParams.MATCH_PARENT);
        handleLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        handle.setLayoutParams(handleLP);
        int parseColor = context.getColor(R.color.primary);
        handle.setBackgroundColor(parseColor);
        handle.setAlpha((float)0.8);
        addView(handle);
        
        length = 8;
        track = new RectBackgroundView(context);
        dpToPx(length, track);
        track.paint = new Paint();
        track.rtl = false;
        track.paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        track.rect = new RectF();
        
        track.setVisibility(GONE);
        length = 9;
        // The track thumb measures 9dp by barHeight (36dp) and is centred horizontally. It stays
        // GONE until the first setAdapterScrollPos.
        LayoutParams trackLP = new LayoutParams(dpToPx(length, this), dpToPx(barHeight, this));
        trackLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        track.setLayoutParams(trackLP);
        trackColor = context.getColor(R.color.own_ui_skin_view_scroller);
        track.setBackgroundColor(trackColor);
        track.setBackgroundResource(R.drawable.own_ui_own_def_shape_bg);
        addView(track);
    }
    
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // The touch listener is installed only after attachment, together with the queued actions.
        this.setOnTouchListener(new ScrollBarTouchListener(0, this));

        // Run the actions queued before the view was attached.
        for (Runnable pendingAction : pendingActions) {
            pendingAction.run();
        }
    }
    

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // With no items, the handle is removed from layout entirely (GONE); otherwise
        // hideHandleTrack chooses between visible and invisible.
        if (itemsCount <= 0) {
            hidden = true;
            handle.setVisibility(GONE);
        } else {
            hidden = false;
            if (!hideHandleTrack) handle.setVisibility(VISIBLE);
            else handle.setVisibility(INVISIBLE);
        }
        // The update runs only when the size or position changed. The events listener must be a
        // ListenerHolder whose owner is a BaseSkinsFragment, otherwise the casts throw. The update
        // is posted, so it runs after this layout pass.
        if (changed && eventsListener != null) {
            BaseSkinsFragment fragment = (BaseSkinsFragment) ((ListenerHolder)eventsListener).owner;
            MyScrollBar scrollBar = fragment.scrollBar;
            if (scrollBar != null) {
                scrollBar.post(new ScrollBarUpdater(fragment, scrollBar, 0));
            }
        }
    }

    
    /**
     * Needs a ViewGroup parent and a measured track, because offset reads track.getWidth().
     * Callers therefore run it once attached or from the layout listener. For example, at density
     * 2 the track is 18px and labelHeight is 60px, so offset is 78px.
     */
    private void setupIndicator(ScrollBubble indicator) {
        this.indicator = indicator;
        indicator.setRTL(rightToLeft);
        TextView label = indicator.label;
        
        int labelMargin = dpToPx(10, indicator);
        int labelWidth = dpToPx(80, indicator);
        int labelHeight = dpToPx(30, indicator);
        indicator.offset = track.getWidth() + labelHeight;
        // The margin and gravity both sit on the side facing the bar: a left margin with LEFT
        // gravity when rtl, otherwise a right margin with RIGHT gravity.
        int drawableID = indicator.rtl?R.drawable.own_ui_bubble_right:R.drawable.own_ui_bubble_left;
        Drawable bgDrawable = indicator.context.getDrawable(drawableID);
        indicator.setBackground(bgDrawable);
        
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0,0);
        
        if (indicator.rtl) layoutParams.setMargins(indicator.offset,0,0,0);
        else layoutParams.setMargins(0,0,indicator.offset,0);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP,indicator.getTextSize());
        LayoutParams labelLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelLP.setMargins(labelMargin, labelMargin, labelMargin, labelMargin);
        indicator.addView(label, labelLP);
        
        // The bubble drawable must be a GradientDrawable (a shape) for this cast to succeed. It is
        // then tinted with trackColor.
        GradientDrawable bgDraw = (GradientDrawable) indicator.getBackground();
        bgDraw.setColor(trackColor);
        
        if(indicator.rtl) layoutParams.gravity = Gravity.LEFT;
        else layoutParams.gravity = Gravity.RIGHT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        ((ViewGroup)getParent()).addView(indicator, layoutParams);
        int textColor = getContext().getColor(R.color.own_ui_text_color);
        indicator.setTextColor(textColor);
    }
    
    
    /**
     * Runs the deferred setup once, then detaches the pending listener so later layouts do not add
     * the bubble again.
     */
    public static void finishIndicatorSetup(MyScrollBar bar, ScrollBubble indicator) {
        bar.setupIndicator(indicator);
        bar.removeOnLayoutChangeListener(bar.layoutChangeListener);
    }
    
    
    /**
     * The fraction is position divided by itemsCount; for example, position 25 of 100 gives 0.25.
     * The itemsCount guard stops a division by zero.
     */
    public void setAdapterScrollPos(int position) {
        if (loading || itemsCount <= 0) return;
        if (track.getVisibility() != VISIBLE) track.setVisibility(VISIBLE);
        float fraction = (float) position / itemsCount;
        scroller.scrollToFraction(fraction, reverse);
    }
    
    
    /**
     * Takes an already computed fraction, with the same loading and empty guards and the same
     * track reveal.
     */
    public void setAdapterScrollPos(float fraction) {
        if (loading || itemsCount <= 0) return;
        if (track.getVisibility() != VISIBLE) track.setVisibility(VISIBLE);
        scroller.scrollToFraction(fraction, reverse);
    }
    
    
    /**
     * The thickness is applied in pixels, with no dp conversion. Before attachment, it is wrapped
     * in a ViewRunnable and queued for onAttachedToWindow.
     */
    public void setBarThickness(final int thickness) {
        if (!attached) {
            ViewRunnable runnable = new ViewRunnable(this, thickness, 0);
            pendingActions.add(runnable);
            return;
        }
        final LayoutParams layoutParams = (LayoutParams) handle.getLayoutParams();
        layoutParams.width = thickness;
        handle.setLayoutParams(layoutParams);
    }
    
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }
    
    
    public void setHideHandleTrack(boolean hideHandleTrack) {
        this.hideHandleTrack = hideHandleTrack;
    }
    
    
    /**
     * When the view is not yet attached, any earlier pending listener is replaced, so only the
     * latest bubble is set up on the next layout.
     */
    public void setIndicator(ScrollBubble bubble) {
        if (isAttachedToWindow()) {
            setupIndicator(bubble);
            return;
        }
        removeOnLayoutChangeListener(layoutChangeListener);
        layoutChangeListener = new IndicatorLayoutListener(this, bubble);
        addOnLayoutChangeListener(layoutChangeListener);
    }
    
    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }
    
    
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
    
    
    public void setOnEventsListener(ScrollEventsListener listener) {
        this.eventsListener = listener;
    }
    
    
    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }
    
    
    /**
     * After the direction flips, the bubble's margin moves to the opposite side using the same
     * offset that setupIndicator computed.
     */
    public void setRightToLeft(boolean rightToLeft) {
        this.rightToLeft = rightToLeft;
        if (track!=null) track.setRightToLeft(rightToLeft);
        if (indicator!=null){
            indicator.setRTL(rightToLeft);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
            if (indicator.rtl) layoutParams.setMargins(indicator.offset, 0, 0, 0);
            else layoutParams.setMargins(0, 0, indicator.offset, 0);
            indicator.setLayoutParams(layoutParams);
        }
    }

    public int getItemsCount() {
        return itemsCount;
    }
}
