@file:JvmName("KeepAliveServiceKt")

package com.norbetra.android.common.notifications

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper

internal fun Context.supportStartService(serviceIntent: Intent) {
    // From O the start must go through startForegroundService. The service then has to call
    // startForeground, which onStartCommand does.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Start is posted to the main looper, so it runs after the current call returns
        Handler(Looper.getMainLooper()).post {
            startForegroundService(serviceIntent)
        }
    } else {
        startService(serviceIntent)
    }
}
