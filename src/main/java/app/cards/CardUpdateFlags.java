package app.cards;

/**
 * Payload of a partial card rebind (notifyItemRangeChanged): which parts of a skin card to
 * update. A null payload rebinds the whole card.
 */
public final class CardUpdateFlags {
    public final boolean updateAll;
    public final boolean updateIcons;
    public final boolean updateLabel;
    public final boolean updateImage;
    public final boolean updateActive;

    public CardUpdateFlags(boolean updateAll, boolean updateIcons, boolean updateLabel, boolean updateImage, boolean updateActive) {
        this.updateAll = updateAll;
        this.updateIcons = updateAll || updateIcons;
        this.updateLabel = updateAll || updateLabel;
        this.updateImage = updateAll || updateImage;
        this.updateActive = updateAll || updateActive;
    }
}
