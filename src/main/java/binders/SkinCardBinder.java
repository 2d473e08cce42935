package binders;

import app.eldaza.SelectionCallback;
import app.eldaza.SkinAdapter;

import model.SkinItem;

/**
 * R8-merged app class: kind picks the role. KIND_OWNER ties a card holder to its SkinAdapter
 * (the adapter is the target; callers read it as target, adapter or host). Kinds 6 (search
 * screen) and 11 (pack screen) are the selection callbacks that a SkinAdapter is built with.
 */
public final class SkinCardBinder implements SelectionCallback {
    public static final int KIND_OWNER = 0;

    public final int kind;
    public final Object target;
    public final Object adapter;
    public final Object host;

    public SkinCardBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.adapter = target;
        this.host = target;
    }

    /** Whether the owner's adapter shows this item as selected. */
    public static boolean isSelected(SkinCardBinder owner, SkinItem item) {
        return ((SkinAdapter) owner.target).isSelected(item);
    }

    public static boolean getSelectedState(SkinCardBinder owner, SkinItem item) {
        return isSelected(owner, item);
    }

    @Override
    public void onSelectionChanged(int count) {
        // Neither the search screen (kind 6) nor the pack screen (kind 11) shows a count of the
        // selection: the pack screen deletes the selected skins when its button is pressed.
    }
}
