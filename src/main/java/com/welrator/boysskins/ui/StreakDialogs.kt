package com.welrator.boysskins.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.aijob.StreakViewModel
import app.device.DeviceIds
import app.requests.StreakState
import app.reward.ui.RewardUi
import app.ui.reminder.ReminderDialogKt
import app.ui.reminder.ReminderScheduler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The main screen's streak dialogs. Each refresh that StreakViewModel answers (pointsFlow: after
 * the first heartbeat, or from the streak menu item) opens the reward screen with the server's
 * streak; its button claims today's reward while there is one, and otherwise closes it. Closing
 * it while no daily reminder is scheduled opens the reminder dialog, whose "Turn on" asks for the
 * notification permission and schedules the reminder (UiActivity.requestNotificationPermission).
 */
@Composable
fun StreakDialogs(activity: UiActivity) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[StreakViewModel::class.java] }
    val streakManager = viewModel.streakManager
    val scope = rememberCoroutineScope()
    var showReward by remember { mutableStateOf(false) }
    var showReminder by remember { mutableStateOf(false) }
    var streak by remember { mutableStateOf(streakManager.state.value) }

    DisposableEffect(streakManager) {
        val observer = Observer<StreakState?> { streak = it }
        streakManager.state.observe(activity, observer)
        onDispose { streakManager.state.removeObserver(observer) }
    }
    LaunchedEffect(viewModel) {
        viewModel.pointsFlow.collect { show -> if (show) showReward = true }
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
                        streakManager.consume(DeviceIds.hashId(activity.applicationContext)!!, current)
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
