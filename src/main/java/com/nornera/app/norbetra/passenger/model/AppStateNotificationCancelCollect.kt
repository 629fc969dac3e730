/*
 * Feeds every passenger state from the flow into a new AppStateNotificationCanceller, which
 * cancels notification groups as the app state changes; collectIn suspends until the flow ends.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.core.PasNotificator
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class AppStateNotificationCancelCollect(
    private val flow: Flow<PassengerStateV2?>,
    private val pasNotificator: PasNotificator,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        flow.collect(AppStateNotificationCanceller(scope, pasNotificator))
    }
}
