/*
 * Gives the depot onboarding screen its intro data as a UiState, which LoadingUiState builds from
 * a single call to the depot controller API.
 */
package com.norbetra.android.route_planner.screens.carrier_box.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.apis.DeliveryDepotsControllerApi
import com.norbetra.android.open_api.generated.models.AlzaBoxIntro
import javax.inject.Inject

class DepotOnboardingViewModel @Inject constructor(private val api: DeliveryDepotsControllerApi) : ViewModel() {
    /**
     * LoadingUiState is handed viewModelScope, whose coroutines are cancelled when the ViewModel
     * is cleared.
     */
    val uiState: UiState<AlzaBoxIntro> = LoadingUiState(viewModelScope) {
        api.getAlzaBoxIntro()
    }
}
