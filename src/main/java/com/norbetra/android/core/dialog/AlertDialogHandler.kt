/*
 * Wraps AlertDialog under a fixed fragment tag, so callers describe the dialog with a Config and
 * then show or dismiss it by name. show converts the config's plain values into the arguments
 * bundle the dialog reads, and copies the lambdas directly onto the fragment because they cannot
 * go into a bundle. The init block finds a dialog the fragment manager already holds under the
 * same tag, such as one restored after recreation, and reattaches the current config's callbacks.
 * A handler built with the same name and config is therefore needed each time the host is
 * recreated.
 */
package com.norbetra.android.core.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class AlertDialogHandler(
    private val dialogName: String,
    private val fragmentManager: FragmentManager,
    var config: Config?
) {

    /**
     * The defaults give a cancelable dialog with no title, message or extra buttons; AlertDialog
     * still adds an OK button.
     */
    data class Config(
        val title: String? = null,
        val message: CharSequence? = null,
        val isMessageHtml: Boolean = false,
        val cancelable: Boolean = true,
        val onCancelCallback: (() -> Unit)? = null,
        val onDismissCallback: (() -> Unit)? = null,
        val positiveButton: Button? = null,
        val negativeButton: Button? = null,
        val neutralButton: Button? = null
    ) {
        /**
         * textColorRes is a colour resource ID, not a colour value.
         */
        data class Button(
            val text: String,
            val textColorRes: Int? = null,
            val callback: (() -> Unit)? = null
        )
    }

    init {
        // Reattach callbacks to a dialog restored by the fragment manager
        fragmentManager.findFragmentByTag(dialogName)?.let { fragment ->
            if (fragment is AlertDialog) {
                setCallbacks(fragment, config)
            }
        }
    }

    /**
     * Every callback is assigned, so a null config or a missing button clears any callback set
     * earlier.
     */
    private fun setCallbacks(dialog: AlertDialog, config: Config?) {
        dialog.onPositiveCallback = config?.positiveButton?.callback
        dialog.onNegativeCallback = config?.negativeButton?.callback
        dialog.onNeutralCallback = config?.neutralButton?.callback
        dialog.onCancelCallback = config?.onCancelCallback
        dialog.onDismissCallback = config?.onDismissCallback
    }

    fun show() {
        val dialog =
            AlertDialog().apply {
                // With a null config the fragment gets no arguments and shows as a cancelable
                // dialog with only OK.
                config?.let { config ->
                    arguments =
                        Bundle().apply {
                            config.title?.let { putString(AlertDialog.ConfigParams.TITLE, it) }
                            config.message?.let { putCharSequence(AlertDialog.ConfigParams.MESSAGE, it) }
                            // Both flags are always written, so the dialog's own defaults apply
                            // only when config is null.
                            putBoolean(AlertDialog.ConfigParams.CANCELABLE, config.cancelable)
                            putBoolean(AlertDialog.ConfigParams.IS_MESSAGE_HTML, config.isMessageHtml)
                            config.positiveButton?.let { positive ->
                                putString(AlertDialog.ConfigParams.POSITIVE_TEXT, positive.text)
                                // Colour keys are added only when set, because AlertDialog uses
                                // containsKey to decide whether to recolour a button.
                                positive.textColorRes?.let { putInt(AlertDialog.ConfigParams.POSITIVE_TEXT_COLOR, it) }
                            }
                            config.negativeButton?.let { nagative ->
                                putString(AlertDialog.ConfigParams.NEGATIVE_TEXT, nagative.text)
                                nagative.textColorRes?.let { putInt(AlertDialog.ConfigParams.NEGATIVE_TEXT_COLOR, it) }
                            }
                            config.neutralButton?.let { neutral ->
                                putString(AlertDialog.ConfigParams.NEUTRAL_TEXT, neutral.text)
                                neutral.textColorRes?.let { putInt(AlertDialog.ConfigParams.NEUTRAL_TEXT_COLOR, it) }
                            }
                        }
                }
            }
        // Callbacks are attached before the fragment is shown, so they are in place before any
        // button can be pressed.
        setCallbacks(dialog, config)

        Dialogs.show(fragmentManager, dialog, dialogName)
    }

    /**
     * Does nothing when no fragment has this tag or when the tagged fragment is not a
     * DialogFragment.
     */
    fun dismiss() {
        (fragmentManager.findFragmentByTag(dialogName) as? DialogFragment)?.dismiss()
    }
}
