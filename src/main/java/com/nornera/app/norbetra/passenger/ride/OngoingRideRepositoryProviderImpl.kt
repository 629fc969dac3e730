/*
 * Supplies ongoing ride repositories through a cached provider keyed by String, building each one
 * with the injected factory's create. It also exposes one stream of finish events that follows
 * whichever repository is current. A single instance exists within the passenger graph scope, so
 * every consumer shares the same cache and event stream.
 */
package com.nornera.app.norbetra.passenger.ride

import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.ride.OngoingRideFinishEvent
import com.norbetra.android.core.ride.OngoingRideRepository
import com.norbetra.android.core.ride.OngoingRideRepositoryProvider
import com.norbetra.android.core.utils.CachedServiceProvider
import com.norbetra.android.pas.ride.OngoingRideRepositoryImpl
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

@Inject
@SingleIn(PassengerGraphScope::class)
class OngoingRideRepositoryProviderImpl(
    ongoingRideRepositoryFactory: OngoingRideRepositoryImpl.Factory,
) : CachedServiceProvider<OngoingRideRepository, String>(
    ongoingRideRepositoryFactory::create
),
    OngoingRideRepositoryProvider {

    /**
     * flatMapLatest stops collecting the old repository's finish events as soon as current
     * changes. It emits nothing while current is null, so subscribers only see finishes of the
     * active ride.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val finishEvents: Flow<OngoingRideFinishEvent> =
        current.flatMapLatest { it?.finishEvent ?: emptyFlow() }
}
