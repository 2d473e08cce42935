package app.requests;

public final class StreakConsumeResponseCompanion {


    /**
     * Always returns the one shared serializer instance.
     */
    public final m9.a_2 serializer() {
        return StreakConsumeResponseSerializer.INSTANCE;
    }
}
