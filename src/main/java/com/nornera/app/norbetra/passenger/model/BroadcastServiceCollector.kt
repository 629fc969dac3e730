/*
 * Handles each emitted broadcast id. A null id cancels the current finish watcher and stops the
 * broadcast service. A non-null id cancels the old watcher, then gets or creates the service for
 * that id and initialises it. It then stores a new watcher in finishJob that reports
 * broadcastFinished to the passenger state source.
 */
package com.nornera.app.norbetra.passenger.model

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BroadcastServiceCollector( private val launchScope : CoroutineScope,private val finishJob : Ref.ObjectRef < Job?>,private val repository:  PassengerStateRepositoryImpl,private val coroutineScope: CoroutineScope
):FlowCollector<String?>{

	override suspend fun emit(value: String?) {
		if (value == null) {
			finishJob.element?.cancel()
			repository.broadcastServiceProvider.stop()
		} else {
			// The old watcher is cancelled before a new one is stored, so a finish event from an
			// earlier service cannot report after the id changes.
			finishJob.element?.cancel()
			repository.broadcastServiceProvider.getOrCreate(value).run {
				init()
				finishJob.element =
					coroutineScope.launch {
						finishEvent.collectLatest {
							repository.passengerStateSource.broadcastFinished()
						}
					}
			}
		}
	}
}
