/*
 * Holds a one-shot flag. Once it is set, the next resetIfPossible call clears the passenger note
 * in OrderingParams and then clears the flag. Calls while the flag is unset do nothing.
 */
package com.nornera.app.norbetra.passenger.statemachine

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import javax.inject.Inject

@PassengerScope
class ResetNoteState @Inject constructor(private val orderingParams: OrderingParams) {
    var resetNoteOnOrderSent = false
        set(value) {
            field = value
        }

    fun resetIfPossible() {
        if (resetNoteOnOrderSent) {
            resetNoteOnOrderSent = false
            orderingParams.resetPassengerNote()
        }
    }
}
