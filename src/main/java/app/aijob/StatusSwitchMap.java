/*
 * Builds a table from JobStatus ordinals to fixed case numbers 1 to 6, so a switch on the mapped
 * value keeps working if the enum's constants are reordered. Any constant not listed maps to 0.
 */
package app.aijob;

import app.models.JobStatus;

// Maps job status ordinals to switch case indices
public abstract class StatusSwitchMap {
    public static final int[] jobStatus;

    static {
        int[] map = new int[JobStatus.values().length];
        // Each lookup has its own catch of NoSuchFieldError, so a constant missing at run time
        // leaves its slot at 0 instead of failing the class's initialization.
        try {
            map[JobStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JobStatus.IN_QUEUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JobStatus.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JobStatus.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[JobStatus.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[JobStatus.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        jobStatus = map;
    }
}
