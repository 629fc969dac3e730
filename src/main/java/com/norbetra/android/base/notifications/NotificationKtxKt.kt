package com.norbetra.android.base.notifications

import androidx.core.app.NotificationCompat

/**
 * Returns this builder so it chains like the other NotificationCompat setters.
 */
fun NotificationCompat.Builder.setLongContentText(text: CharSequence): NotificationCompat.Builder {
    setStyle(NotificationCompat.BigTextStyle().bigText(text)) // BigTextStyle support long text lines
    setContentText(text) // shown when the notification is collapsed
    return this
}
