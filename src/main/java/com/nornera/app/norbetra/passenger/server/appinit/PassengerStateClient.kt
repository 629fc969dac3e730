/*
 * Fetches the passenger's state from the ordering API for the current user id, stores it in the
 * shared AndPassengerState, then hands it to the caller as either a suspend result or an Rx
 * Single. Both paths enqueue the same request through a callback built by ServerCallbackService,
 * with the showProgress flag passed along.
 */
package com.nornera.app.norbetra.passenger.server.appinit

import com.nornera.api.taxi.value.PassengerState
import com.nornera.api2.taxi.OrderingApi
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import io.reactivex.Single
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@PassengerScope
class PassengerStateClient @Inject constructor(
    private val orderingApi: OrderingApi,
    private val passenger: Passenger,
    internal val andPassengerState: AndPassengerState,
    private val serverCallbackService: ServerCallbackService
) {

    /**
     * Suspends until the enqueued call answers. Success resumes with the response, and failure
     * resumes with the throwable, so the awaiting caller sees it thrown.
     */
    suspend fun loadPassengerStateSuspend(showProgress: Boolean = false): PassengerState = suspendCancellableCoroutine {
        orderingApi.getPassengerState(passenger.userId).enqueue(
            serverCallbackService.getCallback(object : ServerCallback<PassengerState> {
                override fun onSuccess(response: PassengerState?) {
                    super.onSuccess(response)

                    // The state is stored before resuming, so code that runs after the await
                    // already sees the new state in andPassengerState.
                    andPassengerState.setPassengerState(response!!)
                    it.resume(response)
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)

                    it.resumeWithException(t)
                }
            }, showProgress))
    }

    /**
     * Emits the shared AndPassengerState holder itself rather than the raw response. The request
     * starts on subscription, once per subscriber, and tryOnError drops the error if the
     * subscriber is already disposed.
     */
    fun loadPassengerState(showProgress: Boolean = false): Single<AndPassengerState> {
        return Single.create {emitter ->
            orderingApi.getPassengerState(passenger.userId).enqueue(
                serverCallbackService.getCallback(object : ServerCallback<PassengerState> {
                    override fun onSuccess(response: PassengerState?) {
                        super.onSuccess(response)

                        andPassengerState.setPassengerState(response!!)
                        emitter.onSuccess(andPassengerState)
                    }

                    override fun onFailure(t: Throwable) {
                        super.onFailure(t)

                        emitter.tryOnError(t)
                    }
                }, showProgress))
        }
    }
}
