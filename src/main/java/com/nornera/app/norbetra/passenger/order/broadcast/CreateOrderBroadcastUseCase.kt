/*
 * Starts a new order broadcast. It pairs the broadcast params with the currently selected payer,
 * initializes the broadcast service with that request, and only then triggers the passenger state
 * machine's create-broadcast event.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.pas.feature.order.data.BroadcastParams
import javax.inject.Inject

class CreateOrderBroadcastUseCase @Inject constructor(
    private val broadcastService: BroadcastService,
    private val passengerStateMachine: PassengerStateMachine,
    private val payersRepository: PayersRepository,
) {
    fun run(broadcastParams: BroadcastParams) {
        // The !! makes run throw a NullPointerException when no payer is selected.
        val params = TaxiOrderRequestParams(broadcastParams = broadcastParams, selectedPayer = payersRepository.selectedPayer.value!!)
        broadcastService.init(InitType.CreateBroadcast(params))
        passengerStateMachine.onCreateBroadcast.trigger()
    }
}
