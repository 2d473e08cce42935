// Stand-in for the Firebase data transport runtime's DefaultScheduler (not served here), under the name the
// merged dispatcher uses: the event store and the work scheduler it hands stored events to.
package app.executor;

import app.transport.TransportContext;

public final class TaskHolder {
    public interface WorkScheduler {
        void schedule(TransportContext context, int attemptNumber, boolean force);
    }

    public final Object eventStore;
    public final WorkScheduler workScheduler;

    public TaskHolder(Object eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
