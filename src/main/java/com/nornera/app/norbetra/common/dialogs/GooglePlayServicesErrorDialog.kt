/*
 * Wraps the Play services error dialog for one error code in a non-cancelable DialogFragment.
 * show() stores the code in the arguments and adds the fragment under a fixed tag.
 * onCreateDialog() reads the code back and asks GoogleApiAvailability for the matching dialog.
 * dismiss() finds the fragment by that tag, and handleActivityResult() lets the host recognise the
 * resolution result.
 */
package com.nornera.app.norbetra.common.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.GoogleApiAvailability
import com.norbetra.android.core.dialog.Dialogs

class GooglePlayServicesErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was created without show()'s bundle.
        val errorCode = requireArguments().getInt(ARG_ERROR_CODE);
        val dialog = GoogleApiAvailability.getInstance()
                .getErrorDialog(requireActivity(), errorCode, REQUEST_CODE_GOOGLE_PLAY_SERVICES_ERROR)!!
        dialog.setCancelable(false)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Matches the fragment-level cancelable flag to the dialog's own setting, so the dialog
        // cannot be dismissed by back press.
        setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {

        private const val REQUEST_CODE_GOOGLE_PLAY_SERVICES_ERROR = 1001

        private const val ARG_ERROR_CODE = "errorCode"

        private const val FRAGMENT_GOOGLE_PLAY_SERVICES_ERROR = "google_play_services_error"

        fun show(fragmentManager: FragmentManager, errorCode: Int) {
            val args = Bundle()
            args.putInt(ARG_ERROR_CODE, errorCode)
            Dialogs.show(fragmentManager, GooglePlayServicesErrorDialog(), args, FRAGMENT_GOOGLE_PLAY_SERVICES_ERROR);
        }

        fun dismiss(fragmentManager: FragmentManager) {
            // Does nothing when no fragment with this tag is attached.
            val dialog = fragmentManager.findFragmentByTag(FRAGMENT_GOOGLE_PLAY_SERVICES_ERROR)
                    ?: return
            (dialog as DialogFragment).dismiss()
        }

        fun handleActivityResult(requestCode: Int): Boolean {
            // 1001 is the request code handed to getErrorDialog, so a result arriving with it
            // comes from this dialog's resolution flow.
            return REQUEST_CODE_GOOGLE_PLAY_SERVICES_ERROR == requestCode
        }
    }
}
