package app.list;

/** What a tap on a skin card asks for. */
public enum ItemAction {
    AddFav,
    DelFav,
    Select,
    Delete
}
