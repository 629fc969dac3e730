/*
 * Holds top-level helpers for the taxi order bottom sheet: a suspend function that reruns the
 * riders prompt check on each riders signal, and a disabled order-button value.
 */
@file:JvmName("TaxiOrderBottomSheetViewModelKt")

package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.core.asStringHolder
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectRidersPrompt(
    ridersFlow: Flow<Unit>,
    model: TaxiOrderBottomSheetViewModel,
) {
    // An unfinished checkRidersPrompt is cancelled when a new signal arrives, and this call
    // suspends until ridersFlow ends or the caller is cancelled.
    ridersFlow.collectLatest {
        model.checkRidersPrompt()
    }
}

private val emptyOrderButtonData = OverviewBottomSheetViewModelContract.OrderButtonState.OrderButtonData(
    "".asStringHolder(),
    null,
    OverviewBottomSheetViewModelContract.OrderButtonAction.Disabled,
)
