/*
 * Keeps a MaterialButton's RippleDrawable in step with the shape, color, stroke, inset and ripple
 * fields that callers set. rebuildBackground creates everything from scratch: a transparent stroke
 * layer under a tinted main shape, wrapped in an InsetDrawable, then in a RippleDrawable with a
 * white mask. updateColors and updateShapes only change layers that already exist, and they find
 * them through getContentLayer, which returns null until the first rebuild, so before that they do
 * nothing. updatePadding moves the top and bottom insets and shifts the button's padding by the
 * same amount.
 */
package app.ui.button;

import shape.ShapeAppearanceSpec;
import shape.ShapeDrawable;
import shape.ShapeDrawableState;
import shape.ShapeLayer;
import shape.ShapeModel;

import params.OverlaySpec;

import colors.ColorResolver;

import ripple.RippleColors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import app.aijob.CallbackAdapter;

/**
 * Builds and updates the shape-based ripple background of a {@link MaterialButton}, which is
 * applied through its setInternalBackground() method.
 */

public final class MaterialButtonBackground
{
    /**
     * When this is non-null it is applied after, or instead of, shapeModel on each layer, so it
     * takes precedence over the model.
     */
    public ShapeAppearanceSpec shapeAppearance;

    public  boolean toggled;

    public boolean enabled = true;
    public RippleDrawable rippleDrawable;
    public ColorStateList rippleColor;
    public final MaterialButton button;
    public ShapeModel shapeModel;
    public OverlaySpec shapeOverlay;
    public CallbackAdapter colorOverlay;
    
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public int elevation;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public ShapeDrawable maskShape;
    /**
     * When true, the bottom layer's stroke uses the color that ColorResolver resolves for the
     * button. When false, that stroke is transparent.
     */
    public boolean coloredStroke;

    /**
     * Only updatePadding reads this flag. While it is false, every padding change rebuilds the
     * whole background.
     */
    public boolean initialized = false;

    public boolean suspended = false;

