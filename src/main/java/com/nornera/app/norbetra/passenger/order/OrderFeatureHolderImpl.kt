/*
 * Keeps one order feature session at a time, keyed by a local id string. start reuses the current
 * feature while its localId still matches the id holder. Otherwise it builds an OrderComponent
 * through the Metro graph factory from injected dependencies and the user's profile image, then
 * creates an OrderFeature and relays its events into one shared SingleAction. stop stops the
 * feature and bumps the id, so the next start builds a new one. Reading component before any start
 * fails.
 */
package com.nornera.app.norbetra.passenger.order

import androidx.fragment.app.Fragment

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.pas.feature.order.di.OrderComponent
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.createGraphFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Inject
@SingleIn(PassengerGraphScope::class)
class OrderFeatureHolderImpl(
    private val scope: CoroutineScope,
    private val userRepository: UserRepository,
    private val coreComponent: CoreComponent,
    private val pasConfigClient: PasConfigClient,
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val dynamicShortcutsHelper: DynamicShortcutsHelper,
    private val orderComponentConfig: OrderComponentConfig,
    private val featureFlagHelper: FeatureFlagHelper,
) : OrderFeatureHolder {
    /**
     * Holds the most recently created feature; stop never clears it, so after stop it still refers
     * to the stopped feature until the next start.
     */
    private var current: OrderFeature? = null

    private val localIdHolder = OrderLocalIdHolder()

    private val _events = SingleAction<OrderOutputEvent>()

    /**
     * requireNotNull throws IllegalArgumentException while start has never run.
     */
    override val component: OrderComponent
        get() = requireNotNull(current).component

    override val events: Flow<OrderOutputEvent>
        get() = _events.actions

    override fun start(inRide: Boolean): String {
        // The id is "order:0" at first, and "order:1" after one stop.
        val id = localIdHolder.id

        // A matching id means no stop happened since this feature was built, so repeated start
        // calls return the same id and rebuild nothing.
        current?.let { current ->
            if (current.localId == id) return id
        }

        val profile = userRepository.profile
        val component = createGraphFactory<OrderComponent.Factory>().create(
            coreComponent,
            OrderFeature.InputParams(
                inRide,
                inRide,
                profile?.profileImageUrl,
            ),
            pasConfigClient,
            upcomingRidesRepository,
            dynamicShortcutsHelper,
            orderComponentConfig,
            featureFlagHelper
        )
        current = OrderFeature.create(
            component,
            id,
        )

        // The feature's events are forwarded into _events and collected in the injected scope, so
        // subscribers to events keep one flow across new features.
        requireNotNull(current)
            .events
            .onEach { _events.send(it) }
            .launchIn(scope)

        return id
    }

    override fun stop() {
        current?.stop()
        // Bumping the id after stopping makes the next start see a mismatch and build a fresh
        // feature.
        localIdHolder.increase()
    }

    @Deprecated("OrderFeatureFragment has been replaced by OrderComposeEntry")
    override fun createContainer(): Fragment {
        throw NotImplementedError("OrderFeatureFragment has been removed")
    }

    override val orderingParams: OrderingParams?
        get() = current?.orderingParams

    /**
     * This stays true after stop, because current is never reset to null.
     */
    override val isInitialised: Boolean
        get() = current != null
}
