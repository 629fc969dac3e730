/*
 * Manages an AlertDialog fragment under a fixed tag: it shows it, re-binds its callbacks and
 * dismisses it. On construction it looks up a fragment with that tag and reattaches the config's
 * callbacks, because lambdas are never put into the fragment's arguments. show() writes the
 * config's plain fields into argument keys, sets callbacks, then passes the dialog to
 * Dialogs.show. dismiss() finds the fragment by the same tag.
 */
package com.nornera.app.norbetra.common.dialogs

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class AlertDialogHandler(
    private val dialogName: String,
    private val fragmentManager: FragmentManager,
    var config: Config?
) {

    init {
        val dialog = fragmentManager.findFragmentByTag(dialogName)
        // the dialog may already have been recreated by the FragmentManager
        // most important is to set all the callbacks
        if (dialog is AlertDialog) {
            setCallbacks(dialog, config)
        }
    }

    /**
     * Each missing config or button passes null to the matching setter.
     */
    private fun setCallbacks(dialog: AlertDialog, config: Config?) {
        dialog.setOnPositiveCallback(config?.positiveButton?.callback)
        dialog.setOnNegativeCallback(config?.negativeButton?.callback)
        dialog.setOnNeutralCallback(config?.neutralButton?.callback)
        dialog.setOnCancelCallback(config?.onCancelCallback)
        dialog.setOnDismissCallback(config?.onDismissCallback)
    }

    fun show() {
        val dialog = AlertDialog()
        // With a null config the dialog gets no arguments. A null title or message is not written,
        // and a color key is written only when a resource is given.
        config?.let {
            dialog.arguments = Bundle().apply {
                it.title?.let { title -> putString("title", title) }
                it.message?.let { message -> putCharSequence("message", message) }
                putBoolean("cancelable", it.cancelable)
                putBoolean("spannable_message", it.isMessageHtml)
                it.positiveButton?.run {
                    putString("positive_text", text)
                    if (textColorRes != null) {
                        putInt("positive_text_color", textColorRes)
                    }
                }
                it.negativeButton?.run {
                    putString("negative_text", text)
                    if (textColorRes != null) {
                        putInt("negative_text_color", textColorRes)
                    }

                }
                it.neutralButton?.run {
                    putString("neutral_text", text)
                    if (textColorRes != null) {
                        putInt("NEUTRAL_text_color", textColorRes)
                    }
                }
            }
        }
        // Callbacks are set on the new instance before it is shown, so they are in place from its
        // first display.
        setCallbacks(dialog, config)

        Dialogs.show(fragmentManager, dialog, dialogName)
    }

    fun dismiss() {
        // Does nothing if no fragment has this tag or it is not a DialogFragment.
        fragmentManager.findFragmentByTag(dialogName)?.let {
            (it as? DialogFragment)?.dismiss()
        }
    }

    /**
     * Only the text, flag and color fields reach the Bundle. The callbacks exist only in this
     * object.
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
        data class Button(
            val text: String,
            @ColorRes val textColorRes: Int? = null,
            val callback: (() -> Unit)? = null
        )
    }


}
