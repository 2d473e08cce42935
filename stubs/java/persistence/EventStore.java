// Stand-in for the data transport runtime's SQLiteEventStore in its guard role (Google data
// transport, not served here): the member that the merged dispatcher's scheduling case calls. No
// event store exists here, so none is made and nothing is stored.
package persistence;

import guards.TransactionGuard;

public class EventStore implements TransactionGuard {
    public void runGuarded(Object criticalSection) {
    }
}
