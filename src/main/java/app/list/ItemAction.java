package app.list;

/** What a tap on a skin card asks for. */
public enum ItemAction {
    AddFav,
    DelFav,
    Select,
    Delete;

    /** The same actions under the names the saved skins screen uses. */
    public static final ItemAction REMOVE = Delete;
    public static final ItemAction LIKE = AddFav;
    public static final ItemAction UNLIKE = DelFav;
    public static final ItemAction OPEN = Select;
}
