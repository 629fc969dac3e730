/*
 * Fetches the passenger's credit balance in the current region's currency and caches the last
 * successful result. Each call to loadCreditsBalance returns a Single that does its work on
 * subscribe. It reads the region currency, requests credits for the personal payer's local id, and
 * routes the server reply through ServerCallbackService. A success is stored in creditBalance
 * before it is emitted, so the field is up to date once the Single succeeds.
 */
package com.nornera.app.norbetra.passenger.model

import com.nornera.api.taxi.v3.CreditBalance
import com.nornera.api2.taxi.NorbetraV3Api
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.order.RegionInfoClient

import io.reactivex.Single

import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class CreditBalanceClient @Inject constructor(
    private val norbetraV3Api: NorbetraV3Api,
    private val regionInfoClient: RegionInfoClient,
    private val andPassengerState: AndPassengerState,
    private val serverCallbackService: ServerCallbackService
) {
    /**
     * Null until a load succeeds; a failed load leaves the previous value in place.
     */
    var creditBalance: CreditBalance? = null
    
    fun loadCreditsBalance(): Single<CreditBalance> {
        return Single.create { emitter ->
            val currencyCode = regionInfoClient.getRegionInfo()?.ccy
                ?: run {
                    emitter.tryOnError(Exception("No currency for credit balance"))
                    return@create
                }
            // personalPayer must be set before subscribing; otherwise the !! throws inside create,
            // and Single.create delivers that as an error.
            norbetraV3Api
                .getCredits(andPassengerState.personalPayer!!.localId, currencyCode)
                .enqueue(serverCallbackService.getCallback(object : ServerCallback<CreditBalance> {
                    override fun onSuccess(response: CreditBalance?) {
                        super.onSuccess(response)
                        creditBalance = response
                        emitter.onSuccess(response!!)
                    }

                    override fun onFailure(t: Throwable) {
                        super.onFailure(t)
                        emitter.tryOnError(t)
                    }
                }))
        }

    }
}
