package com.norbetra.android.core.notification

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

// The service is always started from the main thread.
internal fun Context.supportStartService(serviceIntent: Intent) {
    // Posting defers the start until the current main-thread message finishes.
    Handler(Looper.getMainLooper()).post {
        startForegroundService(serviceIntent)
    }
}
