package base;

/** Kotlin's Unit value under the name some files return it by (see core.Unit). */
public final class Unit extends core.Unit {
    private Unit() {
    }
}
