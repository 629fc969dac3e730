/*
 * Supplies the safety dialog content by calling the injected PromoControllerApi's safetyDialog and
 * exposing the result as a LoadingUiState bound to viewModelScope, which SafetyScreen collects.
 */
package com.nornera.app.norbetra.passenger.safety

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.open_api.generated.apis.PromoControllerApi
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import dev.zacsweers.metro.Inject

@Inject
class SafetyViewModel(
    private val promoControllerApi: PromoControllerApi,
) : LogViewModel() {
    val uiState: LoadingUiState<ServiceInfoDialog> = LoadingUiState(viewModelScope) {
        promoControllerApi.safetyDialog()
    }
}
