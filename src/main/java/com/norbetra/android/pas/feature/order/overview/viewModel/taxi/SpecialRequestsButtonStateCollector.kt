/*
 * Converts each ordering-params value into a special-requests button state, built from the
 * selected special requests plus whether a driver note is present.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.overview.viewModel.SpecialRequestsButtonState
import com.norbetra.android.pas.feature.order.params.OrderingParams

import kotlinx.coroutines.flow.FlowCollector

internal class SpecialRequestsButtonStateCollector<T : OrderingParams>(
    private val collector: FlowCollector<SpecialRequestsButtonState>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null note and an empty note both give false, while a note of one space gives true,
        // because only emptiness is checked.
        collector.emit(
            SpecialRequestsButtonState(
                value.selectedSpecialRequests,
                value.noteForDriver?.isNotEmpty() ?: false,
            ),
        )
    }
}
