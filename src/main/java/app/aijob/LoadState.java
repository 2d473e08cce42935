package app.aijob;

/**
 * State of a skin list search (SkinListViewModel.skinsState): Empty when there is nothing to show
 * (no query or no match; the screen shows its message), Loading while a search runs, Loaded when
 * the list holds results.
 */
public enum LoadState {
    Empty,
    Loading,
    Loaded
}
