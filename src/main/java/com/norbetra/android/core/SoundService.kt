/*
 * Plays a sound packaged with the app by building an android.resource URI from the package name
 * and the sound's id, then asking RingtoneManager for a Ringtone.
 */
package com.norbetra.android.core

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import com.norbetra.android.core.logger.Logger
import dev.zacsweers.metro.Inject

class SoundService @Inject constructor(
        private val context: Context,
) {
    fun playSound(sound: Sound) {
        val uri = getSoundUri(sound)
        val playable = RingtoneManager.getRingtone(context, uri)
        if (playable != null) {
            playable.play()
            return
        }
        // Reached only when RingtoneManager returned null; the sound is skipped and a warning is
        // logged.
        Logger.datadog(this::class, "couldn't play $sound", Log.WARN)
    }

    fun getSoundUri(sound: Sound): Uri {
        return Uri.parse("android.resource://" + context.packageName + "/" + sound.id)
    }
}
