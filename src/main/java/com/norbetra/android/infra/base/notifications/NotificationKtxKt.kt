/*
 * Sets the same text as both the collapsed content and an expanded big-text style, so long text
 * can show in full.
 */
package com.norbetra.android.infra.base.notifications

import androidx.core.app.NotificationCompat

fun NotificationCompat.Builder.setLongContentText(text: CharSequence?): NotificationCompat.Builder {
    setStyle(NotificationCompat.BigTextStyle().bigText(text))
    setContentText(text)
    return this
}
