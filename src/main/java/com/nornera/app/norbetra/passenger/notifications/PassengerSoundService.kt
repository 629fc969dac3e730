/*
 * Resolves a sound name to an android.resource URI in the app's raw resources and plays it as a
 * ringtone through RingtoneManager.
 */
package com.nornera.app.norbetra.passenger.notifications

import android.content.Context
import android.content.res.Resources
import android.media.RingtoneManager
import android.net.Uri
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.model.AppSettings
import com.norbetra.android.core.logger.Logger
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class PassengerSoundService @Inject constructor(
    private val context: Context,
    private val appSettings: AppSettings
) {
    fun playSound(soundName: String) {
        getSoundUriByName(soundName)
            .let { RingtoneManager.getRingtone(context, it) }
            .play()
    }

    fun getSoundUriByName(name: String?): Uri? {
        if (name == null) {
            return null
        }
        // getIdentifier returns 0 when no raw resource has this name.
        val resId = context.resources.getIdentifier(name, "raw", context.packageName)
        if (resId <= 0) {
            val exception = Resources.NotFoundException("Sound not found: $name")
            // With showDebugMenu set, a missing sound throws; otherwise the miss is logged and
            // null is returned.
            if (appSettings.envConfig.showDebugMenu) {
                throw exception
            } else {
                Logger.warn("Sound not found") { "Name: $name" }
                return null
            }
        }

        return Uri.parse("android.resource://${context.packageName}/raw/$name")
    }
}
