/*
 * Keeps the repository's MQTT app-state subscription open only while the passenger is
 * broadcasting, riding, or idle with another person's auction active.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AppStateSubscriptionCollector(
    private val scope: CoroutineScope,
    private val repository: PassengerStateRepositoryImpl,
) : FlowCollector<PassengerStateV2?> {
    override suspend fun emit(value: PassengerStateV2?) {
        val appState = value?.appState
        // Only IDLE with the auction flag true counts here; value is known to be non-null once the
        // equality check passes, so the flag is read directly.
        val backgroundBroadcast = value?.appState == AppState.IDLE && value.otherPersonOrderAuctionActive
        when (appState) {
            AppState.BROADCAST, AppState.IN_RIDE -> {
                repository.mqttStateHolder.subscribe(SUBSCRIPTION_KEY)
            }

            else -> {
                if (backgroundBroadcast) {
                    repository.mqttStateHolder.subscribe(SUBSCRIPTION_KEY)
                } else {
                    // A null state also ends up here and unsubscribes, using the same key as
                    // subscribe.
                    repository.mqttStateHolder.unSubscribe(SUBSCRIPTION_KEY)
                }
            }
        }
    }

    private companion object {
        const val SUBSCRIPTION_KEY = "AppState"
    }
}
