package intrinsics;

/**
 * The Kotlin null checks under the name the reminder dialog's files call them by (see checks.Preconditions).
 */
public final class Preconditions extends checks.Preconditions {
    private Preconditions() {
    }
}
