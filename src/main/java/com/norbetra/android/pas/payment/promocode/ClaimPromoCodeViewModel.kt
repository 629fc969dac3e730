/*
 * Runs the promo code claim flow: Submit launches a repository claim, shows loading, then stores
 * the returned error, while a text edit clears that error. A null error means success and leads to
 * Dismiss, preceded by a success toast only when the factory flag is true; tierId is passed to
 * every claim.
 */
package com.norbetra.android.pas.payment.promocode

import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.launch

class ClaimPromoCodeViewModel @AssistedInject constructor(
    @Assisted private val showToastOnSuccess: Boolean,
    @Assisted private val tierId: String?,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
) : BaseViewModel<ClaimPromoCodeState, ClaimPromoCodeEvent, ClaimPromoCodeCommand>(default = ClaimPromoCodeState()) {

    @AssistedFactory
    interface Factory {
        fun create(showToastOnSuccess: Boolean, tierId: String?): ClaimPromoCodeViewModel
    }

    override fun onEvent(event: ClaimPromoCodeEvent) {
        when (event) {
            is ClaimPromoCodeEvent.Submit -> submit(promoCode = event.promoCode)
            ClaimPromoCodeEvent.OnTextChanged -> updateState { it.copy(error = null) }
        }
    }

    private fun submit(promoCode: String) {
        viewModelScopeExHandled.launch {
            updateState { it.copy(isLoading = true) }
            val error = promoCodeClaimsRepository.claimPromoCode(
                promoCode = promoCode.replace("/", "").trim(),
                tierId = tierId,
            )
            // Clears loading and stores the result in one update; a null result also clears any
            // earlier error.
            updateState { it.copy(isLoading = false, error = error) }
            if (error == null) {
                if (showToastOnSuccess) {
                    sendCommand(ClaimPromoCodeCommand.ShowToast(StringResource(stringId = CoreR.string.promo_code_claim_success)))
                }
                sendCommand(ClaimPromoCodeCommand.Dismiss)
            }
        }
    }
}
