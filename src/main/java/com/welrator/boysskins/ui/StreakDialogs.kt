package com.welrator.boysskins.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import app.device.DeviceIds
import app.requests.StreakState
import app.requests.StreakStatus
import app.reward.ui.RewardUi
import app.ui.reminder.ReminderDialogKt
import app.ui.reminder.ReminderScheduler
import com.welrator.boysskins.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The main screen's streak dialogs. A heartbeat that starts the day's streak (the server answers
 * incremented or reset, the day's reward not yet claimed) opens the reward screen with the
 * server's streak; its button claims today's reward while there is one, and otherwise closes it.
 * Closing it while no daily reminder is scheduled opens the reminder dialog, whose "Turn on" asks
 * for the notification permission and schedules the reminder
 * (UiActivity.requestNotificationPermission).
 */
@Composable
fun StreakDialogs(activity: UiActivity) {
    val streakManager = (activity.application as App).streakManager
    val scope = rememberCoroutineScope()
    var showReward by remember { mutableStateOf(false) }
    var showReminder by remember { mutableStateOf(false) }
    var streak by remember { mutableStateOf(streakManager.state.value) }

    DisposableEffect(streakManager) {
        val observer = Observer<StreakState?> { answer ->
            streak = answer
            if (answer != null && answer.status != StreakStatus.UNCHANGED_TODAY &&
                answer.status != StreakStatus.NEED_UPDATE && answer.usedToday == 0
            ) {
                showReward = true
            }
        }
        streakManager.state.observe(activity, observer)
        onDispose { streakManager.state.removeObserver(observer) }
    }

    val closeReward = {
        showReward = false
        scope.launch {
            if (!ReminderScheduler.isDailyReminderEnqueued(activity.applicationContext)) showReminder = true
        }
        Unit
    }

    if (showReward) {
        val current = streak
        val toClaim = streakManager.rewardsToClaim(current)
        RewardUi.submitDialog(current?.streakCount ?: 0, toClaim, {
            if (toClaim > 0 && current != null) {
                scope.launch {
                    try {
                        streakManager.consume(DeviceIds.hashId(activity.applicationContext), current)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        streakManager.messages.value = e.toString()
                    }
                }
            } else {
                closeReward()
            }
            Unit
        }, closeReward, currentComposer, 0)
    }

    if (showReminder) {
        ReminderDialogKt.showReminderDialog({
            showReminder = false
            activity.requestNotificationPermission(null)
            Unit
        }, {
            showReminder = false
            Unit
        }, currentComposer, 0)
    }
}
