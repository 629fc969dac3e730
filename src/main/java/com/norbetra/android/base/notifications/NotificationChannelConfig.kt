/*
 * Holds a channel's title, importance and sound setting, where the sound is custom, silent or the
 * default.
 */
package com.norbetra.android.base.notifications

import com.norbetra.android.base.sound.Sound

data class NotificationChannelConfig(
    val title: Int,
    val importance: Int,
    val soundType: SoundType,
) {

    sealed interface SoundType {

        data class Custom(val sound: Sound) : SoundType

        object Silent : SoundType

        object Default : SoundType
    }
}
