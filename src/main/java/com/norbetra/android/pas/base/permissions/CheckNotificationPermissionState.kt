package com.norbetra.android.pas.base.permissions

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.norbetra.android.base.utils.PermissionProvider
import com.norbetra.android.pas.base.notification.NotificationChannel
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class CheckNotificationPermissionState @Inject constructor(
    private val permissionProvider: PermissionProvider,
    context: Context,
) {
    private val manager = NotificationManagerCompat.from(context)

    /** Returns null if notification permission is granted, or blocked state. */
    fun invoke(channelTypes: Set<NotificationChannel>?): State? {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13; earlier it counts as
        // granted.
        val grantedSystem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                permissionProvider.isGranted(Manifest.permission.POST_NOTIFICATIONS)
            else true

        // Channels exist only from Android 8, so older versions rely on the app-wide switch and
        // report CHANNEL when it is off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return if (manager.areNotificationsEnabled()) {
                null // notification enabled
            } else {
                State.CHANNEL
            }
        }


        // Null channelTypes checks no channel. A channel that was never created does not count as
        // quiet.
        val channelQuiet =
            channelTypes?.any {
                manager.getNotificationChannel(it.id)?.importance == NotificationManager.IMPORTANCE_NONE
            } == true

        // A missing system permission takes priority over a muted channel. With the app-wide
        // switch off (below Android 13 no permission stands for it) only settings can help, as
        // with a muted channel.
        return when {
            !grantedSystem -> State.SYSTEM
            channelQuiet || !manager.areNotificationsEnabled() -> State.CHANNEL
            else -> null
        }
    }

    enum class State {
        SYSTEM, CHANNEL
    }
}
