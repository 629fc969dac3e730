/*
 * Fetches and submits the signed-in passenger's missing legal agreements through the user
 * management API, and keeps the latest fetched set in a field. Loading wraps the enqueued request
 * in an RxJava Single: it stores the response, posts a LegalsUpdatedEvent on the bus, then emits
 * the response. Sending clears the stored set in onPostExecute, calls the optional callback and
 * posts the same event. Both calls require passenger.userId to be non-null.
 */
package com.nornera.app.norbetra.passenger.agreement

import com.nornera.api.taxi.value.LegalAgreements
import com.nornera.api2.taxi.UserManagementApi
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.di.PassengerGraphScope
import com.nornera.app.norbetra.passenger.model.Passenger
import com.squareup.otto.Bus
import io.reactivex.Single
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class LegalsAgreementClient @Inject constructor(
    private val userManagementApi: UserManagementApi,
    private val serverCallbackService: ServerCallbackService,
    private val passenger: Passenger,
    val bus: Bus
) {

    /**
     * Holds the last loaded agreements and is set back to null in sendLegalAgreement's
     * onPostExecute, so readers should re-check it after each LegalsUpdatedEvent.
     */
    var missingPassengerLegals: LegalAgreements? = null
        private set

    fun loadMissingPassengerLegals(): Single<LegalAgreements> {
        return Single.create { emitter ->
            val userId = passenger.userId!!
            userManagementApi.missingPassengerLegals(userId).enqueue(
                serverCallbackService.getCallback(object : ServerCallback<LegalAgreements> {
                    override fun onSuccess(response: LegalAgreements?) {
                        missingPassengerLegals = response
                        // The field is assigned and the event posted before the Single emits, so
                        // bus subscribers and the subscriber both see the stored value already
                        // set.
                        bus.post(LegalsUpdatedEvent())
                        emitter.onSuccess(response!!)
                    }

                    override fun onFailure(t: Throwable) {
                        super.onFailure(t)
                        // tryOnError does not report the error when the subscriber has already
                        // disposed, where onError would route it to RxJava's global handler.
                        emitter.tryOnError(t)
                    }
                })
            )
        }
    }

    fun sendLegalAgreement(
        legalAgreements: LegalAgreements,
        onLegalAgreedCallback: OnLegalsSentCallback?
    ) {
        val userId = passenger.userId!!
        userManagementApi.acceptLegalAgreement(userId, legalAgreements)
            .enqueue(serverCallbackService.getCallback(object : ServerCallback<Unit> {
                override fun onPostExecute() {
                    super.onPostExecute()
                    missingPassengerLegals = null
                    onLegalAgreedCallback?.onLegalsSent()
                    bus.post(LegalsUpdatedEvent())
                }
            }, true))
    }

    interface OnLegalsSentCallback {
        fun onLegalsSent()
    }
}
