/*
 * Closed set of pre-order actions: a validity check and two flight-flag dialog states.
 */
package com.norbetra.android.pas.feature.order.params

sealed interface PreOrderAction {

    data object CheckValidity : PreOrderAction

    data class ShowingDialog(val selectFlight: Boolean) : PreOrderAction

    data class ShowDialog(val selectFlightOption: Boolean) : PreOrderAction
}
