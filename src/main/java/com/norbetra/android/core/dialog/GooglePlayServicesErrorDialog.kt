/*
 * Shows Google Play services' own error dialog for an error code, wrapped in a DialogFragment that
 * cannot be cancelled. show stores the code in the arguments under "errorCode" and passes the
 * fragment to Dialogs.show under a fixed tag. onCreateDialog reads that code back, and dismiss
 * finds the fragment again by the same tag. The dialog's resolution flow reports back with request
 * code 1001, which handleActivityResult recognises.
 */
package com.norbetra.android.core.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.gms.common.GoogleApiAvailability

class GooglePlayServicesErrorDialog : DialogFragment() {

    /**
     * getErrorDialog returns null for codes that have no resolution dialog, and the !! would then
     * throw, so only such resolvable codes may be passed to show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Show google play services error dialog
        val mDialog =
            GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), requireArguments().getInt("errorCode"), ACTIVITY_RESULT_REQUEST_CODE)!!

        mDialog.setCancelable(false)

        return mDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment-level flag is what DialogFragment applies to its dialog, so back presses
        // and outside taps cannot dismiss it.
        setCancelable(false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        private const val FRAGMENT_GOOGLE_PLAY_SERVICES_ERROR = "google_play_services_error"
        private const val ACTIVITY_RESULT_REQUEST_CODE = 1001

        fun show(fragmentManager: FragmentManager, errorCode: Int) {
            val args = Bundle()
            args.putInt("errorCode", errorCode)

            Dialogs.show(fragmentManager, GooglePlayServicesErrorDialog(), args, FRAGMENT_GOOGLE_PLAY_SERVICES_ERROR)
        }

        /**
         * Does nothing when no fragment with the tag is attached. The cast relies on the tag being
         * used only by this dialog.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(FRAGMENT_GOOGLE_PLAY_SERVICES_ERROR)

            if (fragment != null) {
                val dialog = fragment as DialogFragment
                dialog.dismiss()
            }
        }

        /**
         * Returns true only for results of the resolution started by this dialog, so callers know
         * they can consume them.
         */
        fun handleActivityResult(requestCode: Int): Boolean {
            return requestCode == ACTIVITY_RESULT_REQUEST_CODE
        }
    }
}
