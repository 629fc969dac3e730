/*
 * Shows the forced-update dialog on an activity whenever the holder's state turns true. init must
 * be called with the activity; each true value shows the dialog unless one with the same tag is
 * already in the fragment manager, so repeated true values do not stack dialogs. A false value
 * never dismisses a dialog already shown.
 */
package com.nornera.app.norbetra.passenger.forced_update

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.norbetra.android.core.forced_update.ForcedUpdateHolder

import javax.inject.Inject

class ForcedUpdateDialogLauncher @Inject constructor(
    private val forcedUpdateHolder: ForcedUpdateHolder
) {
    fun init(activity: FragmentActivity) {
        // Collection runs only while the activity is at least STARTED and is cancelled when it is
        // destroyed.
        activity.lifecycleScope.launchWhenStarted {
            forcedUpdateHolder.state.collect { shouldShow ->
                val tag = ForcedUpdateDialog::class.java.name
                if (shouldShow && activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                    val dialog = ForcedUpdateDialog.newInstance()
                    dialog.show(activity.supportFragmentManager, tag)
                }
            }
        }
    }
}
