package internal;

/**
 * The Kotlin null checks under the name the reward cards call them by (see checks.Preconditions).
 */
public final class Preconditions extends checks.Preconditions {
    private Preconditions() {
    }
}
