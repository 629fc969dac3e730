/*
 * Shows the Google Play services error dialog for a given error code as a dialog that cannot be
 * cancelled. Callers use show to put the code into the fragment arguments and add the fragment
 * under a fixed tag. dismiss finds that tag to close the dialog. handleActivityResult recognizes
 * the request code that the dialog's recovery flow returns with.
 */
package com.norbetra.android.common.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.GoogleApiAvailability
import com.norbetra.android.core.dialog.Dialogs

/**
 * Dialog that displays GooglePlayServices error
 */
class GooglePlayServicesErrorDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The error code comes from the arguments written by show. Request code 1001 is the value
        // handleActivityResult later matches.
        val errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(
            requireActivity(),
            requireArguments().getInt(ARG_ERROR_CODE),
            REQUEST_CODE_RECOVER_GOOGLE_PLAY
        )!!
        // Disables cancelling on the platform dialog itself; onCreateView does the same on the
        // fragment.
        errorDialog.setCancelable(false)
        return errorDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Do not allow the dialog to be cancelled
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        private const val REQUEST_CODE_RECOVER_GOOGLE_PLAY: Int = 1001

        fun show(fragmentManager: FragmentManager, errorCode: Int) {
            val bundle = Bundle()
            bundle.putInt(ARG_ERROR_CODE, errorCode)
            Dialogs.show(fragmentManager, GooglePlayServicesErrorDialog(), bundle, FRAGMENT_GOOGLE_PLAY_SERVICES_ERROR)
        }

        /**
         * Returns without effect when no fragment holds the tag, for example when show was never
         * called.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment: Fragment = fragmentManager.findFragmentByTag(FRAGMENT_GOOGLE_PLAY_SERVICES_ERROR) ?: return
            (fragment as DialogFragment).dismiss()
        }

        fun handleActivityResult(requestCode: Int): Boolean {
            return requestCode == REQUEST_CODE_RECOVER_GOOGLE_PLAY
        }

        private const val ARG_ERROR_CODE = "errorCode"
        private const val FRAGMENT_GOOGLE_PLAY_SERVICES_ERROR = "google_play_services_error"
    }
}
