package app.skins;

/**
 * String joins shared by several classes.
 */
public final class StringConcatHelper {

    private StringConcatHelper() {
    }

    /**
     * The prefix followed by the value, e.g. ("x", "tag: ") gives "tag: x".
     */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * The number between prefix and suffix, e.g. (3, "skin_", ".png") gives "skin_3.png".
     */
    public static String concat(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
    /**
     * Marks the Web skin row with this webId saved or not, with the save time in seconds and its
     * file name, and gives the number of rows changed. defaults is the callers' mask of arguments
     * left at their defaults: bit 8 a null fileName, bit 16 the Web category (always so here). The
     * write goes through Room, so its observers (the save sheet, the saved skins) see it.
     */
    public static int updateSkinState(app.skin.db.SkinRepository2 dao, int webId, boolean saved, long saveTime, String fileName, int defaults) {
        String name = (defaults & 8) == 0 ? fileName : null;
        return ((Number) androidx.room.util.DBUtil.performBlocking(dao.database, false, true, new app.skin.db.SkinSaveStateUpdate(
                name, saveTime, webId, model.SkinCategory.Web.getValue(), saved))).intValue();
    }
}
