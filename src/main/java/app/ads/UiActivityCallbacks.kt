/*
 * Collects the activity's listener callbacks in one object, each reading or writing shared state
 * on the activity and its view model. The banner's height goes into pointsView, and a granted
 * permission turns the reminder job on and schedules daily work. Insets pad the app bar and banner
 * and are forwarded to the current child fragment, and bottom-navigation picks resolve the
 * notifications entry through iconRes. A fragment result can open the consent form.
 */
package app.ads

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.google.android.material.navigation.NavigationBarView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import app.actions.SkinAction as ReminderCoroutine
import app.ui.reminder.ReminderScheduler
import com.welrator.boysskins.R
import com.welrator.boysskins.ui.UiActivity
import kotlinx.coroutines.launch
import kotlin.math.max

class UiActivityCallbacks(@JvmField val activity: UiActivity) : FragmentResultListener, NavigationBarView.OnItemSelectedListener, OnApplyWindowInsetsListener,
    RefreshListener, ActivityResultCallback<Boolean> {
    /* Publish the banner height whenever it changes */
    override fun onRefresh() {
        val height = activity.banAdsLayout.height
        // A zero height (banner not laid out yet) is skipped, and an unchanged height is not
        // written again.
        if (height > 0 && activity.activityViewModel.pointsView.value != height)
            activity.activityViewModel.pointsView.value = height
    }

    /* Handle the permission request result */
    override fun onActivityResult(result: Boolean) {
        if (result) {
            val streakManager = activity.activityViewModel.streakManager
            // The flag is set in the streak manager's own scope, so this callback returns without
            // waiting for it.
            streakManager.scope.launch { streakManager.setAiJobFlag(true) }
            ReminderScheduler.createChannel(activity.applicationContext)
            ReminderScheduler.scheduleDailyWork(activity.applicationContext)
        }
        // The pending callback runs once for this request and is then cleared; with none set,
        // nothing is notified.
        activity.onPermissionResult?.invoke(result)
        activity.onPermissionResult = null
    }

    /* Configure window insets */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // System bar insets
        val insets = windowInsets.getInsets(519)
        val cutout = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
        // Each side takes the larger of the system-bar and cutout insets.
        val top = max(cutout.top, insets.top)
        val startInset = max(cutout.left, insets.left)
        val endInset = max(cutout.right, insets.right)
        // The same horizontal inset is applied on both sides
        val left = max(startInset, endInset)
        // This equals left, so with start 0 and end 48 both sides get 48.
        val right = endInset.coerceAtLeast(startInset)
        activity.appBarLayout.setPadding(left, top, right, activity.appBarLayout.paddingBottom)
        (activity.banAdsLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftMargin = left
            rightMargin = right
        }
        val fragment =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as? NavHostFragment
        val childFragment = fragment?.childFragmentManager?.primaryNavigationFragment;
        // Only a ReminderCoroutine child receives the insets, and its bottom inset is always 0.
        if (childFragment is ReminderCoroutine) {
            childFragment.onInsetsChanged(left, top, right, 0)
        }
        return windowInsets
    }

    /* Bottom navigation: the notifications entry opens the list the spinner chose */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val destinationId =
            if (item.itemId == R.id.menu_navigation_notifications) activity.activityViewModel.iconRes else item.itemId
        val navController = activity.navController
        // Reselecting the current destination reports success without navigating again.
        if (navController.currentDestination?.id == destinationId) return true
        // A failed navigation marks the selection as not handled.
        return runCatching {
            navController.navigate(destinationId, null, navOptions {
                launchSingleTop = true
                restoreState = true
                // Popping to the start destination with saved and restored state keeps each tab's
                // own back stack across switches.
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            })
        }.isSuccess
    }

    /* Open the consent form when requested */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (result.getBoolean("openForm"))
            // A form whose load was already requested is not requested again.
            activity.consentForm?.takeIf { !it.formLoadRequested }?.requestForm(true)
    }
}
