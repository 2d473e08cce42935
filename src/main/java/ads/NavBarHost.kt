package ads

import androidx.lifecycle.LiveData

/**
 * An activity with a bottom navigation bar, telling its fragments whether the bar is shown.
 */
interface NavBarHost {
    val navBarVisible: LiveData<Boolean>
}
