/*
 * Restyles an AppCompat SearchView: set the public fields, then call apply. It reaches the close
 * button, magnifier icon and text field through AppCompat's view ids and changes each only when
 * that child is found.
 */
package styling;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

/**
 * The look of a toolbar search field: its background, the close and search icons, the text and
 * hint colours and the keyboard's input type. Resource ids left at 0 keep the default.
 */
public final class SearchViewStyle {
    public int iconBackgroundRes;
    public int closeIconRes;
    public boolean showIcon;
    public int textColorRes;
    public int hintColorRes;
    public int backgroundRes;
    public int inputType;

    public void apply(SearchView searchView) {
        if (backgroundRes != 0) {
            searchView.setBackgroundResource(backgroundRes);
        }
        // A layout without this child returns null, so the close icon step is skipped instead of
        // failing.
        ImageView close = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        if (close != null && closeIconRes != 0) {
            close.setImageResource(closeIconRes);
        }
        ImageView icon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        if (icon != null) {
            if (iconBackgroundRes != 0) {
                icon.setBackgroundResource(iconBackgroundRes);
            }
            // Fields start false, so a new style blanks the magnifier unless showIcon is set.
            if (!showIcon) {
                icon.setImageDrawable(null);
            }
        }
        EditText text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (text != null) {
            if (textColorRes != 0) {
                // The colour fields hold resource ids, which are turned into colour ints through
                // the view's context.
                text.setTextColor(ContextCompat.getColor(searchView.getContext(), textColorRes));
            }
            if (hintColorRes != 0) {
                text.setHintTextColor(ContextCompat.getColor(searchView.getContext(), hintColorRes));
            }
        }
        // Zero also applies here: the keyboard keeps its current input type.
        if (inputType != 0) {
            searchView.setInputType(inputType);
        }
    }
}
