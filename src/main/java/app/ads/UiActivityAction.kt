package app.ads

import android.content.Intent
import androidx.work.WorkManager
import app.ads2.AdSettings
import app.requests.ConsentState
import android.support.v4.media.session.a_2 as WorkRequestHelper
import com.welrator.boysskins.activity_ai.ActivityAi
import com.welrator.boysskins.ui.UiActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 expects a Boolean and throws on anything else; 1 shows an interstitial; any other kind
 * opens ActivityAi on each request (TRUE), which it takes back first.
 */
class UiActivityAction(val activity: UiActivity, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(result: Any?) {
        when(kind) {
            0 -> {
                // Nothing happens on false or when WorkRequestHelper reports unavailable.
                if ((result as Boolean) && WorkRequestHelper.O(activity.applicationContext)) {
                    if (AdSettings.aiEnabled) {
                        UiActivity.runStartupSequence(activity)
                    }

                    // Keep the menu in sync with the current setting
                    if (ConsentState.aiEnabled != AdSettings.aiEnabled) {
                        ConsentState.aiEnabled = AdSettings.aiEnabled
                        ConsentState.adsEnabled = ConsentState.aiEnabled
                        activity.invalidateOptionsMenu()

                        // Disabling clears the job flag and cancels the daily reminder work so no
                        // further reminders fire.
                        if (!ConsentState.aiEnabled) {
                            activity.activityViewModel.streakManager.setAiJobFlag(false)

                            // Cancel pending job
                            WorkManager.getInstance(activity.applicationContext)
                                .cancelUniqueWork("daily_reminders_work")
                        }
                    }
                }
            }
            1 -> {
                activity.showInterstitial()
            }
            else -> {
                // The streak item's request stays set until taken back (ViewModelResetLambda kind
                // 1), so the start value, the reset and a return to the screen open nothing.
                if (result != true) return
                ViewModelResetLambda(activity, 1).invoke()
                activity.startActivity(Intent(activity, ActivityAi::class.java))
            }
        }
    }

    /** Kind 0's menu refresh on its own, the form TaskContinuation re-enters. */
    suspend fun refreshRemindersMenu(enabled: Boolean) = emit(enabled)
}
