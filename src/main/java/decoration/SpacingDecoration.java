package decoration;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.decorations.SpacingItemDecoration;

/**
 * The gaps between a list's items, in two forms by constructor. With a spacing only (the custom
 * skins grid): the grid's even gaps of SpacingItemDecoration. With an orientation too (the AI
 * studio's one-line lists): spacing pixels after every item but the last, to the right in
 * landscape, where the list runs across, else below.
 */
public final class SpacingDecoration extends SpacingItemDecoration {
    /** The one-line list's orientation, or GRID for the grid form. */
    public final int orientation;
    public static final int GRID = -1;

    public SpacingDecoration(int spacing) {
        this(spacing, GRID);
    }

    public SpacingDecoration(int spacing, int orientation) {
        super(spacing);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == GRID) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        int gap = last || position == RecyclerView.NO_POSITION ? 0 : spacing;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            outRect.set(0, 0, gap, 0);
        } else {
            outRect.set(0, 0, 0, gap);
        }
    }
}
