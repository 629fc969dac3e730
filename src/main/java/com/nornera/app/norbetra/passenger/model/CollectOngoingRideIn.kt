/*
 * Collects ride ids with an OngoingRideCollector. finishJob holds the current finish watcher, so
 * each new id's watcher replaces the previous one.
 */
package com.nornera.app.norbetra.passenger.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

suspend inline fun Flow<String?>.collectOngoingRideIn(scope: CoroutineScope,coroutineScope: CoroutineScope,repository:  PassengerStateRepositoryImpl,finishJob:  kotlin.jvm.internal.Ref.ObjectRef<Job?>
){
	// The argument order differs from the signature: coroutineScope is where finish watchers are
	// launched.
	collect(OngoingRideCollector(scope, finishJob, repository, coroutineScope))
}
