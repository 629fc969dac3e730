/*
 * Declares a contract for building a notification meant to stay ongoing.
 */
package com.nornera.app.norbetra.common.notifications

import android.app.Notification

interface Notificator {
    fun createOngoingNotification(): Notification
}
