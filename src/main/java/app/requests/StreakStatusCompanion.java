package app.requests;

import C8.h_2;

public final class StreakStatusCompanion {
    public final m9.a_2 serializer() {
        // Creates the enum serializer on first use and reuses it afterwards.
        return (m9.a_2) ((h_2) StreakStatus.serializerLazy).getValue();
    }
}
