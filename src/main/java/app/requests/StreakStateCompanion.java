package app.requests;

public final class StreakStateCompanion {
    /**
     * Always returns the one shared serializer instance.
     */
    public final m9.a_2 serializer() {
        return StreakStateSerializer.INSTANCE;
    }
}
