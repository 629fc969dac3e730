/*
 * Starts a service on any Android release, posting a foreground-service start to the main thread
 * from Android O on.
 */
@file:JvmName("KeepAliveServiceKt")

package com.nornera.app.norbetra.common.notifications

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * Wrapper/replacement for [Context.startService] functionality, addressing different
 * needs/requirements on different Android releases.
 */
fun Context.supportStartService(serviceIntent: Intent) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Handler(Looper.getMainLooper()).post {
            // From O on, a service started this way must soon call startForeground, as
            // KeepAliveService does in onStartCommand.
            startForegroundService(serviceIntent)
        }
    } else {
        startService(serviceIntent)
    }
}
