/*
 * Builds TaxiGetPreorderButtonStateUseCase through its assisted factory and picks which injected
 * availability use case feeds its button state.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import javax.inject.Inject

class TaxiPreorderButtonUseCaseFactory @Inject constructor(
    private val getTaxiPreorderAvailabilityUseCase: GetTaxiPreorderAvailabilityUseCase,
    private val getLegacyTaxiPreorderAvailabilityUseCase: GetLegacyTaxiPreorderAvailabilityUseCase,
    private val taxiPreorderButtonUseCaseFactory: TaxiGetPreorderButtonStateUseCase.Factory
) {
    fun create(): TaxiGetPreorderButtonStateUseCase {
        return taxiPreorderButtonUseCaseFactory.create(getTaxiPreorderAvailabilityUseCase)
    }

    /**
     * Same as create(), but wired to the legacy availability source; only that input differs.
     */
    @Deprecated("use create()")
    fun legacyCreate(): TaxiGetPreorderButtonStateUseCase {
        return taxiPreorderButtonUseCaseFactory.create(
            getLegacyTaxiPreorderAvailabilityUseCase
        )
    }
}
