/*
 * Resolves a Sound name to a raw-resource URI and plays it as a ringtone. It logs a warning when
 * the lookup or playback fails.
 */
package com.norbetra.android.base.sound

import android.content.Context
import android.content.res.Resources
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.core.logger.Logger
import javax.inject.Inject

class SoundService @Inject constructor(
    private val context: Context,
    private val settings: AppSettings,
) {
    fun playSound(sound: Sound) {
        // When getRingtone returns null, the elvis branch logs a warning instead of playing.
        RingtoneManager.getRingtone(context, getSoundUriByName(sound))?.play()
            ?: Logger.datadog(this::class, "couldn't play $sound", Log.WARN)
    }

    fun getSoundUriByName(sound: Sound?): Uri? {
        sound ?: return null
        // getIdentifier returns 0 when no raw resource has this name, so a positive id means the
        // resource exists.
        return if (context.resources.getIdentifier(sound.name, "raw", context.packageName) > 0) {
            "android.resource://${context.packageName}/raw/${sound.name}".toUri()
        } else {
            // Builds with the debug menu throw on a missing sound; other builds log a warning and
            // return null.
            if (settings.envConfig.showDebugMenu) {
                throw Resources.NotFoundException("Sound not found: $sound")
            } else {
                Logger.datadog(this::class, "$sound not found", Log.WARN)
                return null
            }
        }
    }
}
