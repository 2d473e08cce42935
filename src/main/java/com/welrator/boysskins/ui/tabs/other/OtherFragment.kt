/*
 * Builds a settings screen whose switches and action rows are wired up in onCreateView. The
 * preferences repository is taken from the App instance in onCreate, so it is set before the view
 * exists. The three switches start from ConsentState flags. Each switch and row then gets a
 * listener object that receives this fragment and an index. An observer runs in the view's
 * lifecycle scope, and the version label and the ad-related rows are set once each time the view
 * is created.
 */
package com.welrator.boysskins.ui.tabs.other

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentOtherBinding
import app.host.BaseFragment
import app.other.settings.ActionClickListener
import app.other.settings.CheckedChangeDispatcher
import app.other.settings.OtherFragmentObserver
import app.preferences.UserPreferencesRepository
import app.requests.ConsentState
import com.welrator.boysskins.App
import kotlinx.coroutines.launch

class OtherFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: FragmentOtherBinding

    @JvmField
    var soundSwitch: SwitchCompat? = null
    @JvmField
    var vibrationSwitch: SwitchCompat? = null
    @JvmField
    var thirdSwitch: SwitchCompat? = null

    lateinit var dataStoreRepository: UserPreferencesRepository

    /**
     * One dispatcher class serves all three switches; the index 0, 1 or 2 is what tells them
     * apart, in the order soundSwitch, vibrationSwitch, thirdSwitch.
     */
    @JvmField
    val firstSwitchListener = CheckedChangeDispatcher(0, this)

    @JvmField
    val secondSwitchListener = CheckedChangeDispatcher(1, this)

    @JvmField
    val thirdSwitchListener = CheckedChangeDispatcher(2, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = requireContext().applicationContext as App
        dataStoreRepository = application.userRepository
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtherBinding.inflate(inflater, null, false)
        soundSwitch = binding.soundSwitch
        vibrationSwitch = binding.vibrationSwitch
        thirdSwitch = binding.thirdSwitch

        // Checked states are seeded before any listener is attached, so setting them from
        // ConsentState does not trigger the dispatchers.
        soundSwitch?.isChecked = ConsentState.enabled
        vibrationSwitch?.isChecked = ConsentState.ready
        thirdSwitch?.isChecked = ConsentState.consentAnswered

        soundSwitch?.setOnCheckedChangeListener(firstSwitchListener)
        vibrationSwitch?.setOnCheckedChangeListener(secondSwitchListener)
        thirdSwitch?.setOnCheckedChangeListener(thirdSwitchListener)

        // The seven rows share one listener class, told apart by the second argument, from 0 for
        // rateRow through 6 for resetRow.
        binding.rateRow.setOnClickListener(ActionClickListener(this, 0))

        binding.shareRow.setOnClickListener(ActionClickListener(this, 1))

        binding.privacyRow.setOnClickListener(ActionClickListener(this, 2))

        binding.termsRow.setOnClickListener(ActionClickListener(this, 3))

        binding.feedbackRow.setOnClickListener(ActionClickListener(this, 4))

        binding.supportRow.setOnClickListener(ActionClickListener(this, 5))

        binding.resetRow.setOnClickListener(ActionClickListener(this, 6))

        // viewLifecycleOwner's scope cancels this coroutine when the view is destroyed, even if
        // the fragment itself stays alive.
        viewLifecycleOwner.lifecycleScope.launch {
            OtherFragmentObserver(this@OtherFragment, 3).observe()
        }

        try {
            val pInfo: PackageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            val version = pInfo.versionName
            binding.versionText.text = "App version: v$version"
        } catch (e: PackageManager.NameNotFoundException) {
            // If the app's own package cannot be found, the label is removed instead of showing
            // incomplete text.
            binding.versionText.visibility = View.GONE
        }

        // Both rows follow the same flag, read only here, so they change only when the view is
        // recreated.
        binding.adsRow.isVisible = ConsentState.adsEnabled
        binding.consentRow.isVisible = ConsentState.adsEnabled

        return binding.root
    }


}
