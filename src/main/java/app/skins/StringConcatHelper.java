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
}
