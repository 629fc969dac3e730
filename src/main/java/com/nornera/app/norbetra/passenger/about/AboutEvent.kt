/*
 * Sealed view events; ItemClicked carries the whole item, including its action.
 */
package com.nornera.app.norbetra.passenger.about

import com.norbetra.android.core.mvi.ViewEvent

sealed class AboutEvent : ViewEvent {

    data class ItemClicked(val item: AboutItemData) : AboutEvent()
}
