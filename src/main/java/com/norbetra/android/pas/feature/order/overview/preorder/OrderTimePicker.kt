/*
 * Declares the user actions that the order-time picker view emits as ViewEvents. Because the
 * interface is sealed, an exhaustive when over it fails to compile until a new subtype is handled.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates

import java.time.ZonedDateTime

sealed interface OrderTimePicker : ViewEvent {

    data class OnOptionSelected(val option: OrderTimePickerState.OrderTimeOption) : OrderTimePicker

    /**
     * The option is sent with the date so the handler can tell which option the new date applies
     * to.
     */
    data class OnDateChanged(val option: OrderTimePickerState.OrderTimeOption, val date: ZonedDateTime) :
        OrderTimePicker

    data class OnFlightNumberChanged(val flightNumber: String) : OrderTimePicker

    data class OnAirportLinkClicked(val place: PlaceWithCoordinates) : OrderTimePicker

    data object OnSaveClicked : OrderTimePicker

    data object OnClose : OrderTimePicker

    data object OnDstSpringForwardConfirmed : OrderTimePicker

    data object OnDstSpringForwardDismissed : OrderTimePicker

    data class OnToggleBottomSheet(val show: Boolean) : OrderTimePicker
}
