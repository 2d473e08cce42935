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
     * Marks the skin rows with this webId saved or not, with the save time in seconds, and gives
     * the number of rows changed. defaults is the callers' mask of arguments left at their
     * defaults: bit 16 keeps the row's fileName as it is.
     */
    public static int updateSkinState(app.skin.db.SkinRepository2 dao, int webId, boolean saved, long saveTime, String fileName, int defaults) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("saved", saved ? 1 : 0);
        values.put("saveTime", saveTime);
        if ((defaults & 16) == 0) values.put("fileName", fileName);
        return dao.database.getOpenHelper().getWritableDatabase().update("skinItems",
                android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, values, "webId = ?", new Object[] {webId});
    }
}
