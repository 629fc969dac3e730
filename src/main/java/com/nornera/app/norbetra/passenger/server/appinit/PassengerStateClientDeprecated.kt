/*
 * Loads the passenger state from the ordering API and exposes it as an RxJava Single. On success
 * the callback first stores the response in the shared AndPassengerState and then emits that same
 * holder, so subscribers and any other readers of it see the same data.
 */
package com.nornera.app.norbetra.passenger.server.appinit

import com.nornera.api.taxi.value.PassengerState
import com.nornera.api2.taxi.OrderingApi
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService

import io.reactivex.Single

import javax.inject.Inject

@Deprecated(message = "use PassengerStateClient")
class PassengerStateClientDeprecated @Inject constructor(
        private val orderingApi: OrderingApi,
        private val passenger: Passenger,
        private val andPassengerState: AndPassengerState,
        private val serverCallbackService: ServerCallbackService
) {

    /**
     * Each subscription enqueues a new request, since Single.create runs its body once per
     * subscriber; showProgress is handed to the callback service.
     */
    fun loadPassengerState(showProgress: Boolean = false): Single<AndPassengerState> {
        return Single.create<AndPassengerState> { emitter ->
            orderingApi.getPassengerState(passenger.userId)
                    .enqueue(serverCallbackService.getCallback(object : ServerCallback<PassengerState> {
                        override fun onSuccess(response: PassengerState?) {
                            super.onSuccess(response)
                            andPassengerState.setPassengerState(response!!)
                            emitter.onSuccess(andPassengerState)
                        }

                        override fun onFailure(t: Throwable) {
                            super.onFailure(t)
                            // tryOnError drops the error quietly when the subscriber has already
                            // disposed, instead of passing it to the global RxJava error handler.
                            emitter.tryOnError(t)
                        }
                    }, showProgress))
        }
    }
}
