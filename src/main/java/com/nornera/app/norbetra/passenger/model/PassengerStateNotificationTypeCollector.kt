/*
 * Maps each passenger state to a notification type and emits it downstream. It emits null when no
 * notification applies, and also when the state itself is null.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import kotlinx.coroutines.flow.FlowCollector

class PassengerStateNotificationTypeCollector( private val unsafeFlow : FlowCollector<NotificationType?>
):FlowCollector<PassengerStateV2?>{

	override suspend fun emit(value: PassengerStateV2?) {
		val passengerState = value
		val appState = passengerState?.appState
		
		val isNowOrderRequested = (appState == AppState.IDLE
			&& passengerState?.otherPersonOrderAuctionActive == true)
		
		// IN_RIDE is checked first and gives RIDE. BROADCAST, or IDLE with an active other-person
		// auction, gives BROADCAST. For example, IDLE with no auction emits null.
		val type = when {
			appState == AppState.IN_RIDE -> NotificationType.RIDE
			appState == AppState.BROADCAST || isNowOrderRequested -> NotificationType.BROADCAST
			else -> null
		}
		
		unsafeFlow.emit(type)
	}
}
