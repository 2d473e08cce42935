package app.ads

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navOptions
import app.requests.ConsentState
import app.skins.ui.SaveSkinDialogFragment
import app.skins.ui.SkinEditDialog
/* FEEDS-LATER: kind 0 (a toolbar spinner form that UiActivity does not use: app.skins3.SkinStore is absent)
import app.skins3.SkinStore
*/
import com.welrator.boysskins.R
import entity.SkinPack as NorvaTra
import com.welrator.boysskins.ui.UiActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
/* FEEDS-LATER: kind 2 (appcompat's internal G0_2)
import app.ui.G0_2
*/

/**
 * kind fixes the type target must have: 0 UiActivity, 1 SaveSkinDialogFragment, 2 G0_2, anything
 * else SearchView; a mismatch throws ClassCastException.
 */
class UiSelectionListener(val kind: Int, val target: Any) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
/* FEEDS-LATER: kind 0 (a toolbar spinner form that UiActivity does not use: app.skins3.SkinStore is absent)
            0 -> {
                val actionBarSpinner = target as UiActivity
                (view as? TextView)?.let { UiActivity.adjustSpinnerWidth(actionBarSpinner, it) }
                target.toolbar.title = ""
                // An out-of-range position leaves the title cleared but changes nothing else.
                val selectedIconRes = SkinStore.entries.getOrNull(position)?.iconRes ?: return
                target.activityViewModel.iconRes = selectedIconRes
                // Navigate to the selected destination if it's not already displayed
                val currentDestination = target.navController.currentDestination
                if (currentDestination == null || currentDestination.id != selectedIconRes)
                    // Single-top prevents stacking the same screen; saving and restoring state
                    // keeps each destination's back stack across switches.
                    target.navController.navigate(selectedIconRes, null, navOptions {
                        launchSingleTop = true
                        restoreState = true
                        popUpTo(R.id.navigation) { saveState = true }
                    })
            }
*/
            1 -> {
                val selectedPack = parent?.getItemAtPosition(position) as NorvaTra
                // Id 0 opens the new-pack dialog, then the spinner is reset to the current pack so
                // that entry never stays selected.
                if (selectedPack.id == 0) {
                    val dialogFragment = SkinEditDialog()
                    dialogFragment.isCancelable = true
                    dialogFragment.show(
                        (target as SaveSkinDialogFragment).childFragmentManager,
                        "DialogNewNorvatra"
                    )
                    val position = target.spinnerAdapter.positionOfId(ConsentState.priority)
                    target.spinner.setSelection(position)
                } else if (ConsentState.priority != selectedPack.id) {
                    val fragment = target as SaveSkinDialogFragment
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.selectNorvaTra(selectedPack) }
                }
            }
/* FEEDS-LATER: kind 2 (appcompat's internal G0_2) and the last kind (SearchView's private members)
            2 -> {
                // -1 means no item is selected.
                if (position != -1) {
                    val listView = (target as G0_2).c
                    listView?.setListSelectionHidden(false)
                }
            }
            else -> (target as SearchView).o(position)
*/
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
