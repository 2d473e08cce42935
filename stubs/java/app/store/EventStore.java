// Stand-in for the Firebase data transport runtime's SynchronizationGuard.CriticalSection (not served here),
// under the name the merged dispatcher uses.
package app.store;

public interface EventStore {
    Object execute();
}
