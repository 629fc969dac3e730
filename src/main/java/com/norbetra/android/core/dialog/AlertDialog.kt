/*
 * Builds an AppCompat alert dialog inside a DialogFragment from the values in its arguments
 * bundle, keyed by the ConfigParams constants. onCreateDialog reads the title, message, button
 * labels and cancelability, and a show listener then applies any button colours. Button, cancel
 * and dismiss callbacks are plain properties, not bundle entries, so the caller sets them after
 * creating the fragment, and a fragment recreated by the system starts with them null. When the
 * message is flagged as HTML, getMessage parses it and onStart makes its links clickable.
 */
package com.norbetra.android.core.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.norbetra.android.core.R

class AlertDialog : DialogFragment() {

    /**
     * Held only in memory; a null callback means the button just closes the dialog.
     */
    var onPositiveCallback: (() -> Unit)? = null
    var onNegativeCallback: (() -> Unit)? = null
    var onNeutralCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null

    /**
     * Runs on every dismissal, including the one that follows a button press or a cancel.
     */
    var onDismissCallback: (() -> Unit)? = null

    object ConfigParams {
        const val CANCELABLE = "cancelable"

        const val MESSAGE = "message"

        /**
         * Flag read by getMessage and onStart to treat MESSAGE as HTML.
         */
        const val IS_MESSAGE_HTML = "spannable_message"

        const val TITLE = "title"

        const val POSITIVE_TEXT = "positive_text"

        /**
         * The colour entries hold colour resource IDs, resolved with ContextCompat.getColor when
         * the dialog is shown.
         */
        const val POSITIVE_TEXT_COLOR = "positive_text_color"

        const val NEGATIVE_TEXT = "negative_text"

        const val NEGATIVE_TEXT_COLOR = "negative_text_color"

        const val NEUTRAL_TEXT = "neutral_text"

        const val NEUTRAL_TEXT_COLOR = "NEUTRAL_text_color"
    }

    /**
     * Gives false both when there are no arguments and when the key is absent.
     */
    private val isMessageHtml: Boolean
        get() = arguments?.getBoolean(ConfigParams.IS_MESSAGE_HTML) ?: false

    override fun onStart() {
        super.onStart()
        if (isMessageHtml) {
            // super.onStart has shown the dialog, so the framework message view can be found here;
            // without LinkMovementMethod, links from parsed HTML are drawn but do not respond to
            // taps.
            dialog?.findViewById<View>(android.R.id.message)?.let { messageView ->
                if (messageView is TextView) {
                    messageView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is discarded; the builder's dialog is returned instead.
        super.onCreateDialog(savedInstanceState)
        val args = arguments

        // Without arguments, or without a CANCELABLE entry, the dialog is cancelable.
        isCancelable = args?.getBoolean(ConfigParams.CANCELABLE, true) ?: true

        // A null title, negative label or neutral label leaves that element out, while the
        // positive button is always added and falls back to the platform OK text.
        val dialog =
            androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.DarkDialogStyle)
                .setTitle(args?.getString(ConfigParams.TITLE))
                .setMessage(getMessage())
                .setPositiveButton(args?.getString(ConfigParams.POSITIVE_TEXT) ?: getString(android.R.string.ok)) { _, _ ->
                    onPositiveCallback?.invoke()
                }
                .setNegativeButton(args?.getString(ConfigParams.NEGATIVE_TEXT)) { _, _ ->
                    onNegativeCallback?.invoke()
                }
                .setNeutralButton(args?.getString(ConfigParams.NEUTRAL_TEXT)) { _, _ ->
                    onNeutralCallback?.invoke()
                }
                .create()

        // Buttons are coloured only in the show listener because getButton returns them only after
        // the dialog is shown.
        dialog.setOnShowListener {
            // Without arguments, every button keeps the colour from DarkDialogStyle.
            val args = arguments ?: return@setOnShowListener

            if (args.containsKey(ConfigParams.POSITIVE_TEXT_COLOR)) {
                // The containsKey check above keeps getInt's default of 0 from being passed to
                // getColor as a resource ID.
                val colorRes = args.getInt(ConfigParams.POSITIVE_TEXT_COLOR)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), colorRes))
            }

            if (args.containsKey(ConfigParams.NEGATIVE_TEXT_COLOR)) {
                val colorRes = args.getInt(ConfigParams.NEGATIVE_TEXT_COLOR)
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), colorRes))
            }

            if (args.containsKey(ConfigParams.NEUTRAL_TEXT_COLOR)) {
                val colorRes = args.getInt(ConfigParams.NEUTRAL_TEXT_COLOR)
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                    .setTextColor(ContextCompat.getColor(requireContext(), colorRes))
            }
        }

        return dialog
    }

    /**
     * Returns null when there is no message; the HTML path turns the text into a plain String,
     * dropping any spans, before parsing it in legacy mode.
     */
    private fun getMessage(): CharSequence? =
        arguments?.getCharSequence(ConfigParams.MESSAGE)?.let { text ->
            if (isMessageHtml) {
                HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                text
            }
        }

    override fun onCancel(dialog: DialogInterface) {
        // On a cancel, such as a back press, this callback runs before the dismiss callback.
        onCancelCallback?.invoke()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
