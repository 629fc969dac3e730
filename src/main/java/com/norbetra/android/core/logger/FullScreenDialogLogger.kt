package com.norbetra.android.core.logger

import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.navigation.Transaction

/**
 * Logs the dialogs that core.navigation.Navigator opens and closes, and what stands in its queue
 * and the fragment manager when a dialog is already shown.
 */
class FullScreenDialogLogger : CustomLogger(FullScreenDialogLogger::class) {

    fun openDialog(dialogFragment: DialogFragment, origin: String, tag: String) {
        logcat("open ${dialogFragment::class.simpleName} from $origin, tag: $tag", Log.INFO)
    }

    fun closeDialog(tag: String, origin: String) {
        logcat("close $tag from $origin", Log.INFO)
    }

    fun backstack(fragmentManager: FragmentManager?, transactions: List<Transaction>) {
        val fragments = fragmentManager?.fragments.orEmpty().map { it.tag }
        logcat("already shown; fragments: $fragments, queued: ${transactions.map { it.tag }}", Log.WARN)
    }
}
