/*
 * Contract for building the android Notification shown as an ongoing notification.
 */
package com.norbetra.android.base.notifications

interface Notificator {

    fun createOngoingNotification(): android.app.Notification
}
