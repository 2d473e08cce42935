/*
 * A WorkManager coroutine job that shows the daily reminder notification when the streak
 * preference is on and the app is not in the foreground. It then schedules the next run through
 * ReminderScheduler.
 */
package com.welrator.boysskins.ui.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ui.reminder.ReminderScheduler
import com.welrator.boysskins.App
import com.welrator.boysskins.data.local.UserPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DailyReminderWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

  /**
   * Returns success even after an exception, after one more attempt to reschedule, so WorkManager
   * does not retry and the daily chain continues; a second failure is ignored.
   */
  override suspend fun doWork(): Result {
    try {
      val context = applicationContext
      if (isStreakEnabled(context)) {
        val app = context.applicationContext as App?
        val isInForeground = app?.inForeground ?: false

        // A missing App counts as background, so the notification shows.
        if (!isInForeground) {
          ReminderScheduler.showNotification(context)
        }
      }
      ReminderScheduler.scheduleDailyWork(context)

      return Result.success()
    } catch (e: Exception) {
      try {
        ReminderScheduler.scheduleDailyWork(applicationContext)
      } catch (e: Exception) { }

      return Result.success()
    }
  }

  /**
   * Reads the first value of preferencesFlow on the IO dispatcher, and returns false when the
   * application is not an App or the read throws.
   */
  suspend fun isStreakEnabled(context: Context): Boolean {
    return try {
      val app = context.applicationContext as? App ?: return false
      val repository = app.userRepository
      val preferences: UserPreferences = withContext(Dispatchers.IO) {
        repository.preferencesFlow.first()
      }
      preferences.streakEnable
    } catch (e: Exception) {
      false
    }
  }
}
