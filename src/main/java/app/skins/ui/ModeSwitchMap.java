/*
 * Holds a three-entry int table built once when the class loads: index 0, 1 and 2 hold 1, 2 and 3.
 */
package app.skins.ui;



public abstract class ModeSwitchMap {

    public static final int[] modeOrdinalMap;

    static {
        int[] values = new int[3];
        try {
            values[0] = 1;
        } catch (NoSuchFieldError ignoredA) {
        }
        try {
            values[1] = 2;
        } catch (NoSuchFieldError ignoredA) {
        }
        try {
            values[2] = 3;
        } catch (NoSuchFieldError ignoredA) {
        }
        modeOrdinalMap = values;
    }
}
