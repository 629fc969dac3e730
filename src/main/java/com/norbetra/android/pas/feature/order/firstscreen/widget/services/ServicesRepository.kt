/*
 * Fetches service tiles for the current location and exposes them as a StateFlow of UiModel that
 * starts as Loading. Callers push locations through changeLocation and run polling in a coroutine.
 * Polling combines a ticker with the location flow and reloads only when the location has moved
 * beyond the last response's validMeters or that response has expired. loadData stores the
 * validity fields from each response, and the ticker and filter read them on later ticks.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import android.location.Location
import com.norbetra.android.core.connectivity.ConnectivityStateRepository
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.firstscreen.isFurtherThan
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.CancellationException
import kotlin.ranges.coerceAtLeast
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Seconds that loadData waits before fetching when there is no location.
 */
private const val ERROR_DELAY = 3
private val defaultDelay: Duration = 30.seconds

// Data is old when nothing was fetched yet or when its validity has run out.
private fun Instant.isOld(fetchedAt: Instant?, validFor: Duration?): Boolean =
    fetchedAt == null || validFor == null || this - fetchedAt >= validFor

@SingleIn(OrderScope::class)
@Inject
class ServicesRepository(
    private val api: ServiceScreenControllerApi,
    private val serverTime: ServerTime,
    private val connectivityStateRepository: ConnectivityStateRepository,
) {

    // region location change
    private val locationFlow = MutableStateFlow<Location?>(null)
    /**
     * Location of the last successful fetch, compared with each new location using validMeters.
     */
    private var lastLocation: Location? = null
    /**
     * Location of the last attempt, whether it succeeded or not, used only to detect a change
     * before clearing an Error.
     */
    private var tempLocation: Location? = null
    private var validMeters: Int = 0
    private var validFor: Duration? = null
    private var fetchedAt: Instant? = null

    fun changeLocation(location: Location?) {
        locationFlow.value = location
    }

    // region Services
    private val _servicesState = MutableStateFlow<UiModel<PersistentList<ServiceBox>>>(UiModel.Loading)
    val servicesState = _servicesState.asStateFlow()

    suspend fun polling() {
        coroutineScope {
            Logger.logcat("start polling", this::class)
            // Ticks right away and then each time the last response's validity runs out.
            val changes = flow {
                emit(Unit)
                while (true) {
                    // A validFor below one second is raised to one second so the loop cannot spin.
                    // For example, a validFor of 0 waits 1 s, and a null validFor waits 30 s.
                    val delayFor = validFor?.coerceAtLeast(1.seconds) ?: defaultDelay
                    delay(delayFor)
                    emit(Unit)
                }
            }.combine(locationFlow) { _, location -> location to serverTime.instantTime }
                .filter { (location, instant) ->
                    lastLocation.isFurtherThan(location, validMeters) || instant.isOld(fetchedAt, validFor)
                }.distinctUntilChanged()
            // collectLatest cancels a load that is still running when a newer pair passes the
            // filter, so only the latest location is loaded.
            launch {
                changes.collectLatest { (location, instant) -> loadData(location, instant) }
            }
        }
    }

    private suspend fun loadData(location: Location?, now: Instant) {
        Logger.logcat("loadData, location: $location", this::class)
        // A newer location that arrives during this wait cancels the call, so the fetch without
        // coordinates happens only if none comes within 3 s.
        if (location == null) delay(ERROR_DELAY.seconds)
        val locationChanged = location != tempLocation
        tempLocation = location
        // Loading replaces Error only for a new location while connected, so a retry at the same
        // location keeps showing the error until it succeeds.
        if (locationChanged && _servicesState.value is UiModel.Error && connectivityStateRepository.isConnected()) {
            _servicesState.value = UiModel.Loading
        }
        try {
            val response = api.getServices(
                latitude = location?.latitude,
                longitude = location?.longitude
            )
            // Validity fields change only on success, so after a failure the filter still compares
            // against the previous response, and fetchedAt is the tick's instant.
            lastLocation = location
            validMeters = response.validMeters
            fetchedAt = now
            validFor = response.validFor
            val items = response.serviceBoxes.toPersistentList()
            _servicesState.value = UiModel.Content(items)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that collectLatest can stop this load without it
            // becoming an Error state.
            throw e
        } catch (e: Throwable) {
            GlobalServerExceptionHandler.handle(e, true)
            _servicesState.value = UiModel.Error { }
        }
    }
}
