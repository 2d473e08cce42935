package app.requests;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;

import com.applovin.impl.L0_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one job chosen by type; type 2 queues a type 3 task, which falls through to the default
 * branch.
 */
public final class StreakBackgroundTask implements Runnable {
    public final int type;
    public final Context context;


    public StreakBackgroundTask(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = type;
        Context context = this.context;
        switch (i) {
            case 0:
                // A null context or any exception skips the job without notice.
                if (context != null) {
                    try {
                        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        if (externalFilesDir != null) {
                            // Passes the Downloads directory itself, via the "." entry.
                            android.support.v4.media.session.a_2.p(new File(externalFilesDir, "."));
                        }
                    } catch (Exception e) {
                        // failures are ignored
                    }
                }
                return;
            case 1:
                {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Locale sync runs only from API 33; older versions only set the flag at the
                    // end.
                    if (sdkInt >= 33) {
                        ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                        // State 1 is enabled; once the component is enabled, later runs skip the
                        // sync.
                        if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                            w1.f_2 locales;
                            found: {
                                if (sdkInt >= 33) {
                                    x.f_2 delegates = j.k.g;
                                    x.a_2 iterator = new x.a_2(delegates);
                                    while (true) {
                                        Object systemService;
                                        if (iterator.hasNext()) {
                                            // Cleared references and delegates without a context
                                            // are skipped.
                                            j.k delegate = (j.k) ((WeakReference) iterator.next()).get();
                                            if (delegate == null) {
                                                continue;
                                            }
                                            Context delegateContext = ((j.x_2) delegate).k_2;
                                            if (delegateContext == null) {
                                                continue;
                                            }
                                            // The first live delegate with a context decides; if
                                            // its locale service is null, the default is used and
                                            // no other delegate is tried.
                                            systemService = delegateContext.getSystemService("locale");
                                        } else {
                                            systemService = null;
                                        }
                                        if (systemService != null) {
                                            LocaleList list = j.j_2.a(systemService);
                                            locales = new w1.f_2(new w1.i_2(list));
                                            break found;
                                        }
                                        break;
                                    }
                                    // Reached when no delegate qualifies, giving the default.
                                    locales = w1.f_2.b;
                                } else {
                                    locales = j.k.c;
                                    if (locales == null) {
                                        locales = w1.f_2.b;
                                    }
                                }
                            }
                            // Stored tags are pushed to the system only when no locales were found
                            // above.
                            if (locales.a.isEmpty()) {
                                String localeTags = p1.d_2.e(context);
                                Object systemService = context.getSystemService("locale");
                                if (systemService != null) {
                                    j.j_2.b(systemService, j.i_2.a(localeTags));
                                }
                            }
                            // Flag 1 is DONT_KILL_APP, so the process keeps running; enabling the
                            // component also marks the sync as done.
                            context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                        }
                    }
                    // Set on every path, including API levels below 33.
                    j.k.f = true;
                    return;
                }
            case 2:
                // Core size 0 and max 1: one worker started on demand, which ends as soon as it is
                // idle.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                Runnable runnable = new StreakBackgroundTask(context, 3);
                threadPoolExecutor.execute(runnable);
                return;
            default:
                // Any type other than 0 to 2 ends up here, including the 3 queued above.
                x2.c_2.t(context, new L0_2(2), x2.c_2.a, false);
                return;
        }
    }
}
