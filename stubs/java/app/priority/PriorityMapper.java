// Stand-in for the Firebase data transport runtime's PriorityMapping (not served here), under the name the
// merged dispatcher uses: a priority's stored number.
package app.priority;

import app.encoding.Priority;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
