/*
 * Backs the rides list screen by splitting the repository's upcoming rides into in-progress and
 * scheduled lists held in state, and by exposing past rides as a paged flow. UI events arrive
 * through onEvent. It refreshes upcoming rides, sends item taps either home or to a native detail
 * screen, and handles order-again by fetching prefill data and closing the rides flow once the
 * prefill is accepted. All coroutines run in viewModelScopeExHandled.
 */
package com.norbetra.android.pas.rides.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.norbetra.android.core.deeplink.PrefillOrder
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.rides.PrefillOrderUseCase
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.apis.RidesControllerApi
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideStatusGroup
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.pas.rides.RidesNavigator
import com.norbetra.android.pas.rides.Screen
import com.norbetra.android.pas.rides.detail.domain.toDeliveryOrderPrefill
import com.norbetra.android.pas.rides.di.RidesFinishEvent
import com.norbetra.android.pas.rides.di.RidesFinishedListener
import com.norbetra.android.pas.rides.repository.PastRidesPagingSource

import dev.zacsweers.metro.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Inject
class RidesListViewModel(
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val ridesControllerApi: RidesControllerApi,
    val rideStateFormatter: RideStateFormatter,
    private val ridesNavigator: RidesNavigator,
    private val rideControllerApi: RideControllerApi,
    private val apiProcessor: ApiProcessor,
    private val prefillOrderUseCase: PrefillOrderUseCase,
    private val finishListener: RidesFinishedListener,
) : BaseViewModel<RidesListState, RidesListEvent, RidesListCommand>(RidesListState()) {

    /**
     * Runs for the whole view model lifetime, and every emission replaces both lists, so a ride
     * whose status group moves from SCHEDULED to IN_PROGRESS shifts lists on the next emission. A
     * null emission yields two empty lists, and rides in any other status group appear in neither.
     */
    init {
        upcomingRidesRepository.upcomingRides
            .map { rides ->
                updateState {
                    it.copy(
                        current = rides?.rides.orEmpty().filter { it.statusGroup == RideStatusGroup.IN_PROGRESS }.toImmutableList(),
                        scheduled = rides?.rides.orEmpty().filter { it.statusGroup == RideStatusGroup.SCHEDULED }.toImmutableList(),
                    )
                }
            }
            .launchIn(viewModelScopeExHandled)
    }

    val pastRidesPagingFlow = createPastPagingFlow()

    private fun createPastPagingFlow(): Flow<PagingData<RideListItem>> {
        // Loads ten items per page with no placeholders. The factory builds a fresh
        // PastRidesPagingSource each time paging invalidates, and cachedIn keeps loaded pages in
        // the view model scope so that collecting the flow again does not reload them.
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = { PastRidesPagingSource(ridesControllerApi) },
        ).flow
            .cachedIn(viewModelScopeExHandled)
    }

    override fun onEvent(event: RidesListEvent) {
        when (event) {
            // Refresh reloads only the upcoming rides and leaves the past-rides pager untouched.
            RidesListEvent.Refresh -> refresh()
            is RidesListEvent.ItemClicked -> {
                when (event.item.detailType) {
                    // A tap on the main ride closes the rides flow and returns home instead of
                    // opening a detail screen.
                    RideDetailType.MAIN_RIDE -> finishListener.finish(RidesFinishEvent.BackToHome)
                    RideDetailType.NATIVE_DETAIL,
                    RideDetailType.TRACKING -> {
                        // Details opened from this list always start with the native detail.
                        ridesNavigator.addUnique(Screen.RideDetail(rideId = event.item.id, openWebViewOverNativeDetail = false))
                    }
                }
            }
            is RidesListEvent.OrderAgain -> {
                viewModelScopeExHandled.launch {
                    apiProcessor.get(skipListenerForGlobalError = false) {
                        // In both branches the rides flow closes only when the prefill use case
                        // returns true; otherwise the user stays on the list.
                        when (event.rideType) {
                            RideType.TAXI -> {
                                val data = rideControllerApi.getTaxiOrderPrefill(event.rideId)
                                val prefilled = prefillOrderUseCase(PrefillOrder.Taxi(data))
                                if (prefilled) finishListener.finish(RidesFinishEvent.BackToHome)
                            }
                            RideType.DELIVERY -> {
                                // For delivery the full ride is fetched and mapped with
                                // toDeliveryOrderPrefill, while the taxi branch reads a ready
                                // prefill.
                                val data = rideControllerApi.getRideOrNotFound(event.rideId)
                                val prefilled =
                                    prefillOrderUseCase(PrefillOrder.Delivery(data.toDeliveryOrderPrefill()))
                                if (prefilled) finishListener.finish(RidesFinishEvent.BackToHome)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun refresh() {
        viewModelScopeExHandled.launch {
            // isRefreshing wraps the suspend call, so it is true only while refreshDataSuspend
            // runs.
            updateState { it.copy(isRefreshing = true) }
            upcomingRidesRepository.refreshDataSuspend()
            updateState { it.copy(isRefreshing = false) }
        }
    }
}
