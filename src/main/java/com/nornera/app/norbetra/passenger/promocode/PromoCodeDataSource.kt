/*
 * Takes a promo code from a deep link, claims it later and reports the outcome as a one-off dialog
 * event. setPromocode checks the link and stores its coupon parameter. checkPromocode then uses
 * that stored code once and clears it. The claim runs on the IO dispatcher. Its result, the
 * passenger's existing code, the state-machine state and the selected card pick one
 * PromocodeDialog case, which is sent through showPromocodeDialog.
 */
package com.nornera.app.norbetra.passenger.promocode

import android.net.Uri
import com.nornera.api.taxi.value.CouponClaim
import com.norbetra.android.core.analytics.AbstractAnalytics
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.norbetra.android.core.SingleAction
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

private const val PROMOCODE_HOST = "promocode"
private const val PROMOCODE_CLAIM_PATH = "/claim"
private const val PROMOCODE_CLAIM_COUPON_PARAM = "coupon"

@SingleIn(PassengerGraphScope::class)
class PromoCodeDataSource @Inject constructor(
    private val andPassengerState: AndPassengerState,
    private val promoCodeClient: PromoCodeClient,
    private val dispatcherProvider: DispatcherProvider,
    private val promoCodeHelper: PromoCodeHelper,
    private val passengerStateMachine: PassengerStateMachine
) {

    val showPromocodeDialog = SingleAction<PromocodeDialog>()

    /**
     * Pending code from the last accepted link; null when nothing is waiting or the link had no
     * coupon parameter.
     */
    private var promoCode: String? = null

    sealed class PromocodeDialog {
        data class Success(val formattedPromocode: String) : PromocodeDialog()
        data class SuccessNoCard(val formattedPromocode: String) : PromocodeDialog()
        data class SuccessNextRide(val formattedPromocode: String) : PromocodeDialog()
        data class NotClaimed(val errorMessage: String) : PromocodeDialog()
        object ClaimedOtherPromocode : PromocodeDialog()
    }

    fun setPromocode(intentData: Uri?): Boolean {
        // A null Uri has a null host, so it fails here and returns false.
        if (intentData?.host != PROMOCODE_HOST || intentData.path != PROMOCODE_CLAIM_PATH) {
            return false
        }
        promoCode = intentData.getQueryParameter(PROMOCODE_CLAIM_COUPON_PARAM)
        // Returns true even without a coupon parameter; checkPromocode then finds null and returns
        // false.
        return true
    }

    suspend fun checkPromocode(): Boolean {
        val promocode = promoCode ?: return false
        handlePromocode(promocode)
        // Cleared only after handling returns, so a cancelled claim leaves the code stored for a
        // later call.
        promoCode = null
        return true
    }

    private suspend fun handlePromocode(promocode: String) {
        withContext(dispatcherProvider.io) {
            // A code already on the passenger skips the claim request entirely.
            val dialog: PromocodeDialog = if (andPassengerState.promoCode != null) {
                PromocodeDialog.ClaimedOtherPromocode
            } else {
                try {
                    val couponClaim = promoCodeClient.claimCouponCoroutine(
                        promocode,
                        AbstractAnalytics.PromocodeClaimMethod.DEEPLINK,
                        true
                    )
                    when {
                        // Checked first: outside ORDER_CREATION the result is SuccessNextRide
                        // whether or not a card is selected.
                        passengerStateMachine.state != passengerStateMachine.ORDER_CREATION -> PromocodeDialog.SuccessNextRide(
                            couponClaim.format()
                        )
                        andPassengerState.hasSelectedPayerPaymentCard() -> PromocodeDialog.Success(
                            couponClaim.format()
                        )
                        else -> PromocodeDialog.SuccessNoCard(couponClaim.format())
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancellation stops the coroutine instead of turning into a
                    // NotClaimed dialog.
                    throw e
                } catch (t: Throwable) {
                    // Failures other than ClaimException pass a null error code to the helper.
                    PromocodeDialog.NotClaimed(promoCodeHelper.getMessageByErrorCode((t as? PromoCodeClient.ClaimException)?.detail?.code))
                }
            }

            showPromocodeDialog.send(dialog)
        }
    }

    private fun CouponClaim.format(): String = promoCodeHelper.formatAmount(this)
}
