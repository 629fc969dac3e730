/*
 * Bundles driver info, a hyperlink flag, unread chat count and an open-chat callback.
 */
package com.norbetra.android.pas.ride.detail

import com.norbetra.android.open_api.generated.models.DriverInfo

data class DriverWidgetData(
    val driver: DriverInfo,
    val showDriveHyperlink: Boolean,
    val unreadMessagesCount: Int,
    val onOpenChat: () -> Unit
)
