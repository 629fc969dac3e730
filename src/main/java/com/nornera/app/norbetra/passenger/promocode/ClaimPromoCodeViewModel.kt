/*
 * Handles promo code claims. View events arrive through onEvent, and Submit launches a repository
 * claim with the assisted tierId, then writes the outcome into ClaimPromoCodeState. On success it
 * sends a toast when showToastOnSuccess is set, then sends Dismiss. On failure the error stays in
 * state until the text changes.
 */
package com.nornera.app.norbetra.passenger.promocode

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class ClaimPromoCodeViewModel @AssistedInject constructor(
    @Assisted private val showToastOnSuccess: Boolean,
    @Assisted private val tierId: String?,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
) : BaseViewModel<ClaimPromoCodeState, ClaimPromoCodeEvent, ClaimPromoCodeCommand>(
        ClaimPromoCodeState(),
    ) {
    override fun onEvent(event: ClaimPromoCodeEvent) {
        when (event) {
            is ClaimPromoCodeEvent.Submit -> submit(event.promoCode)
            is ClaimPromoCodeEvent.OnTextChanged -> updateState { it.copy(error = null) }
        }
    }

    /**
     * The code passed on is slash-free and trimmed: " AB/12 " becomes " AB12 " and then "AB12".
     */
    private fun submit(promoCode: String) {
        viewModelScopeExHandled.launch {
            updateState { it.copy(isLoading = true) }

            // A null result means the claim succeeded; otherwise it is the error to show
            val error = promoCodeClaimsRepository.claimPromoCode(
                promoCode.replace("/", "").trim(),
                tierId,
            )

            // The loading flag is cleared in the same update that stores the result, whether that
            // result is null or an error.
            updateState { it.copy(isLoading = false, error = error) }

            if (error == null) {
                if (showToastOnSuccess) {
                    sendCommand(ClaimPromoCodeCommand.ShowToast(StringResource(R.string.promo_code_claim_success)))
                }
                // The toast command is sent before Dismiss, so the toast is queued first.
                sendCommand(ClaimPromoCodeCommand.Dismiss)
            }
        }
    }

    /**
     * Callers supply the two runtime arguments while the repository is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(showToastOnSuccess: Boolean, tierId: String?): ClaimPromoCodeViewModel
    }
}
