/*
 * Presents a passenger-state flow as a Boolean flow. Collecting it collects the source and emits
 * true for each null state and false for the others.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.open_api.generated.models.PassengerStateV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PassengerStateNullFlow( private val source : Flow < PassengerStateV2?>
):Flow<Boolean>{

	override suspend fun collect(collector: FlowCollector<Boolean>) {
		source.collect(PassengerStateNullCollector(collector))
	}
}
