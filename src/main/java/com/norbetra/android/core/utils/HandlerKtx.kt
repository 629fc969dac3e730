package com.norbetra.android.core.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs block at once when called on the handler's thread, otherwise posts it to the handler.
 */
fun runOnUiThread(handler: Handler, block: () -> Unit) {
    if (Looper.myLooper() == handler.looper) block() else handler.post(block)
}
