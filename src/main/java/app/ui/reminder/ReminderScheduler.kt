/*
 * Posts and schedules a daily reminder notification. createChannel registers the channel whose id
 * the notification builder uses, and showNotification calls it first so the post has a channel on
 * Android 8.0 and later. scheduleDailyWork queues a single DailyReminderWorker run for 11 AM the
 * next day, using "daily_reminders_work" as both its unique name and its tag.
 * isDailyReminderEnqueued looks up work by that same tag, so the strings in these methods must
 * stay in step.
 */
package app.ui.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import com.welrator.boysskins.R
import com.welrator.boysskins.ui.UiActivity
import com.welrator.boysskins.ui.notifications.DailyReminderWorker
import java.util.Calendar
import java.util.concurrent.TimeUnit

object ReminderScheduler {

    /**
     * Create the daily reminders notification channel
     */
    fun createChannel(context: Context) {
        // Channels exist only from API 26, and older versions post without one. Registering an id
        // that already exists does not add a second channel, so calling this on every show is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "daily_reminders_channel",
                "Daily Reminders",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "Daily reminder notifications at 11 AM"
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Schedule one-time work for 11 AM tomorrow using WorkManager
     */
    fun scheduleDailyWork(context: Context) {
        // Calculate the initial delay to 11 AM
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 11)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            
            // Always the next day
            add(Calendar.DAY_OF_MONTH, 1)
        }

        // The calendar is set to today at 11:00:00.000 and then moved one day ahead, so the target
        // is always tomorrow. For example, at 09:30 the delay is 25.5 h (91,800,000 ms), and at
        // 23:00 it is 12 h.
        val initialDelay = calendar.timeInMillis - System.currentTimeMillis()

        // Create work request
        val workRequest = OneTimeWorkRequestBuilder<DailyReminderWorker>()
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .build()
            )
            .addTag("daily_reminders_work")
            .build()

        // Enqueue the work
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "daily_reminders_work",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }

    /**
     * Show immediate notification
     */
    fun showNotification(context: Context) {
        // Create notification channel first
        createChannel(context)
        
        // NEW_TASK together with CLEAR_TASK opens UiActivity in a fresh task and drops any screens
        // already open.
        val intent = Intent(context, UiActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        
        // The activity PendingIntent is reused through request code 0 and FLAG_UPDATE_CURRENT.
        // FLAG_IMMUTABLE is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // This channel id must match the one in createChannel, or the post is dropped on API 26
        // and later.
        val builder = NotificationCompat.Builder(context, "daily_reminders_channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.daily_reminders_title))
            .setContentText(context.getString(R.string.daily_reminders_message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.daily_reminders_message)))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true) // Dismisses the notification after the user taps it
            
        val notification = builder.build()

        // Show notification
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 1001 means a second call replaces the shown notification rather than adding
        // another.
        notificationManager.notify(1001, notification)
    }

    /**
     * Check if daily reminder work is enqueued using WorkManager
     */
    suspend fun isDailyReminderEnqueued(context: Context): Boolean {
        // Work queued with the REPLACE policy carries this tag, so a cancelled earlier request may
        // also appear in this list.
        val workInfos = WorkManager.getInstance(context)
            .getWorkInfosByTag("daily_reminders_work")
            .await()
        
        // Only the ENQUEUED state counts. Running, finished or cancelled work, or an empty list,
        // gives false.
        return workInfos.any { it.state == WorkInfo.State.ENQUEUED }
    }


}
