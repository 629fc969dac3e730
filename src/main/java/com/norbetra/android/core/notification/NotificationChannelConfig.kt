/*
 * Channel setup values: a string-resource title, an Android importance level, and a sound that is
 * the default, a custom Sound, or none.
 */
package com.norbetra.android.core.notification

import androidx.annotation.StringRes
import com.norbetra.android.core.Sound

data class NotificationChannelConfig(
    @StringRes
    val title: Int,
    val importance: Int,
    val soundType: SoundType,
) {
    sealed interface SoundType {
        object Default : SoundType
        data class Custom(val sound: Sound) : SoundType
        object Silent : SoundType
    }
}
