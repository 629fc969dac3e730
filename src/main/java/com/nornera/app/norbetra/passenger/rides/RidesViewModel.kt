/*
 * Builds the passenger rides screen state from two sources: a paged stream of past rides and the
 * repository's upcoming rides, both mapped to RideItem. Upcoming rides are split into in-progress
 * and scheduled lists and published as a StateFlow, and each emission also sets the upcoming load
 * state. The screen reports the past list's load state through updatePastLoadingState, and the two
 * states are merged into one page state. When the upcoming count drops between emissions, an event
 * asks the screen to refresh past rides, and refresh() raises a flag around a repository reload.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.norbetra.android.core.components.ride.RideTypeBadgeData
import com.norbetra.android.core.coroutines.SharingStartedProvider
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.rides.RideType
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideStatusGroup
import com.norbetra.android.open_api.generated.models.RideType as OpenApiRideType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RidesViewModel @Inject constructor(
    pastRidesRepository: PastRidesRepository,
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val rideFormatter: RideStateFormatter,
    sharingStarted: SharingStartedProvider,
) : ViewModel() {

    /**
     * Null until the first upcoming list arrives, so that first list never fires a refresh event.
     */
    private var lastUpcomingRidesCount: Int? = null

    /**
     * Both sides start as LOADING, so the page state stays LOADING until each side has reported
     * once.
     */
    private val pastLoadState = MutableStateFlow(LoadingState.LOADING)
    private val upcomingLoadState = MutableStateFlow(LoadingState.LOADING)

    // Loading while either list loads, empty only when both are empty.
    val pageViewState: Flow<LoadingState> = combine(pastLoadState, upcomingLoadState) { pastState, upcomingState ->
        when {
            pastState == LoadingState.LOADING || upcomingState == LoadingState.LOADING -> LoadingState.LOADING
            // For example, past EMPTY with upcoming CONTENT falls through to CONTENT.
            pastState == LoadingState.EMPTY && upcomingState == LoadingState.EMPTY -> LoadingState.EMPTY
            else -> LoadingState.CONTENT
        }
    }

    /**
     * Items are mapped page by page; this stream's load state is not read here, and the screen
     * pushes it back through updatePastLoadingState.
     */
    val pastRides: Flow<PagingData<RideItem>> = pastRidesRepository.getRidesResultStream().map { pagingData ->
        pagingData.map { it.toRideItem() }
    }

    /**
     * filterNotNull waits for the first list, and mapLatest cancels unfinished work for an older
     * list when a newer one arrives; until then, subscribers see empty lists.
     */
    val rides: StateFlow<RidesData> = upcomingRidesRepository.upcomingRides.filterNotNull().mapLatest { upcoming ->
        val rides = upcoming.rides
        // Rides in any other status group go into neither list but still count toward the empty
        // check and the ride count.
        val current = rides
            .filter { it.statusGroup == RideStatusGroup.IN_PROGRESS }
            .map { it.toRideItem() }
        val scheduled = rides
            .filter { it.statusGroup == RideStatusGroup.SCHEDULED }
            .map { it.toRideItem() }
        RidesData(
            current = current,
            scheduled = scheduled,
        ).also {
            upcomingLoadState.value =
                if (rides.isEmpty()) LoadingState.EMPTY else LoadingState.CONTENT
            // With 3 upcoming rides followed by 2, an event is emitted; 2 followed by 2 or 3 emits
            // nothing.
            checkUpcomingRidesChanges(rides.size)
        }
    }.stateIn(viewModelScope, sharingStarted.whileSubscribedOrRetained, RidesData())

    val refreshing = MutableStateFlow(false)
    val event = MutableSharedFlow<RefreshPastRidesEvent>()

    // Emits a past rides refresh event when the number of upcoming rides drops.
    private suspend fun checkUpcomingRidesChanges(ridesCount: Int) {
        lastUpcomingRidesCount?.let {
            if (ridesCount < it) {
                // The shared flow has no replay or buffer, so emit waits for active collectors,
                // and with none, the event is dropped.
                event.emit(RefreshPastRidesEvent)
            }
        }
        // Stored after the comparison, so the next call compares against this count.
        lastUpcomingRidesCount = ridesCount
    }

    fun updatePastLoadingState(loadingState: LoadingState) {
        pastLoadState.value = loadingState
    }

    fun refresh() {
        // Set before launching, so the indicator shows at once rather than after the coroutine
        // starts.
        refreshing.value = true
        viewModelScope.launch {
            upcomingRidesRepository.refreshDataSuspend()
            refreshing.value = false
        }
    }

    /**
     * The spinner flag is true only while the ride is still searching for a driver.
     */
    private fun RideListItem.toRideItem() = RideItem(
        rideId = id,
        type = toRideTypeBadgeData(),
        title = rideFormatter.formatState(this).title,
        progress = status == RideStatus.IN_SEARCHING,
        label = getLabel(),
        pickupName = pickup,
        destinationName = destination,
        additionalStops = intermediateStops,
        navigationType = getNavigationType(),
    )

    data class RidesData(
        val current: List<RideItem> = emptyList(),
        val scheduled: List<RideItem> = emptyList(),
    )
}

// A list item carries only the ride's kind, not the user's part in it nor the other person's name.
private fun RideListItem.toRideTypeBadgeData() = RideTypeBadgeData(
    type = when (type) {
        // The orderer flag is always false, since the list item does not say who ordered the ride.
        OpenApiRideType.TAXI -> RideType.Taxi(isOrderer = false)
        OpenApiRideType.DELIVERY -> RideType.Delivery(isOrderer = false, isSender = false, isRecipient = false)
    },
    otherPersonName = null,
)

/**
 * Status labels are checked first, so a cancelled ride that also has a verification code gets the
 * Canceled label.
 */
private fun RideListItem.getLabel(): RideItem.Label? = when {
    status == RideStatus.CANCELLED -> RideItem.Label.Canceled
    status == RideStatus.DRIVER_NOT_FOUND -> RideItem.Label.AuctionFailed
    status == RideStatus.UNDELIVERED -> RideItem.Label.Undelivered
    verificationCode != null -> RideItem.Label.VerificationCode(verificationCode!!)
    else -> null
}

private fun RideListItem.getNavigationType(): RideItem.NavigationType {
    // The when has no else branch, so a new RideDetailType value stops compilation until it is
    // handled here.
    return when (detailType) {
        RideDetailType.MAIN_RIDE -> RideItem.NavigationType.CurrentRide
        RideDetailType.NATIVE_DETAIL,
        RideDetailType.TRACKING,
        -> RideItem.NavigationType.PasRideDetail(rideId = id)
    }
}
