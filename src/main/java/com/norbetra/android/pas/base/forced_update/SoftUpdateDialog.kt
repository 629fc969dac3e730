/*
 * Builds a non-cancelable update prompt whose title and message are string resource ids passed
 * through fragment arguments. newInstance stores them as a Params under "ASSISTED_KEY", and
 * onCreateDialog reads them back to build the AlertDialog.
 */
package com.norbetra.android.pas.base.forced_update

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.norbetra.android.basepas.R
import com.norbetra.android.core.fragments.LogDialogFragment
import com.norbetra.android.core.utils.openPlayStore
import kotlinx.parcelize.Parcelize

internal class SoftUpdateDialog : LogDialogFragment() {

    companion object {
        fun newInstance(@StringRes title: Int, @StringRes message: Int) = SoftUpdateDialog().apply {
            arguments = bundleOf("ASSISTED_KEY" to Params(title, message))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches cannot close the dialog, so it is closed only by one of
        // its two buttons.
        isCancelable = false
        // Requires an instance made by newInstance; without those arguments the cast fails.
        val params = arguments?.get("ASSISTED_KEY") as Params
        return AlertDialog.Builder(requireContext())
            .setTitle(params.title)
            .setMessage(params.message)
            .setNegativeButton(R.string.later) { _, _ ->
                dismiss()
            }
            .setPositiveButton(R.string.common_update) { _, _ ->
                openPlayStore(requireActivity())
                // Runs after openPlayStore, so the dialog closes once the store call returns.
                dismiss()
            }
            .create()
    }

    /**
     * Parcelable lets the ids live in the arguments Bundle, so the dialog can rebuild after the
     * fragment is recreated.
     */
    @Parcelize
    data class Params(
        @StringRes val title: Int,
        @StringRes val message: Int,
    ) : Parcelable
}
