/*
 * A Runnable that focuses a view and asks the input method to show the soft keyboard. The context
 * and the view are held weakly, so a pending post does not keep them alive. If either one has been
 * collected, run does nothing.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference

internal class ShowKeyboardRunnable(
    ctx: Context,
    editText: View,
) : Runnable {

    private val contextWeakReference: WeakReference<Context> = WeakReference(ctx)
    private val editTextWeakReference: WeakReference<View> = WeakReference(editText)

    override fun run() {
        val context = contextWeakReference.get()
        val editText = editTextWeakReference.get()

        if (context != null && editText != null) {
            // Focus comes first because showSoftInput acts on the view.
            editText.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(editText, 0)
        }
    }
}
