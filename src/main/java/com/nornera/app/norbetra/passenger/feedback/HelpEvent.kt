/*
 * User actions on the help screen: tapping an item or going back.
 */
package com.nornera.app.norbetra.passenger.feedback

import com.norbetra.android.core.mvi.ViewEvent

sealed class HelpEvent : ViewEvent {
    data class ItemClicked(val item: HelpItem) : HelpEvent()
    data object NavigateBack : HelpEvent()
}
