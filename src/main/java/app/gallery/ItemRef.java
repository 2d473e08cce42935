/*
 * Immutable pair of a holder and an int, handed to addAttachListener by ThumbnailViewHolder.
 */
package app.gallery;

import app.holder.HolderBase;

public final class ItemRef {
    public final int position;
    public final HolderBase holder;

    public ItemRef(HolderBase HolderBase2, int n) {
        this.position = n;
        this.holder = HolderBase2;
    }
}
