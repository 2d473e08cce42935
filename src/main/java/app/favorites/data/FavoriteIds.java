package app.favorites.data;

import java.util.ArrayList;
import java.util.List;

/** The server ids of the skins in the old favourites table (AddtoFav, table Favorite). */
public final class FavoriteIds {
    private final List<String> skinIds;

    public FavoriteIds(List<String> skinIds) {
        this.skinIds = new ArrayList<>(skinIds);
    }

    public List<String> getSkinIdsList() {
        return skinIds;
    }
}
