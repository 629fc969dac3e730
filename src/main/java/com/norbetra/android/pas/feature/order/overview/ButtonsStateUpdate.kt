/*
 * Builds a state transform that replaces only buttonsDataState, returning a copy of the current
 * OrderOverviewState with all other fields kept.
 */
package com.norbetra.android.pas.feature.order.overview

internal class ButtonsStateUpdate(private val state: ButtonsDataState) : (OrderOverviewState) -> OrderOverviewState {
    override fun invoke(current: OrderOverviewState): OrderOverviewState = current.copy(buttonsDataState = state)
}
