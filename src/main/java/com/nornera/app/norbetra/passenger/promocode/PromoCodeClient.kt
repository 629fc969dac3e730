/*
 * Talks to the pricing API to fetch the passenger's current coupon claim and to claim a new code.
 * Each result is stored in the shared passenger state, and a PromoCodeEvent is posted on the bus.
 * Fetches are throttled by server time. Claims go through one callback-based routine, which is
 * wrapped either as a suspend function or as an RxJava Single, and each claim records analytics
 * for success and for error responses.
 */
package com.nornera.app.norbetra.passenger.promocode

import com.nornera.api.taxi.Error
import com.nornera.api.taxi.entity.HalEnvelope
import com.nornera.api.taxi.value.CouponClaim
import com.nornera.api2.taxi.PricingApi
import com.norbetra.android.core.analytics.AbstractAnalytics
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.passenger.event.PromoCodeEvent
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.models.SelectedPayerType
import com.norbetra.android.core.time.ServerTime
import com.squareup.otto.Bus

import io.reactivex.Single

import java.net.HttpURLConnection
import java.util.Locale

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Response

@SingleIn(PassengerGraphScope::class)
class PromoCodeClient @Inject constructor(
        private val user: Passenger,
        private val passengerState: AndPassengerState,
        private val pricingApi: PricingApi,
        private val bus: Bus,
        private val analytics: AbstractAnalytics,
        private val serverCallbackService: ServerCallbackService,
        private val serverTime: ServerTime,
        private val selectedPayerType: SelectedPayerType
) {

    /**
     * The timestamp is set at construction, so any fetch within the first interval after creation
     * is skipped.
     */
    private var lastCheckTimestamp = serverTime.timeMillis()

    fun fetchPromocode() {
        // With the 60000 ms interval, a call made 30,000 ms after the last accepted fetch returns
        // without a request. The timestamp is updated before the request is sent, so a request
        // that later fails still starts a new interval.
        if (serverTime.timeMillis() - lastCheckTimestamp < PROMOCODE_FETCH_INTERVAL) {
            return
        }
        lastCheckTimestamp = serverTime.timeMillis()
        pricingApi.getClaimInformation(user.userId, APPLICATION_ID_COUPON, null, null)
                .enqueue(serverCallbackService.getCallback(object : ServerCallback<HalEnvelope<List<HalEnvelope<CouponClaim>>>> {
                    override fun onSuccess(response: HalEnvelope<List<HalEnvelope<CouponClaim>>>?) {
                        super.onSuccess(response)

                        // An empty list leaves the stored promo code unchanged and posts no event;
                        // when there are several claims, only the first is kept.
                        if (response!!.data.isEmpty()) {
                            return
                        }

                        val promoCodeClaim = response.data[0].data
                        passengerState.promoCode = promoCodeClaim
                        bus.post(PromoCodeEvent())
                    }
                }))
    }

    /**
     * The coroutine resumes only while it is still active, so a result that arrives after
     * cancellation is dropped.
     */
    suspend fun claimCouponCoroutine(code: String, promocodeClaimMethod: AbstractAnalytics.PromocodeClaimMethod, showProgressDialog: Boolean) =
            suspendCancellableCoroutine<CouponClaim> { cont ->
                claimCouponInternal(code, promocodeClaimMethod, showProgressDialog,
                        onSuccess = { if (cont.isActive) { cont.resume(it) } },
                        onFailure = { if (cont.isActive) { cont.resumeWithException(it) } }
                )
            }


    /**
     * The request starts inside Single.create, so each subscription sends its own claim. Errors go
     * through tryOnError, so a subscriber that is already disposed does not receive them.
     */
    fun claimCoupon(code: String, promocodeClaimMethod: AbstractAnalytics.PromocodeClaimMethod, showProgressDialog: Boolean): Single<CouponClaim> {
        return Single.create {
            claimCouponInternal(code, promocodeClaimMethod, showProgressDialog,
                    onSuccess = { value -> it.onSuccess(value) },
                    onFailure = { exception -> it.tryOnError(exception) }
            )
        }
    }

    /**
     * Error responses other than 404 and 5xx are not passed to either callback from this method.
     */
    private fun claimCouponInternal(code: String, promocodeClaimMethod: AbstractAnalytics.PromocodeClaimMethod, showProgressDialog: Boolean, onSuccess: (CouponClaim) -> Unit, onFailure: (Throwable) -> Unit) {
        // The code is uppercased with the root locale before sending.
        pricingApi.claimCoupon(code.uppercase(Locale.ROOT))
                .enqueue(serverCallbackService.getCallback(object : ServerCallback<HalEnvelope<CouponClaim>> {
                    override fun onSuccess(response: HalEnvelope<CouponClaim>?) {
                        super.onSuccess(response)

                        // The coupon label is added only when it is non-empty; the result and the
                        // claim method are always sent.
                        val eventParams = HashMap<String, String>()
                        with(response!!.data) {
                            if (couponCode.isNotEmpty()) {
                                eventParams.put("promoLabel", couponCode)
                            }
                        }
                        eventParams.put("promoClaimResult", "success")
                        eventParams.put("promoClaimMethod", promocodeClaimMethod.name)
                        analytics.event("PromoClaimed", eventParams)

                        passengerState.promoCode = response.data
                        // A successful claim also switches the selected payer to personal, stores
                        // the claim and posts the event, all before the caller's callback runs.
                        selectedPayerType.type = "PERSONAL"
                        bus.post(PromoCodeEvent())
                        onSuccess(response.data)
                    }

                    // Every error response logs a failed claim event. A 404 or any 5xx becomes a
                    // ClaimException that carries the first parsed server error, and returning
                    // true marks the response as handled.
                    override fun onInterceptErrorResponse(response: Response<HalEnvelope<CouponClaim>>): Boolean {
                        analytics.event("PromoClaimed", hashMapOf("promoClaimResult" to "fail"))
                        val httpCode = response.code()
                        if (httpCode == HttpURLConnection.HTTP_NOT_FOUND || httpCode >= HttpURLConnection.HTTP_INTERNAL_ERROR) {

                            val errorResponse = serverCallbackService.parseErrorResponse(response, Array<Error>::class.java)
                            val exception = ClaimException(errorResponse?.firstOrNull())
                            onFailure(exception)

                            return true
                        }

                        // Other codes, such as 400, are returned as unhandled and left to the
                        // callback service.
                        return false
                    }

                    // The callback service's own failure handling runs first, and then the
                    // throwable is passed on unchanged.
                    override fun onFailure(t: Throwable) {
                        super.onFailure(t)
                        onFailure(t)
                    }
                }, showProgressDialog))
    }

    /**
     * detail is null when the parsed error array is null or empty.
     */
    class ClaimException(val detail: Error?) : Throwable()

    companion object {
        private const val APPLICATION_ID_COUPON = "RIDE_PAYMENT"
    }
}

/**
 * Minimum gap in milliseconds between promo code fetches, measured against server time.
 */
private const val PROMOCODE_FETCH_INTERVAL = 60000L
