package com.norbetra.android.core.notification

import android.app.Notification

/**
 * Callers get only the built platform Notification.
 */
interface Notificator {
    /**
     * Builds an ongoing notification.
     */
    fun createOngoingNotification(): Notification
}
