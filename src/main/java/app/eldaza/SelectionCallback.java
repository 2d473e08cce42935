package app.eldaza;

/** Told by a SkinAdapter how many skins are selected whenever its selection changes. */
public interface SelectionCallback {
    void onSelectionChanged(int count);
}
