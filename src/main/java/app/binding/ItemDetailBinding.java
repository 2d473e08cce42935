/*
 * Declares the views and stored values of a detail row with two images, a title, a subtitle and a
 * url line. The constructor stores seven views, and subclasses implement the setters. The two
 * SkinHolder fields are the targets an implementation reads when its views are clicked or
 * long-clicked. The five Drawable fields and three text fields hold values waiting to be bound.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.DataBindingBase;
import app.skinview.SkinHolder;

public abstract class ItemDetailBinding extends DataBindingBase {

    public SkinHolder mCallbackLongClick;
    public SkinHolder mCallbackClick;
    public final View mDividerView;
    public final FrameLayout mFrameLayout;
    public final ImageView mImageOne;
    public final ImageView mImageTwo;
    public Drawable mIconOne;
    public Drawable mIconTwo;
    public Drawable mIconThree;
    public Drawable mIconFour;
    public Drawable mIconFive;
    public CharSequence mTitle;
    public String mSubtitle;
    public String mUrl;
    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final TextView mUrlView;

    /**
     * After passing 0 and null to the superclass, each view argument is stored under its matching
     * field, with no null checks.
     */
    public ItemDetailBinding(final View view, final FrameLayout frameLayout, final ImageView imageOne,
                             final View dividerView, final ImageView imageTwo, final TextView title, final TextView subtitle, final TextView url) {
        super(0, view, null);

        mFrameLayout = frameLayout;
        mImageOne = imageOne;
        mDividerView = dividerView;
        mImageTwo = imageTwo;
        mTitleView = title;
        mSubtitleView = subtitle;
        mUrlView = url;
    }

    public abstract void setIconOne(Drawable icon);

    public abstract void setIconTwo(Drawable icon);

    public abstract void setIconThree(Drawable icon);

    public abstract void setIconFour(Drawable icon);

    public abstract void setIconFive(Drawable icon);

    public abstract void setTitle(CharSequence title);

    public abstract void setUrl(String url);

    public abstract void setLongClickHandler(View.OnLongClickListener longClickHandler);

    public abstract void setSubtitle(String subtitle);
}
