/*
 * Loads the safety dialog from the promo API and exposes it as the contract's state for the
 * screen.
 */
package com.norbetra.android.pas.ride.promo

import androidx.lifecycle.viewModelScope

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog

import dev.zacsweers.metro.Inject

@Inject
internal class SafetyPromoViewModel(
    private val promoControllerApi: PromoControllerApi,
) : LogViewModel(), SafetyPromoContract {

    /**
     * The fetch is tied to viewModelScope, so work started there is cancelled when the view model
     * is cleared.
     */
    override val uiState: LoadingUiState<ServiceInfoDialog> =
        LoadingUiState(viewModelScope) { promoControllerApi.safetyDialog() }
}
