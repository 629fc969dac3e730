/*
 * Handles each emitted ongoing-ride id. A null id cancels the finish watcher, stops the ride
 * repository and clears the location sender's ride flow. A non-null id gets or creates and
 * initialises the repository for that id, and hands its rideFlow to the location sender. It also
 * stores a watcher that runs OngoingRideFinishHandler on finish events.
 */
package com.nornera.app.norbetra.passenger.model

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OngoingRideCollector( private val launchScope : CoroutineScope,private val finishJob : Ref.ObjectRef < Job?>,private val repository:  PassengerStateRepositoryImpl,private val coroutineScope: CoroutineScope
):FlowCollector<String?>{

	override suspend fun emit(value: String?) {
		if (value == null) {
			finishJob.element?.cancel()
			repository.ongoingRideRepositoryProvider.stop()
			repository.locationSender.setCurrentOngoingRideFlow(null)
		} else {
			finishJob.element?.cancel()
			repository.ongoingRideRepositoryProvider.getOrCreate(value).run {
				init()
				repository.locationSender.setCurrentOngoingRideFlow(rideFlow)
				finishJob.element =
					coroutineScope.launch {
						finishEvent.collectLatest {
							// Each finish event gets a new handler, and collectLatest cancels a
							// still-running handler when a newer event arrives.
							OngoingRideFinishHandler(it, repository)()
						}
					}
			}
		}
	}
}
