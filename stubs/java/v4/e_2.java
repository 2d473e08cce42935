// Stand-in for a Google Play services internal object (not served here) whose telemetry logger h
// records call codes and durations; here they go to android.util.Log.
package v4;

import android.util.Log;

public class e_2 {
    public final Telemetry h = new Telemetry();

    public static class Telemetry {
        public void e(int code, long elapsed, Object a, Object b, String message) {
            Log.d("Telemetry", code + " " + elapsed + " " + message);
        }

        public void b(int code, long elapsed) {
            Log.d("Telemetry", code + " " + elapsed);
        }
    }
}
