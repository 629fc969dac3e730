package com.norbetra.android.base.utils

import android.app.Notification
import android.graphics.drawable.Drawable
import com.nornera.app.norbetra.passenger.view.ListItem
import com.norbetra.android.core.notification.KeepAliveService

/**
 * Each function forwards its arguments unchanged to a single call on its first parameter and
 * adds no checks of its own.
 */
object Api23To29Calls {
    @JvmStatic
    fun setForeground(
        listItem: ListItem,
        drawable: Drawable?,
    ) {
        listItem.foreground = drawable
    }

    @JvmStatic
    fun startForeground(
        keepAliveService: KeepAliveService,
        serviceId: Int,
        notification: Notification?,
        foregroundServiceType: Int,
    ) {
        keepAliveService.startForeground(serviceId, notification, foregroundServiceType)
    }

    @JvmStatic
    fun checkSelfPermission(
        keepAliveService: KeepAliveService,
        permission: String?,
    ): Int = keepAliveService.checkSelfPermission(permission)
}
