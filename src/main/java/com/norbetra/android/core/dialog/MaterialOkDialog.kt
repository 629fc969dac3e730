/*
 * Shows a cancelable alert dialog with a title, a message and one OK button that calls an optional
 * listener. The two-argument constructor sets the title and message, which go into the saved-state
 * bundle and are read back in onCreate before onCreateDialog builds the dialog from them.
 */
package com.norbetra.android.core.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norbetra.android.core.R

class MaterialOkDialog : DialogFragment {

    constructor() {
    }

    constructor(title: String?, message: String?) {
        mTitle = title;
        mMessage = message;
    }

    private var mTitle: String? = null
    private var mMessage: String? = null
    /**
     * Not written to the bundle; if it is null when OK is pressed, the dialog just closes without
     * a callback.
     */
    var okClickListener: OkClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true

        savedInstanceState?.let { bundle ->
            mMessage = bundle.getString(MESSAGE)
            mTitle = bundle.getString(TITLE);
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putString(MESSAGE, mMessage)
            putString(TITLE, mTitle)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return AlertDialog.Builder(requireContext(), R.style.DarkDialogStyle).apply {
            setCancelable(true)
            setMessage(mMessage)
            setTitle(mTitle)
            setPositiveButton(android.R.string.ok) { _, _ ->
                okClickListener?.onOkClick()
            }
        }.create()
    }

    interface OkClickListener {
        fun onOkClick()
    }

    companion object {
        private const val MESSAGE: String = "message"
        const val TAG = "MaterialOkDialog"
        private const val TITLE: String = "title"
    }

}
