/*
 * Shows the passenger's referral details by fetching them from the promo code API and wrapping the
 * result in a loading state holder for the UI to observe.
 */
package com.nornera.app.norbetra.passenger.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.open_api.generated.apis.PromoCodeControllerApi
import com.norbetra.android.open_api.generated.models.ReferralInfo
import dev.zacsweers.metro.Inject

@Inject
class ReferralViewModel(
    private val promoCodeControllerApi: PromoCodeControllerApi,
) : ViewModel() {

    /**
     * The state is tied to viewModelScope, and its data comes only from getReferralInfo.
     */
    val uiState: LoadingUiState<ReferralInfo> = LoadingUiState(viewModelScope) {
        promoCodeControllerApi.getReferralInfo()
    }
}
