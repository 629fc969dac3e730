/*
 * Sends a request to change the payment type of the passenger's selected payer. On success, it
 * stores the returned payer in the passenger state and then runs the optional callback. The user
 * id comes from the passenger and the payer id from the state, so no request is sent unless a
 * payer is selected.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.nornera.api.taxi.value.Payer
import com.nornera.api2.taxi.UserManagementApi
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class PaymentTypeChanger @Inject constructor(private val mUserManagementApi: UserManagementApi,
                                             private val mPassenger: Passenger,
                                             private val mPassengerState: AndPassengerState,
                                             private val serverCallbackService: ServerCallbackService) {

    fun changePaymentType(type: String, onSuccess: (() -> Unit)? = null) {
        val userId = mPassenger.userId
        // Returns early, with no request and no callback, when no payer is selected.
        val payerId = mPassengerState.selectedPayer?.localId ?: return

        mUserManagementApi.setPaymentType(userId, payerId, type).enqueue(serverCallbackService.getCallback(object : ServerCallback<Payer> {
            override fun onSuccess(response: Payer?) {
                super.onSuccess(response)
                // The payer from the response is added or updated locally before onSuccess runs,
                // so the callback sees the updated state.
                mPassengerState.addOrUpdatePayer(response)
                onSuccess?.invoke()
            }
        }, true))
    }
}
