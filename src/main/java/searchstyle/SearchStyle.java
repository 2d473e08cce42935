/*
 * Applies each configured part to the matching inner view of a SearchView, looking that view up by
 * its AppCompat id and skipping the part if the view is not found. textColor and hintTextColor are
 * colour resource ids that are resolved through the view's context, not ARGB values. Only
 * iconified is applied unconditionally.
 */
package searchstyle;

import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

/**
 * Dresses a toolbar SearchView: close and search icons, text and hint colours, input type, the
 * field's background and whether it starts collapsed to its icon. Zero leaves a part as it is.
 */
public final class SearchStyle {
    public int closeIcon;
    public int searchIcon;
    public boolean iconified;
    public int textColor;
    public int hintTextColor;
    public int inputType;
    public int plateBackground;

    public void applyTo(SearchView searchView) {
        // A null view is ignored, so the style can be applied before the menu item has created its
        // SearchView.
        if (searchView == null) {
            return;
        }
        if (closeIcon != 0) {
            ImageView close = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
            if (close != null) close.setImageResource(closeIcon);
        }
        if (searchIcon != 0) {
            ImageView icon = searchView.findViewById(androidx.appcompat.R.id.search_button);
            if (icon != null) icon.setImageResource(searchIcon);
        }
        EditText text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (text != null) {
            // ContextCompat resolves the resource against the current theme, so a theme-dependent
            // colour follows the screen.
            if (textColor != 0) text.setTextColor(ContextCompat.getColor(searchView.getContext(), textColor));
            if (hintTextColor != 0) text.setHintTextColor(ContextCompat.getColor(searchView.getContext(), hintTextColor));
        }
        if (inputType != 0) {
            searchView.setInputType(inputType);
        }
        if (plateBackground != 0) {
            View plate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
            if (plate != null) plate.setBackgroundResource(plateBackground);
        }
        // Set even when false, so a default style keeps the field expanded rather than collapsed
        // to its icon.
        searchView.setIconifiedByDefault(iconified);
    }
}
