package state;

/**
 * The edit mode of a skins list (favourites, custom skins, uploads): Empty before any list is
 * shown, Normal while browsing, Delete while choosing skins to remove. The view models publish it
 * on their state flow and the list screens compare it with ==.
 */
public enum ListState {
    Empty,
    Normal,
    Delete
}
