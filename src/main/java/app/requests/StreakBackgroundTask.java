package app.requests;

import android.content.ComponentName;
import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.profileinstaller.ProfileInstaller;

import kotlin.io.FilesKt;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
                            FilesKt.deleteRecursively(new File(externalFilesDir, "."));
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
                            /* FEEDS-LATER: AppCompat's locale sync internals (its delegate list and locale service helpers, private in the served AppCompat); the public call below reads the same list.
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
                            */
                            // The first live AppCompat delegate with a context decides, through its
                            // locale service; when none qualifies, the default (empty) list is used.
                            LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();
                            // Stored tags are pushed to the system only when no locales were found
                            // above.
                            if (locales.isEmpty()) {
                                String localeTags = readStoredLocales(context);
                                Object systemService = context.getSystemService("locale");
                                if (systemService != null) {
                                    ((LocaleManager) systemService).setApplicationLocales(LocaleList.forLanguageTags(localeTags));
                                }
                            }
                            // Flag 1 is DONT_KILL_APP, so the process keeps running; enabling the
                            // component also marks the sync as done.
                            context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                        }
                    }
                    // Set on every path, including API levels below 33.
                    markFrameworkSyncChecked();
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
                ProfileInstaller.writeProfile(context);
                return;
        }
    }

    /** AppLocalesStorageHelper.readLocales, package-private in AppCompat: the stored locale tags. */
    private static String readStoredLocales(Context context) {
        try {
            Method read = Class.forName("androidx.appcompat.app.AppLocalesStorageHelper").getDeclaredMethod("readLocales", Context.class);
            read.setAccessible(true);
            return (String) read.invoke(null, context);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    /** Sets AppCompatDelegate.sIsFrameworkSyncChecked, which AppCompat keeps private. */
    private static void markFrameworkSyncChecked() {
        try {
            Field checked = AppCompatDelegate.class.getDeclaredField("sIsFrameworkSyncChecked");
            checked.setAccessible(true);
            checked.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // AppCompat then runs its own check once more
        }
    }
}
