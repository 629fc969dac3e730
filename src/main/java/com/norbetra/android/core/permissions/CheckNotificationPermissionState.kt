package com.norbetra.android.core.permissions

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.utils.isGranted
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class CheckNotificationPermissionState @Inject constructor(private val context: Context) {

    @Suppress("CyclomaticComplexMethod", "MagicNumber")
    operator fun invoke(channelTypes: Set<NotificationChannel>?): State? {
        // Below Android 13 (TIRAMISU) there is no runtime notification permission, so the system
        // side always counts as allowed there.
        val systemAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.isGranted(
            Manifest.permission.POST_NOTIFICATIONS,
        )
        // A null or empty set gives false, and a channel that does not exist yet counts as not
        // blocked.
        val channelBlocked = channelTypes?.any { type ->
            val androidChannel = manager.getNotificationChannel(type.id)
            // importance 0 (IMPORTANCE_NONE) means the channel is turned off
            androidChannel?.importance == 0
        } == true

        // System denial is checked first, so it wins over a blocked channel; null means nothing
        // blocks notifications. With the app-wide switch off (below Android 13 no permission
        // stands for it) only settings can help, as with a blocked channel.
        return when {
            systemAllowed.not() -> State.SYSTEM
            channelBlocked.not() && manager.areNotificationsEnabled() -> null
            else -> State.CHANNEL
        }
    }

    private val manager = NotificationManagerCompat.from(context)

    enum class State {
        SYSTEM,
        CHANNEL
    }
}
