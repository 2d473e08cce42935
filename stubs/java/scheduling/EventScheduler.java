// Stand-in for the data transport runtime's DefaultScheduler (Google data transport, not served
// here): the fields that the merged dispatcher's scheduling case reads. Nothing schedules events
// here, so none is made.
package scheduling;

import backends.Backend;

import guards.TransactionGuard;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public final Map<String, Backend> backendRegistry = new HashMap<>();
    public final TransactionGuard guard;

    public EventScheduler(TransactionGuard guard) {
        this.guard = guard;
    }
}
