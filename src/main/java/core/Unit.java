package core;

/**
 * Kotlin's Unit value (kotlin.Unit.INSTANCE) under the name the reward and reminder screens return
 * it by. The other names the tree calls it by (base, common, app.lang) extend this class.
 */
public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    /** The same value, as the reminder dialog's pieces spell it. */
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    protected Unit() {
    }
}
