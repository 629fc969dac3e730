/*
 * Lists the user actions the elite preorder confirmation screen sends to its view model; the
 * calendar actions carry either a saved event id or whether calendar permission was granted.
 */
package com.norbetra.android.pas.rides.confirm.elite

import com.norbetra.android.core.mvi.ViewEvent

internal sealed interface PreorderEliteConfirmEvent : ViewEvent {

    data object OnClose : PreorderEliteConfirmEvent

    data class OpenWebView(val url: String, val title: String) : PreorderEliteConfirmEvent

    data object OnShowInRideList : PreorderEliteConfirmEvent

    data class OpenCalendarEvent(val eventId: Long) : PreorderEliteConfirmEvent

    data class AddCalendarEvent(val permissionsGranted: Boolean) : PreorderEliteConfirmEvent
}
