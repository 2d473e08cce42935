package app.other.settings

import android.content.pm.PackageManager
import android.os.Build
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import app.dispatch.LambdaDispatcher
import app.ui.reminder.ReminderScheduler
import com.welrator.boysskins.ui.UiActivity
import com.welrator.boysskins.ui.tabs.other.OtherFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the switches of [OtherFragment] that write a flag to the data store;
 * [index] selects which one.
 */
class ReminderToggleHandler(
    val enabled: Boolean,
    val fragment: OtherFragment,
    val toggle: CompoundButton,
    val index: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the continuation slot of a suspend lambda (unused). */
    constructor(enabled: Boolean, fragment: OtherFragment, toggle: CompoundButton, completion: Continuation<*>?, index: Int) :
        this(enabled, fragment, toggle, index)

    override suspend fun invoke(p1: CoroutineScope) = handle()

    /**
     * Any index but 0 takes the reminder path, which also schedules or cancels the daily work.
     */
    suspend fun handle() {
        when (index) {
            0 -> handleToggle()
            else -> handleReminder()
        }
    }

    /** Stores the flag; when disabled, the switch is unchecked without firing its listener. */
    private suspend fun handleToggle() {
        if (enabled) {
            fragment.dataStoreRepository.setAiJobFlag(true)
        } else {
            // Uncheck and restore listener
            toggle.setOnCheckedChangeListener(null)
            // Detaching the listener first keeps this programmatic uncheck from firing
            // thirdSwitchListener; it is reattached right after.
            toggle.isChecked = false
            toggle.setOnCheckedChangeListener(fragment.thirdSwitchListener)
            fragment.dataStoreRepository.setAiJobFlag(false)
        }
    }

    /** Handles the reminder switch, including the runtime-permission check on API 33+. */
    private suspend fun handleReminder() {
        if (enabled) {
            // Check runtime permission (API 33+)
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(fragment.requireContext(), android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                val activity = fragment.activity as? UiActivity
                if (activity != null) {
                    // No flag is written and no work is scheduled before the permission request.
                    @Suppress("UNCHECKED_CAST") activity.requestNotificationPermission(LambdaDispatcher(22, fragment, toggle) as (Boolean) -> Unit)
                } else {
                    // Fall back: turn the flag back off
                    toggle.setOnCheckedChangeListener(null)
                    toggle.isChecked = false
                    toggle.setOnCheckedChangeListener(fragment.thirdSwitchListener)
                    fragment.dataStoreRepository.setAiJobFlag(false)
                }
            } else {
                // Permission has been granted (or not needed)
                fragment.dataStoreRepository.setAiJobFlag(true)
                // The channel is created before scheduling so reminders have a channel to post to
                // on API 26+.
                ReminderScheduler.createChannel(fragment.requireContext())
                ReminderScheduler.scheduleDailyWork(fragment.requireContext())
            }
        } else {
            // Work is cancelled by its unique name, which must match the name used when the daily
            // work was scheduled.
            fragment.dataStoreRepository.setAiJobFlag(false)
            // Cancel the scheduled reminder work.
            WorkManager.getInstance(fragment.requireContext()).cancelUniqueWork("daily_reminders_work")
        }
    }
}