    // Layer 1 of the inset layer drawable is the main shape, layer 0 the one below it.
    public final ShapeDrawable getContentLayer(boolean bottomLayer) {
        // Unwraps the chain that rebuildBackground builds, where ripple layer 0 is an
        // InsetDrawable around a two-layer LayerDrawable. It returns null while no ripple exists
        // yet.
        LayerDrawable localLayerDrawable = rippleDrawable;
        if (localLayerDrawable == null || localLayerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        localLayerDrawable = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
        return (ShapeDrawable) localLayerDrawable.getDrawable(!bottomLayer ? 1 : 0);
    }

    public MaterialButtonBackground(MaterialButton button, ShapeModel shapeModel)
    {
        this.button = button;
        this.shapeModel = shapeModel;
    }


    /**
     * Reapplies only cornerRadius and the two stroke colors. Tint, insets and ripple color are not
     * touched here and need rebuildBackground.
     */
    public final void updateColors() {
        ShapeDrawable shapeDrawable = getContentLayer(false);
        ShapeDrawable contentLayer = getContentLayer(true);
        if (shapeDrawable != null) {
            float radius = cornerRadius;
            ColorStateList strokeColor = this.strokeColor;
            ShapeDrawableState drawableState = shapeDrawable.drawableState;
            drawableState.cornerRadius = radius;
            shapeDrawable.invalidateSelf();
            drawableState = shapeDrawable.drawableState;
            // The stroke list is compared by reference, so handing over the same ColorStateList
            // object again skips the state refresh.
            if (drawableState.strokeColor != strokeColor) {
                drawableState.strokeColor = strokeColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (contentLayer != null) {
                float radius1 = this.cornerRadius;
                int i = 0;
                if (coloredStroke)  {
                    i = ColorResolver.resolveColor(2130968895, button);
                }
                drawableState = contentLayer.drawableState;
                drawableState.cornerRadius = radius1;
                contentLayer.invalidateSelf();
                // A single-color list: the resolved color when coloredStroke is set, otherwise 0,
                // which is fully transparent.
                strokeColor = ColorStateList.valueOf(i);
                drawableState = contentLayer.drawableState;
                if (drawableState.strokeColor != strokeColor) {
                    drawableState.strokeColor = strokeColor;
                    contentLayer.onStateChange(contentLayer.getState());
                }
            }
        }
    }


    /**
     * Each content layer takes shapeAppearance when it is set and shapeModel otherwise, and then
     * the overlay if there is one.
     */
    public final void updateShapes() {
        ShapeDrawable shapeDrawable = getContentLayer(false);
        if (shapeDrawable != null) {
            if (shapeAppearance != null) {
                shapeDrawable.setShapeAppearance(shapeAppearance);
            } else {
                shapeDrawable.setShapeAppearanceModel(shapeModel);
            }
            if (shapeOverlay != null) {
                shapeDrawable.setOverlay(shapeOverlay);
            }
        }
        ShapeDrawable shapeDrawable2 = getContentLayer(true);
        if (shapeDrawable2 != null) {
            if (shapeAppearance != null) {
                shapeDrawable2.setShapeAppearance(shapeAppearance);
            } else {
                shapeDrawable2.setShapeAppearanceModel(shapeModel);
            }
            if (shapeOverlay != null) {
                shapeDrawable2.setOverlay(shapeOverlay);
            }
        }
        ShapeLayer drawable = null;
        if (rippleDrawable != null) {
            int numberOfLayers = rippleDrawable.getNumberOfLayers();
            int n = 1;
            // Index 2 is chosen when the ripple has more than two layers, and index 1 when it has
            // exactly two. A ripple built with content and a mask has two layers, so this picks
            // the mask.
            if (numberOfLayers > 1) {
                int layerIndex;
                if (rippleDrawable.getNumberOfLayers() > 2) {
                    layerIndex = 2;
                } else {
                    layerIndex = n;
                }
                drawable = (ShapeLayer) rippleDrawable.getDrawable(layerIndex);
            }
        }
        // The chosen layer always gets shapeModel. Appearance and overlay are added on top only if
        // it is a ShapeDrawable and they are non-null, and any layer found here must implement
        // ShapeLayer or the cast throws.
        if (drawable != null) {
            drawable.setShapeAppearanceModel(shapeModel);
            if (drawable instanceof ShapeDrawable) {
                ShapeDrawable drawable2 = (ShapeDrawable) drawable;
                if (shapeAppearance != null) {
                    drawable2.setShapeAppearance(shapeAppearance);
                }
                if (shapeOverlay != null) {
                    drawable2.setOverlay(shapeOverlay);
                }
            }
        }
    }

    /**
     * Replaces every layer and rippleDrawable, then hands the result to the button. Changes to
     * tint, tint mode, insets, rippleColor or colorOverlay reach the button only through this
     * method.
     */
    public final void rebuildBackground() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(shapeModel);

        if (shapeAppearance != null) {
            shapeDrawable.setShapeAppearance(shapeAppearance);
        }
        if (shapeOverlay != null) {
            shapeDrawable.setOverlay(shapeOverlay);
        }
        CallbackAdapter callbackAdapter = colorOverlay;
        if (callbackAdapter != null) {
            shapeDrawable.colorOverlay = callbackAdapter;
        }
        shapeDrawable.initialize(button.getContext());
        shapeDrawable.setTintList(tintList);
        PorterDuff.Mode tMode = tintMode;
        if (tMode != null) {
            shapeDrawable.setTintMode(tMode);
        }
        float radius = cornerRadius;
        ColorStateList colorStateList;
        ColorStateList coloredStrokeColor;
        colorStateList = this.strokeColor;
        ShapeDrawableState drawableState = shapeDrawable.drawableState;
        drawableState.cornerRadius = radius;
        shapeDrawable.invalidateSelf();
        drawableState = shapeDrawable.drawableState;
        if (drawableState.strokeColor != colorStateList) {
            drawableState.strokeColor = colorStateList;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        ShapeDrawable shapeDrawable2;
        shapeDrawable2 = new ShapeDrawable(shapeModel);
        if (shapeAppearance != null) {
            shapeDrawable2.setShapeAppearance(shapeAppearance);
        }
        if (shapeOverlay != null) {
            shapeDrawable2.setOverlay(shapeOverlay);
        }
        // The bottom layer's fill is transparent, so only its stroke shows beneath the main shape.
        shapeDrawable2.setTint(Color.TRANSPARENT);
        radius = cornerRadius;
        int color = coloredStroke ?
                ColorResolver.resolveColor(2130968895, button): Color.TRANSPARENT;
        drawableState = shapeDrawable2.drawableState;
        drawableState.cornerRadius = radius;
        shapeDrawable2.invalidateSelf();
        coloredStrokeColor = ColorStateList.valueOf(color);
        drawableState = shapeDrawable2.drawableState;
        if (drawableState.strokeColor != coloredStrokeColor) {
            drawableState.strokeColor = coloredStrokeColor;
            shapeDrawable2.onStateChange(shapeDrawable2.getState());
        }

        maskShape = new ShapeDrawable(shapeModel);
        if (shapeAppearance != null) {
            maskShape.setShapeAppearance(shapeAppearance);
        }
        if (shapeOverlay != null) {
            maskShape.setOverlay(shapeOverlay);
        }
        // RippleDrawable clips the ripple to the mask's opaque area, so an opaque white mask makes
        // the ripple follow the shape outline.
        maskShape.setTint(Color.WHITE);

        ColorStateList rippleColor = RippleColors.sanitize(this.rippleColor);

        // The order matters because getContentLayer reads index 1 as the main shape and index 0 as
        // the bottom layer, which is drawn first.
        Drawable[] drawables = new Drawable[]{shapeDrawable2, shapeDrawable};

        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        final InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        final RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, insetDrawable, maskShape);
        this.rippleDrawable = rippleDrawable;
        button.setInternalBackground(rippleDrawable);
        // Fetching the main layer through getContentLayer only works because rippleDrawable was
        // assigned just above.
        shapeDrawable2 = getContentLayer(false);
        if (shapeDrawable2 != null) {
            shapeDrawable2.setElevation(elevation);
            shapeDrawable2.setState(button.getDrawableState());
        }
    }

    /**
     * paddingLeft becomes insetTop and paddingRight becomes insetBottom. Padding shifts by the
     * change in inset: for example, a top padding of 10 with the old insetTop at 4 and the new one
     * at 6 becomes 10 + 6 − 4 = 12.
     */
    public final void updatePadding(int paddingLeft, int paddingRight) {
        int originalPaddingStart = button.getPaddingStart();
        int originalPaddingTop = button.getPaddingTop();
        int originalPaddingEnd = button.getPaddingEnd();
        int originalPaddingBottom = button.getPaddingBottom();

        int previousInsetTop = insetTop;
        int previousInsetBottom = insetBottom;
        insetBottom = paddingRight;
        insetTop = paddingLeft;

        // Insets are fixed into the InsetDrawable when it is built, so once initialized is true,
        // new insets take effect only at the next rebuildBackground.
        if (!initialized) {
            rebuildBackground();
        }

        button.setPaddingRelative(originalPaddingStart, originalPaddingTop + paddingLeft - previousInsetTop, originalPaddingEnd,
                originalPaddingBottom + paddingRight - previousInsetBottom);
    }
}
