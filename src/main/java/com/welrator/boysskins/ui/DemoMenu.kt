package com.welrator.boysskins.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.skins2.DemoDialog
import com.welrator.boysskins.R
import purchases.PremiumState

/**
 * The demo notice over the bottom of the main screen: while the app runs as the demo version
 * (no user is premium), a "Demo version" button opens DemoDialog, the dialog UiActivity shows
 * after a consent result.
 */
@Composable
fun DemoMenu(activity: UiActivity) {
    StreakDialogs(activity)
    if (PremiumState.isPremium(activity)) return
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        TextButton(onClick = { showDemoDialog(activity) }) {
            Text(stringResource(R.string.ui_demo_menu))
        }
    }
}

/**
 * Shows DemoDialog unless it is already showing or the activity's state is saved.
 */
private fun showDemoDialog(activity: UiActivity) {
    val fragmentManager = activity.supportFragmentManager
    if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag("DemoDialog") != null) return
    DemoDialog().show(fragmentManager, "DemoDialog")
}
