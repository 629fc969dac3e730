/*
 * Runs the passenger rides list screen. In-progress and scheduled rides come from a repository
 * flow, and each emission rewrites the state. Past rides are loaded page by page from the rides
 * API and cached in the view model scope. Events can refresh the repository, open a ride detail,
 * start an order-again flow that prefills a new order from a past ride, or hide the order-again
 * banner. The banner event and the repository collector share a local hidden flag, so a later
 * emission cannot bring the banner back.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nornera.app.norbetra.passenger.rides.detail.PrefillOrderUseCase
import com.nornera.app.norbetra.passenger.rides.detail.toDeliveryOrderPrefill
import com.norbetra.android.core.deeplink.PrefillOrder
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.apis.RidesControllerApi
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideStatusGroup
import com.norbetra.android.open_api.generated.models.RideType
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RidesListViewModel @Inject constructor(
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val ridesControllerApi: RidesControllerApi,
    val rideStateFormatter: RideStateFormatter,
    private val navigator: HomeNavigator,
    private val rideControllerApi: RideControllerApi,
    private val apiProcessor: ApiProcessor,
    private val prefillOrderUseCase: PrefillOrderUseCase,
) : BaseViewModel<RidesListState, RidesListEvent, RidesListCommand>(RidesListState()) {

    // Set once the user hides the order-again banner, so later upcoming-rides updates keep it hidden.
    private val orderAgainBannerHiddenLocally = AtomicBoolean(false)

    init {
        // The collection lasts for the view model's lifetime. Each emission splits the rides by
        // statusGroup, and a ride in any other group lands in neither list.
        upcomingRidesRepository.getUpcomingRides()
            .map { rides ->
                updateState {
                    copy(
                        showOrderAgainBanner = !orderAgainBannerHiddenLocally.get() &&
                            rides.showOrderAgainBanner == true,
                        inProgressRides = rides.rides
                            .filter { it.statusGroup == RideStatusGroup.IN_PROGRESS }
                            .toImmutableList(),
                        scheduledRides = rides.rides
                            .filter { it.statusGroup == RideStatusGroup.SCHEDULED }
                            .toImmutableList(),
                    )
                }
            }
            .launchIn(getViewModelScopeExHandled())
    }

    /**
     * cachedIn keeps the loaded pages in the view model scope, so a new collector reuses them
     * instead of fetching from the first page again.
     */
    val pastRidesPagingFlow: Flow<PagingData<RideListItem>> = createPastPagingFlow()

    private fun createPastPagingFlow(): Flow<PagingData<RideListItem>> {
        // Pager calls the factory for every new paging generation, so each generation gets a fresh
        // PastRidesPagingSource. Pages hold PAGE_SIZE items, and with placeholders off the list
        // only grows as pages arrive.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                PastRidesPagingSource(
                    ridesControllerApi = ridesControllerApi,
                )
            },
        ).flow.cachedIn(getViewModelScopeExHandled())
    }

    override fun onEvent(event: RidesListEvent) {
        when (event) {
            // Refresh reloads only the upcoming rides through the repository; the past rides pager
            // is left alone.
            RidesListEvent.Refresh -> refresh()
            is RidesListEvent.ItemClicked -> {
                // A MAIN_RIDE item closes the list, while the other detail types open the detail
                // screen for the item's id.
                when (event.item.detailType) {
                    RideDetailType.MAIN_RIDE -> {
                        // Main ride card - no detail navigation
                        sendCommand(RidesListCommand.GoBack)
                    }

                    RideDetailType.NATIVE_DETAIL,
                    RideDetailType.TRACKING,
                        -> {
                        // Navigate to detail screen
                        navigator.navigate(
                            HomeNavigator.Screen.RideDetail(event.item.id, true)
                        )
                    }
                }
            }

            is RidesListEvent.OrderAgain -> {
                getViewModelScopeExHandled().launch {
                    apiProcessor.get(showHud = true) {
                        // The delivery branch fetches the whole ride and converts it, while the
                        // taxi branch asks the server for a ready prefill. Both branches end with
                        // the Boolean from prefillOrderUseCase.
                        val orderDataLoaded = when (event.rideType) {
                            RideType.DELIVERY -> {
                                val ride = rideControllerApi.getRideOrNotFound(event.rideId)
                                prefillOrderUseCase(PrefillOrder.Delivery(ride.toDeliveryOrderPrefill()))
                            }

                            RideType.TAXI -> {
                                val prefill = rideControllerApi.getTaxiOrderPrefill(event.rideId)
                                prefillOrderUseCase(PrefillOrder.Taxi(prefill))
                            }
                        }
                        // GoBack is sent only when the prefill reports success, so the list stays
                        // open if the order data could not be loaded.
                        if (orderDataLoaded) {
                            sendCommand(RidesListCommand.GoBack)
                        }
                    }
                }
            }
            is RidesListEvent.OnHideOrderAgainBanner -> {
                // Hide the banner right away, then persist the choice in the repository.
                orderAgainBannerHiddenLocally.set(true)
                updateState { copy(showOrderAgainBanner = false) }
                // The repository call runs in the background. The local flag already keeps later
                // emissions from showing the banner, even before this call finishes.
                getViewModelScopeExHandled().launch {
                    upcomingRidesRepository.hideOrderAgainBanner()
                }
            }
        }
    }

    private fun refresh() {
        // isRefreshing is set before the suspend call and cleared only after refreshDataSuspend
        // returns inside the same coroutine.
        getViewModelScopeExHandled().launch {
            updateState { copy(isRefreshing = true) }
            // Keep the loading indicator until the refresh has finished.
            upcomingRidesRepository.refreshDataSuspend()
            updateState { copy(isRefreshing = false) }
        }
    }
}

/**
 * File-private page size used by PagingConfig for the past rides pager.
 */
private const val PAGE_SIZE = 10
