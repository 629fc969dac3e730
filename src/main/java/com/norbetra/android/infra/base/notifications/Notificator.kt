/*
 * Builds an ongoing Android Notification without needing any arguments.
 */
package com.norbetra.android.infra.base.notifications

import android.app.Notification

interface Notificator {
    fun createOngoingNotification(): Notification
}
