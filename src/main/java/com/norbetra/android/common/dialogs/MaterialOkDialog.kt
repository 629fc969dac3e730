/*
 * Shows an alert with a title, a message and a single OK button, and calls an optional listener
 * when OK is pressed. Title and message are set by the second constructor. They are written to and
 * read back from the saved instance state, so they survive recreation. The listener is not written
 * to that state.
 */
package com.norbetra.android.common.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norbetra.android.core.R

/**
 * Material dialog with Ok button
 */
class MaterialOkDialog : DialogFragment {
    private var mMessage: String? = null
    private var mTitle: String? = null
    var okClickListener: OkClickListener? = null

    constructor() : super()

    /**
     * Values set here are not seen after recreation through the no-argument constructor until
     * onCreate restores them from savedInstanceState.
     */
    constructor(title: String?, message: String?) : super() {
        mTitle = title
        mMessage = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so fields such as
        // okClickListener are kept as well.
        setRetainInstance(true)
        if (savedInstanceState != null) {
            mMessage = savedInstanceState.getString(ARG_MESSAGE)
            mTitle = savedInstanceState.getString(ARG_TITLE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ARG_MESSAGE, mMessage)
        outState.putString(ARG_TITLE, mTitle)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.DarkDialogStyle)
        builder.setCancelable(true)
        builder.setMessage(mMessage)
        builder.setTitle(mTitle)
        // Nothing is called when no listener is set; the button still closes the dialog.
        builder.setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int ->
            if (okClickListener != null) {
                okClickListener!!.onOkClick()
            }
        }

        return builder.create()
    }

    interface OkClickListener {
        fun onOkClick()
    }

    companion object {
        const val TAG: String = "MaterialOkDialog"
        private const val ARG_MESSAGE = "message"
        private const val ARG_TITLE = "title"
    }
}
