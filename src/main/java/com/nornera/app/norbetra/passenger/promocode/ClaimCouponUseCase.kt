/*
 * Claims a coupon code on the server inside the progress counter. On success it caches the result
 * in the promo code repository, selects the personal payer and sends an analytics event. Other
 * failures are converted to an HTTP exception where possible, and the error body is parsed with
 * Jackson into an ErrorResponse. They are then rethrown as ClaimException carrying that response,
 * or null. Cancellation is rethrown unchanged so coroutine cancellation still propagates.
 */
package com.nornera.app.norbetra.passenger.promocode

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.convertToHttpException
import com.norbetra.android.open_api.generated.apis.CouponControllerApi
import com.norbetra.android.open_api.generated.models.CouponInfo
import com.norbetra.android.open_api.generated.models.PayerType
import com.norbetra.android.open_api.stable.ErrorResponse
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class ClaimCouponUseCase @Inject constructor(
    private val progressCounter: ProgressCounter,
    private val couponControllerApi: CouponControllerApi,
    private val promoCodeRepository: PromoCodeRepository,
    private val payersRepository: PayersRepository,
    private val jackson: ObjectMapper
) {

    /**
     * Progress is shown only when showProgressDialog is true. Every failure other than
     * cancellation leaves as ClaimException, never as the raw error.
     */
    suspend fun claimCoupon(code: String, showProgressDialog: Boolean): CouponInfo = progressCounter.load(showProgressDialog) {
            try {
                // The code is uppercased with the root locale before it is sent.
                val claim = couponControllerApi.claimCoupon(code.uppercase(Locale.ROOT))
                // Logging, caching and payer selection run only after the server accepts the
                // claim. If any of them throws, the catch below still wraps it in a
                // ClaimException.
                logCouponClaimed(claim)
                promoCodeRepository.setCouponInfo(claim)
                payersRepository.selectPayer(PayerType.PERSONAL);
                return@load claim
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val errorResponse = e.convertToHttpException { val throwable: Throwable = this
                    var errorResponse: ErrorResponse<Any>? = null
                    // Only HTTP errors carry a parsable error body
                    if (throwable is HttpException) {
                        try {
                            // The !! assertions throw inside this try when the response or its
                            // error body is absent. That case is logged as a marshalling error and
                            // errorResponse stays null.
                            errorResponse =
                                jackson.readValue(
                                    throwable.response()!!.errorBody()!!.byteStream(),
                                    object : TypeReference<ErrorResponse<Any>>() {})
                        } catch (e: Throwable) {
                            Logger.networkError(
                                GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR,
                                e
                            )
                        }
                    }

                    // This is the lambda's result, and it is null for failures that are not HTTP
                    // errors.
                    errorResponse
                }
                throw PromoCodeRepository.ClaimException(errorResponse)
            }
        }


    /**
     * Builds the PromoClaimed event: promoLabel only for a non-empty code, promoClaimResult always
     * "success", and promoClaimMethod only when the coupon has a name.
     */
    private fun logCouponClaimed(couponInfo: CouponInfo) {
        val eventData = HashMap<String, String>()

        if (couponInfo.couponCode.isNotEmpty()) {
            eventData["promoLabel"] = couponInfo.couponCode;
        }
        eventData["promoClaimResult"] = "success"

        couponInfo.name?.let {
            eventData["promoClaimMethod"] = it;
        }

        CoreAnalytics.event("PromoClaimed", eventData)

    }
}
