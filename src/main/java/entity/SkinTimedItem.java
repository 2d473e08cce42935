package entity;

import model.SkinItem;

/**
 * One entry of a server feed as the grid keeps it: the skin's server id and when the page that
 * brought it was loaded. The card looks the whole skin up in skinItems by webId.
 */
public final class SkinTimedItem {
    public final int webId;
    public final long time;

    public SkinTimedItem(SkinItem item) {
        this.webId = item.getWebIdInt();
        this.time = item.getTime();
    }
}
