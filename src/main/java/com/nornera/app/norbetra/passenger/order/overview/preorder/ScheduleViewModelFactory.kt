/*
 * Creates ScheduleViewModel instances through an injected factory, choosing which preorder
 * availability use case each view model receives.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder

import com.norbetra.android.pas.feature.order.overview.preorder.GetLegacyTaxiPreorderAvailabilityUseCase
import com.norbetra.android.pas.feature.order.overview.preorder.GetTaxiPreorderAvailabilityUseCase
import javax.inject.Inject

class ScheduleViewModelFactory @Inject constructor(
    private val getTaxiPreorderAvailabilityUseCase: GetTaxiPreorderAvailabilityUseCase,
    private val getLegacyTaxiPreorderAvailabilityUseCase: GetLegacyTaxiPreorderAvailabilityUseCase,
    private val factory: ScheduleViewModel.Factory
) {

    fun create(): ScheduleViewModel {
        // The current order overview gets the non-legacy availability use case.
        return factory.create(getTaxiPreorderAvailabilityUseCase)
    }

    @Deprecated(message = "Use create() for new order overview")
    fun createLegacy(): ScheduleViewModel {
        // Same view model, backed by the legacy availability use case.
        return factory.create(getLegacyTaxiPreorderAvailabilityUseCase)
    }
}
