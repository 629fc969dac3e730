/*
 * Builds an alert dialog from the fragment's arguments bundle, keyed by ConfigParams: title,
 * message (plain or HTML), button labels, button text colors and cancelability. onCreateDialog
 * builds the AppCompat dialog. Its show listener applies the colors once the buttons exist, and
 * onStart makes links in an HTML message clickable. Callers set the callback properties to react
 * to button presses, cancel and dismiss; these are plain fields, not bundle entries.
 */
package com.nornera.app.norbetra.common.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.nornera.app.norbetra.common.R

class AlertDialog : DialogFragment() {

    /**
     * Keys for the arguments bundle; the color entries hold color resource ids resolved through
     * ContextCompat.getColor, not raw color values.
     */
    object ConfigParams {
        const val POSITIVE_TEXT = "positive_text"
        const val NEGATIVE_TEXT = "negative_text"
        const val NEUTRAL_TEXT = "neutral_text"

        const val POSITIVE_TEXT_COLOR = "positive_text_color"
        const val NEGATIVE_TEXT_COLOR = "negative_text_color"
        const val NEUTRAL_TEXT_COLOR = "NEUTRAL_text_color"

        const val TITLE = "title"
        const val MESSAGE = "message"
        const val CANCELABLE = "cancelable"
        const val IS_MESSAGE_HTML = "spannable_message"
    }


    /**
     * False when there are no arguments or the key is absent.
     */
    private fun isMessageHtml(): Boolean = arguments?.getBoolean(ConfigParams.IS_MESSAGE_HTML) ?: false

    /**
     * Each runs from its button's click listener; when null, pressing the button only closes the
     * dialog.
     */
    var onPositiveCallback: (() -> Unit)? = null
    var onNegativeCallback: (() -> Unit)? = null
    var onNeutralCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()

        // super.onStart() has shown the dialog, so the message view can be found here.
        if (isMessageHtml()) {
            // try to set a correct html movement method to be able to click links in the message
            val messageTextView = dialog?.findViewById<View>(android.R.id.message) as? TextView
            // Lets taps on link spans produced by HtmlCompat open their targets; the as? cast
            // leaves nothing to set if the view is missing.
            messageTextView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // The default true applies without arguments and when the bundle has no CANCELABLE entry.
        isCancelable = arguments?.getBoolean(ConfigParams.CANCELABLE, true) ?: true

        // Only the positive label has a fallback: with no POSITIVE_TEXT it reads
        // android.R.string.ok. Negative and neutral labels are passed as given, including null.
        val dialog = androidx.appcompat.app.AlertDialog
            .Builder(requireContext(), R.style.DayNightDialogTheme)
            .setTitle(arguments?.getString(ConfigParams.TITLE))
            .setMessage(getMessage())
            .setPositiveButton(arguments?.getString(ConfigParams.POSITIVE_TEXT) ?: getString(android.R.string.ok)) { _, _ ->
                onPositiveCallback?.invoke()
            }
            .setNegativeButton(arguments?.getString(ConfigParams.NEGATIVE_TEXT)) { _, _ ->
                onNegativeCallback?.invoke()
            }
            .setNeutralButton(arguments?.getString(ConfigParams.NEUTRAL_TEXT)) { _, _ ->
                onNeutralCallback?.invoke()
            }.create()

        // The buttons exist only once the dialog is shown, so their colors are set here rather
        // than after create().
        dialog.setOnShowListener {
            arguments?.also { configBundle ->

                if (configBundle.containsKey(ConfigParams.POSITIVE_TEXT_COLOR)) {
                    // containsKey guards the read, so getInt's default of 0 is never used as a
                    // resource id.
                    val positiveColorRes = configBundle.getInt(ConfigParams.POSITIVE_TEXT_COLOR)
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), positiveColorRes))
                }

                if (configBundle.containsKey(ConfigParams.NEGATIVE_TEXT_COLOR)) {
                    val negativeColorRes = configBundle.getInt(ConfigParams.NEGATIVE_TEXT_COLOR)
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), negativeColorRes))
                }

                if (configBundle.containsKey(ConfigParams.NEUTRAL_TEXT_COLOR)) {
                    val neutralColorRes = configBundle.getInt(ConfigParams.NEUTRAL_TEXT_COLOR)
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                        .setTextColor(ContextCompat.getColor(requireContext(), neutralColorRes))
                }
            }
        }

        return dialog
    }

    /**
     * Returns null when no message was supplied. With the HTML flag, text such as "<b>Hi</b>"
     * becomes styled spans; toString() drops any spans the stored CharSequence already had.
     */
    private fun getMessage(): CharSequence? {
        val dialogMessage = arguments?.getCharSequence(ConfigParams.MESSAGE) ?: return null

        return if (isMessageHtml()) {
            HtmlCompat.fromHtml(dialogMessage.toString(), 0)
        } else {
            dialogMessage
        }
    }

    /**
     * A cancel from back press or outside touch is followed by a dismiss, so both onCancelCallback
     * and onDismissCallback run.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback?.invoke()
        super.onCancel(dialog)
    }

    /**
     * Runs for every way the dialog closes, including button presses and cancels.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
