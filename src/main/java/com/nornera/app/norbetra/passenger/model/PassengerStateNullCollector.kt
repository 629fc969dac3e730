/*
 * For each passenger state, emits whether it is null: true when no state is present and false
 * otherwise, one Boolean per state.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.open_api.generated.models.PassengerStateV2
import kotlinx.coroutines.flow.FlowCollector

class PassengerStateNullCollector( private val unsafeFlow : FlowCollector<Boolean>
):FlowCollector<PassengerStateV2?>{

	override suspend fun emit(value: PassengerStateV2?) {
		val passengerState = value
		unsafeFlow.emit(passengerState == null)
	}
}
