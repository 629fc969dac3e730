/*
 * Declares one-shot commands for the order-time picker; the only one signals a flight-number
 * error.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.mvi.ViewCommand

sealed interface OrderTimePickerCommand : ViewCommand {
    data object ShowFlightNumberError : OrderTimePickerCommand
}
