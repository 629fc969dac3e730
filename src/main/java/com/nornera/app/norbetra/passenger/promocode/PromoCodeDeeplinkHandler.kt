/*
 * Captures a coupon from a promocode claim deep link, then claims it through the repository and
 * reports the outcome as a one-shot dialog event. setPromocode stores the coupon in a state flow.
 * A later checkPromocode call consumes it, runs the claim on the IO dispatcher and clears it.
 */
package com.nornera.app.norbetra.passenger.promocode

import android.net.Uri

import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.utils.DispatcherProvider

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

private const val PROMOCODE_HOST = "promocode"

private const val PROMOCODE_CLAIM_PATH = "/claim"

private const val PROMOCODE_CLAIM_COUPON_PARAM = "coupon"

@Inject
@SingleIn(PassengerGraphScope::class)
class PromoCodeDeeplinkHandler(
    private val dispatcherProvider: DispatcherProvider,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository
) {

    sealed class PromocodeClaimResultDialog {
        data object Success : PromocodeClaimResultDialog()

        data class Failure(val errorMessage: StringHolder) : PromocodeClaimResultDialog()
    }

    private val _promoCodeState = MutableStateFlow<String?>(null)
    val promoCodeState: StateFlow<String?> = _promoCodeState
        .asStateFlow()
    val showPromocodeClaimResultDialog = SingleAction<PromocodeClaimResultDialog>()

    /**
     * Returns true only when the host and path match exactly. The coupon may still be null if the
     * query lacks it, and a later matching link replaces an unclaimed coupon.
     */
    fun setPromocode(intentData: Uri?): Boolean {
        return if (intentData?.host == PROMOCODE_HOST && intentData.path == PROMOCODE_CLAIM_PATH) {
            _promoCodeState.value = intentData.getQueryParameter(PROMOCODE_CLAIM_COUPON_PARAM)
            true
        } else {
            false
        }
    }

    /**
     * Returns true if promo code is handled
     */
    suspend fun checkPromocode(): Boolean {
        val promocode = _promoCodeState.value
        return if (promocode == null) {
            false
        } else {
            handlePromocode(promocode)
            // Cleared only after the claim returns, so if the claim throws, the coupon stays
            // stored for the next check.
            _promoCodeState.value = null
            true
        }
    }

    private suspend fun handlePromocode(promocode: String) = withContext(dispatcherProvider.io) {
        val result = promoCodeClaimsRepository.claimPromoCode(promoCode = promocode, tierId = null)
        // A null result from the repository means success; any non-null value is the error message
        // to show.
        val localizedResult = if (result == null) {
            PromocodeClaimResultDialog.Success
        } else PromocodeClaimResultDialog.Failure(result)

        showPromocodeClaimResultDialog.send(localizedResult)
    }

}
