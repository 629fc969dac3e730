/*
 * Holds the settings a channel is created with: title string resource, importance and an optional
 * sound.
 */
package com.norbetra.android.infra.base.notifications

import androidx.annotation.StringRes
import com.norbetra.android.base.sound.Sound

data class NotificationChannelConfig(
    @StringRes val title: Int,
    val importance: Int,
    val sound: Sound?,
)
