package app.checks;

/**
 * Kotlin's lateinit check under the name the holders use (see checks.Preconditions).
 */
public final class Preconditions extends checks.Preconditions {
    private Preconditions() {
    }
}
