package app.lifecycle

import app.other.settings.OtherFragmentObserver
import com.welrator.boysskins.ui.tabs.other.OtherFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Work started each time [fragment]'s view reaches STARTED, in the scope that lives until it
 * stops. Kind 4: the settings tab's three switches follow their stored flags (one collector each).
 */
class FragmentStartedTask(private val fragment: OtherFragment, private val kind: Int) {

    fun run(scope: CoroutineScope) {
        if (kind == 4) {
            for (index in 0..2) {
                scope.launch { OtherFragmentObserver(fragment, index).observe() }
            }
        }
    }
}
