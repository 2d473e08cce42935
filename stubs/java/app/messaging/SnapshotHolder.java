// Stand-in for the Firebase data transport runtime's ClientMetrics.Builder (not served here), under the name
// the merged dispatcher uses: the parts of a metrics snapshot being gathered.
package app.messaging;

import java.util.ArrayList;

public final class SnapshotHolder {
    public Object window;
    public Object logSourceMetrics = new ArrayList();
    public Object globalMetrics;
    public Object appNamespace = "";
}
