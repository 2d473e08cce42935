// Stand-in for the data transport SynchronizationGuard.CriticalSection (transport-runtime, not
// served here).
package n4;

public interface b_2 {
    Object execute();
}
