/*
 * Shows short toasts from any thread: each text is posted to the context's main looper, and a
 * resource id is first resolved to its string.
 */
package com.norbetra.android.infra.core.utils

import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.annotation.StringRes
import com.norbetra.android.core.di.CoreScope
import javax.inject.Inject

@CoreScope
class ToastService @Inject constructor(
    private val context: Context,
) {

    fun notImplemented() {
        show(NOT_IMPLEMENTED)
    }

    fun show(text: String) {
        // Posting here lets callers on background threads show a toast, since the toast is then
        // built on the main thread.
        Handler(context.mainLooper).post {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    fun show(@StringRes resId: Int) {
        show(context.getString(resId))
    }

    companion object {
        /**
         * Unlike the instance method, this shows the toast at once without posting, so the calling
         * thread needs a looper.
         */
        fun notImplemented(context: Context) {
            Toast.makeText(context, NOT_IMPLEMENTED, Toast.LENGTH_SHORT).show()
        }
    }
}

private const val NOT_IMPLEMENTED = "Not implemented"
