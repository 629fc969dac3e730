/*
 * Collects this flow with a BroadcastServiceCollector. finishJob is the shared holder in which
 * each new id's finish watcher replaces the previous one.
 */
package com.nornera.app.norbetra.passenger.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

suspend inline fun Flow<*>.collectBroadcastServiceIn(scope: CoroutineScope,coroutineScope: CoroutineScope,repository:  PassengerStateRepositoryImpl,finishJob:  kotlin.jvm.internal.Ref.ObjectRef<Job?>
){
	// The argument order differs from the signature: coroutineScope is where finish watchers are
	// launched.
	collect(BroadcastServiceCollector(scope, finishJob, repository, coroutineScope))
}
