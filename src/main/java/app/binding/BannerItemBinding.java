/*
 * Declares the views and stored values of a banner row binding: the constructor keeps the six
 * views it is given, and subclasses implement the setters that fill the public value fields. The
 * constructor passes 0 and null to the superclass and stores each view as given, without checking
 * for null.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.DataBindingBase;
import app.eldaza.VideoItemHolder;

public abstract class BannerItemBinding extends DataBindingBase {

    public final FrameLayout mFrameOne;
    public final FrameLayout mFrameTwo;
    public VideoItemHolder mCallbackOne;
    public VideoItemHolder mCallbackTwo;
    public Boolean mFlagOne;
    public Boolean mFlagTwo;
    public Boolean mFlagThree;
    public final ImageView mImageOne;
    public final ImageView mImageTwo;
    public final View mDividerView;
    public final TextView mTitleView;
    public CharSequence mTitle;
    public Drawable mIconOne;
    public Drawable mIconTwo;
    public Drawable mIconThree;

    /**
     * The parameters arrive in a different order from the field list; each one is stored under the
     * view field of the same role.
     */
    public BannerItemBinding(final View view, final FrameLayout frameOne, final FrameLayout frameTwo,
                             final ImageView imageOne, final View vwDivider, final ImageView imageTwo, final TextView title) {
        super(0, view, null);

        mFrameOne = frameOne;
        mFrameTwo = frameTwo;
        mImageOne = imageOne;
        mDividerView = vwDivider;
        mImageTwo = imageTwo;
        mTitleView = title;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setFlagOne(Boolean flagOne);

    public abstract void setIconOne(Drawable iconTwo);

    public abstract void setIconTwo(Drawable imageTwoSource);

    public abstract void setLongClickHandler(View.OnLongClickListener longClickHandler);

    public abstract void setTitle(CharSequence title);
}
