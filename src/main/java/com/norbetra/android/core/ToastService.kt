/*
 * Shows short toasts from an injected Context, with one instance per core graph scope.
 */
package com.norbetra.android.core

import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.annotation.StringRes
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

private const val NOT_IMPLEMENTED = "Not implemented"

@Inject
@SingleIn(CoreGraphScope::class)
class ToastService(
    private val context: Context
) {

    fun show(text : String) {
        // Posting to the main looper lets callers on any thread show a toast.
        Handler(context.mainLooper).post {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    fun show(@StringRes resId: Int) {
        show(context.getString(resId))
    }

    fun notImplemented() {
        show(NOT_IMPLEMENTED)
    }

    companion object {

        /**
         * Shows the toast at once on the calling thread, without posting to the main looper as
         * show does.
         */
        fun notImplemented(context: Context) {
            Toast.makeText(context, NOT_IMPLEMENTED, Toast.LENGTH_SHORT).show()
        }
    }
}
