/*
 * Collects this flow with a BroadcastIdCollector built from the given scope and repository,
 * suspending while the flow is collected.
 */
package com.nornera.app.norbetra.passenger.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend inline fun Flow<*>.collectBroadcastIdIn(scope: CoroutineScope,repository:  PassengerStateRepositoryImpl){
	collect(BroadcastIdCollector(scope, repository))
}
