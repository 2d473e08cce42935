package decoration;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the items of a one-line list (the AI studio's variants): spacing pixels after every
 * item but the last, to the right in landscape, where the list runs across, else below.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int orientation;

    public SpacingDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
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
