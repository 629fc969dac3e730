/*
 * Supplies the discount screen's state as a LoadingUiState whose loader asks CouponControllerApi
 * for the ReferralInfo.
 */
package com.nornera.app.norbetra.passenger.discount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.open_api.generated.apis.CouponControllerApi
import com.norbetra.android.open_api.generated.models.ReferralInfo

import javax.inject.Inject

class DiscountViewModel @Inject constructor(
    private val couponControllerApi: CouponControllerApi,
) : ViewModel() {
    /**
     * The state gets viewModelScope, so coroutines it starts there are cancelled when the
     * ViewModel is cleared.
     */
    val uiState: LoadingUiState<ReferralInfo> = LoadingUiState(viewModelScope) {
        couponControllerApi.getReferralInfo()
    }
}
