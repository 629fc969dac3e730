/*
 * Presents a passenger-state flow as a flow of notification types. Each collect call collects the
 * source again and passes every state through PassengerStateNotificationTypeCollector.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.open_api.generated.models.PassengerStateV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PassengerStateNotificationTypeFlow( private val source : Flow < PassengerStateV2?>
):Flow<NotificationType?>{

	override suspend fun collect(collector: FlowCollector<NotificationType?>) {
		source.collect(PassengerStateNotificationTypeCollector(collector))
	}
}
