package decoration;

/** The grid spacing (app.decorations.SpacingItemDecoration) under the name the search, favourites and pack screens use. */
public final class SpacingItemDecoration extends app.decorations.SpacingItemDecoration {
    public SpacingItemDecoration(int spacing) {
        super(spacing);
    }
}
