package com.nornera.app.norbetra.passenger.forced_update

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.norbetra.android.core.forced_update.ForcedUpdateHolder

import javax.inject.Inject

class ForcedUpdateDialogLauncher @Inject constructor(
    private val forcedUpdateHolder: ForcedUpdateHolder
) {
    fun init(activity: FragmentActivity) {
        // Collection runs only while the activity is at least CREATED and is cancelled when it is
        // destroyed.
        activity.lifecycleScope.launchWhenCreated {
            forcedUpdateHolder.state.collect { shouldShow ->
                if (shouldShow) {
                    val dialog = ForcedUpdateDialog.newInstance()
                    dialog.show(activity.supportFragmentManager, null)
                }
            }
        }
    }
}
