package app.list;

import model.SkinItem;

/**
 * Receives taps on skin cards: the card's adapter position, its skin, an extra value of the card
 * (or null) and what the tap asks for.
 */
public interface ItemListener {
    void onSkinSelected(int position, SkinItem item, Integer extra, ItemAction action);
}
