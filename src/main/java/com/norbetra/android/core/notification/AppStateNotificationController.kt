package com.norbetra.android.core.notification

import com.norbetra.android.core.StringHolder

interface AppStateNotificationController : Notificator {
    /**
     * Each Type is switched on and titled separately from the other.
     */
    enum class Type {
        RIDE,
        BROADCAST
    }

    fun setNotification(type: Type, active: Boolean)

    fun setNotificationTitle(type: Type, title: StringHolder?)
}
