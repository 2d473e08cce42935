/*
 * Maps a JobUiState ordinal to the case number used by AiStateCallback's state branch: slots 0, 1
 * and 2 hold 1, 2 and 3, and any further slot stays 0, which that branch rejects by throwing.
 */
package ai.ui;

import app.aijob.JobUiState;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$aijob$JobUiState;

    static {
        int[] map = new int[JobUiState.values().length];
        try {
            JobUiState state = JobUiState.Empty;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            JobUiState state = JobUiState.Empty;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            JobUiState state = JobUiState.Empty;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$aijob$JobUiState = map;
    }
}
