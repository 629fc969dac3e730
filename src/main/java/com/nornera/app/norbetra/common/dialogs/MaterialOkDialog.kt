/*
 * Shows a cancelable AlertDialog with an optional title and message and a single OK button. Title
 * and message come from the two-argument constructor and survive recreation through
 * onSaveInstanceState and onCreate. The OK button calls okClickListener if one is set.
 */
package com.nornera.app.norbetra.common.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.nornera.app.norbetra.common.R

class MaterialOkDialog : DialogFragment {

    private var mTitle: String? = null
    private var mMessage: String? = null

    /**
     * Kept only in memory. setRetainInstance keeps it across configuration changes, but after
     * process recreation it is null and OK just closes the dialog.
     */
    var okClickListener: OkClickListener? = null

    constructor() {
        // Required empty public constructor
    }

    constructor(title: String?, message: String?) {
        mTitle = title
        mMessage = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)

        // Restored strings overwrite whatever the constructor set.
        if (savedInstanceState != null) {
            mMessage = savedInstanceState.getString("message")
            mTitle = savedInstanceState.getString("title")
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("message", mMessage)
        outState.putString("title", mTitle)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.DarkDialogStyle)
        builder.setCancelable(true)
        builder.setMessage(mMessage)
        builder.setTitle(mTitle)
        // AlertDialog closes itself after this callback runs, whether or not a listener is set.
        builder.setPositiveButton(android.R.string.ok) { _, _ -> okClickListener?.onOkClick() }

        return builder.create()
    }

    interface OkClickListener {

        fun onOkClick()

    }

    companion object {

        const val TAG = "MaterialOkDialog"

    }
}
