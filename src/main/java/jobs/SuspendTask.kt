package jobs

import android.content.Context
import android.content.pm.PackageManager
import app.preferences.UserPreferencesRepository
import app.ui.reminder.ReminderCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Suspend work App.onCreate launches in its sync scope; [kind] picks it. Kind 22 is the start-up
 * preference sync: on the first start it stores the install date (the package's first install
 * time, read through [context]; the current time when that is unknown), which the
 * streak heartbeat sends, then it runs the heartbeat step of ReminderCoroutine (kind 9).
 */
class SuspendTask(
    private val repository: UserPreferencesRepository,
    private val context: Context,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            22 -> {
                if (repository.preferencesFlow.first().appInstallDate == 0L) {
                    val installDate = try {
                        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
                    } catch (e: PackageManager.NameNotFoundException) {
                        0L
                    }.takeIf { it > 0L } ?: System.currentTimeMillis()
                    repository.editPreferences { builder, current ->
                        // Another start may have stored it meanwhile; the first value stays.
                        if (current.appInstallDate == 0L) builder.setAppInstallDate(installDate)
                    }
                }
                ReminderCoroutine(repository, 9).run()
            }
        }
    }
}
