package app.base;

/**
 * The Kotlin null checks under the name the feed tabs' menu handler calls them by (see checks.Preconditions).
 */
public final class Preconditions extends checks.Preconditions {
    private Preconditions() {
    }
}
