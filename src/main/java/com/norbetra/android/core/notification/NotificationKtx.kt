package com.norbetra.android.core.notification

import androidx.core.app.NotificationCompat

/** Sets [text] as the content text and shows it in full when expanded via [NotificationCompat.BigTextStyle]. */
public fun NotificationCompat.Builder.setLongContentText(text: CharSequence): NotificationCompat.Builder {
    // Content text is still set because the collapsed notification shows it instead.
    setStyle((NotificationCompat.BigTextStyle().bigText(text)))
    setContentText(text)
    return this
}
