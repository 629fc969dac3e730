/*
 * Restarts broadcasting for an existing order. It first initialises the broadcast service with a
 * recreate request for the order ID, then fires the passenger state machine's create-broadcast
 * trigger.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import javax.inject.Inject

class ReCreateOrderBroadcastUseCase @Inject constructor(
    private val broadcastService: BroadcastService,
    private val passengerStateMachine: PassengerStateMachine,
) {

    fun run(orderId: String) {
        broadcastService.init(InitType.RecreateBroadcast(orderId))
        passengerStateMachine.onCreateBroadcast.trigger()
    }
}
