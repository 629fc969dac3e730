/*
 * Provides the passenger-scoped broadcast service through a cached provider that builds services
 * with the factory's create function for a String key, and exposes the current service's finish
 * events.
 */
package com.nornera.app.norbetra.passenger.broadcast

import com.norbetra.android.core.broadcast.BroadcastFinishEvent
import com.norbetra.android.core.broadcast.BroadcastService
import com.norbetra.android.core.broadcast.BroadcastServiceProvider
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.utils.CachedServiceProvider
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

@Inject
@SingleIn(PassengerGraphScope::class)
class BroadcastServiceProviderImpl(
    broadcastServiceFactory: BroadcastServiceImpl.Factory,
) :
    CachedServiceProvider<BroadcastService, String>(
        broadcastServiceFactory::create
    ), BroadcastServiceProvider {

    /**
     * flatMapLatest switches to each new current service's finishEvent and drops the old one; a
     * null current yields an empty flow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val finishEvents: Flow<BroadcastFinishEvent> =
        current.flatMapLatest { it?.finishEvent ?: emptyFlow() }
}
