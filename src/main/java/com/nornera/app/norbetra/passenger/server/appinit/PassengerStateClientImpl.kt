/*
 * Suspending counterpart of the deprecated Single client: it enqueues the same passenger-state
 * request and suspends until the callback answers. On success the state is stored in the shared
 * AndPassengerState before the caller resumes with the raw response. On failure the callback's
 * throwable is rethrown to the caller.
 */
package com.nornera.app.norbetra.passenger.server.appinit

import com.nornera.api.taxi.value.PassengerState
import com.nornera.api2.taxi.OrderingApi
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.norbetra.android.core.PassengerStateClient
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

internal class PassengerStateClientImpl @Inject constructor(
        private val orderingApi: OrderingApi,
        private val passenger: Passenger,
        private val andPassengerState: AndPassengerState,
        private val serverCallbackService: ServerCallbackService
):PassengerStateClient {

    override suspend fun loadPassengerState(showProgress: Boolean): PassengerState {
        // No cancellation handler is registered, so cancelling the caller does not stop the
        // request; its later resume is ignored, but AndPassengerState is still updated.
        return suspendCancellableCoroutine { cont ->
            orderingApi.getPassengerState(passenger.userId)
                    .enqueue(serverCallbackService.getCallback(object : ServerCallback<PassengerState> {
                        override fun onSuccess(response: PassengerState?) {
                            super.onSuccess(response)
                            andPassengerState.setPassengerState(response!!)
                            cont.resume(response)
                        }

                        override fun onFailure(t: Throwable) {
                            super.onFailure(t)
                            cont.resumeWithException(t)
                        }
                    }, showProgress))
        }

    }
}
