package app.requests;

import java.util.ArrayList;

public interface SkinListCallback {
    /**
     * SwitchableListener calls this only with a non-null error.
     */
    void onError(n3.p_2 errorMessage);

    void onWebIdsLoaded(ArrayList arrayList);
}
