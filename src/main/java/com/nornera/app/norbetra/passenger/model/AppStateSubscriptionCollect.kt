/*
 * Collects the passenger state flow with an AppStateSubscriptionCollector, which subscribes or
 * unsubscribes the repository's MQTT state holder for each state; it suspends until the flow
 * completes.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.open_api.generated.models.PassengerStateV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class AppStateSubscriptionCollect(
    private val flow: Flow<PassengerStateV2?>,
    private val repository: PassengerStateRepositoryImpl,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        flow.collect(AppStateSubscriptionCollector(scope, repository))
    }
}
