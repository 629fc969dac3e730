/*
 * Lists the three user actions the view can report: retry, close and show in ride list.
 */
package com.norbetra.android.pas.rides.confirm.taxidelivery

import com.norbetra.android.core.mvi.ViewEvent

sealed interface PreorderConfirmEvent : ViewEvent {
    data object OnRetry : PreorderConfirmEvent
    data object OnClose : PreorderConfirmEvent
    data object OnShowInRideList : PreorderConfirmEvent
}
