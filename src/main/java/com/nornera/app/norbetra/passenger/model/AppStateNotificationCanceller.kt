/*
 * Cancels the ride and broadcast notification groups whenever an emitted passenger state shows the
 * app has left those modes.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.core.PasNotificator
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AppStateNotificationCanceller(
    private val scope: CoroutineScope,
    private val pasNotificator: PasNotificator,
) : FlowCollector<PassengerStateV2?> {
    override suspend fun emit(value: PassengerStateV2?) {
        val appState = value?.appState

        // A null state or null appState cancels nothing, and any known state other than IN_RIDE
        // drops ride notifications.
        if (appState != null && appState != AppState.IN_RIDE) {
            pasNotificator.cancelByGroup(PasNotificator.NotificationGroup.RIDE)
        }

        val broadcastStateVisible = value?.otherPersonOrderAuctionActive == true

        // Broadcast notifications are kept in BROADCAST or while another person's auction is
        // active; for example, IDLE with that flag true keeps them.
        if (appState != null && appState != AppState.BROADCAST && !broadcastStateVisible) {
            pasNotificator.cancelByGroup(PasNotificator.NotificationGroup.BROADCAST)
        }
    }
}
