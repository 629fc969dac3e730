/*
 * Combines the broadcast state from BroadcastService with a local loading state into one UI state
 * for a screen where driver offers arrive, and handles offer acceptance and back presses. The
 * combined flow starts eagerly in viewModelScope and emits only once the service has a non-null
 * state. Offer items are withheld while an acceptance is running. One-shot events, such as an
 * unavailable driver or the cancel dialog, go through a SingleAction instead of the state.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.server.v3.HttpException
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.order.broadcast.BroadcastState.Auction
import com.norbetra.android.core.SingleAction
import java.io.IOException
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BroadcastViewModel @Inject constructor(
    analytics: Analytics,
    private val broadcastService: BroadcastService,
) : ViewModel() {

    private val _loadingState: MutableStateFlow<LoadingState> =
        MutableStateFlow(LoadingState.None)
    val loadingState = _loadingState.asStateFlow()

    /**
     * Recomputed whenever either source emits. The initial null is filtered out in uiState, so
     * collectors only ever get a complete UiState.
     */
    private val _uiState: StateFlow<UiState?> = combine(
        broadcastService.broadcastState.filterNotNull(),
        loadingState,
    ) { broadcastState, loadingState ->
        UiState(
            broadcastState.toTitle(),
            broadcastState.tierFallback(),
            offerItems = if (loadingState.canReceiveNewOffers()) {
                broadcastState.toOfferItems()
            } else {
                // Null tells the UI not to show offers while an acceptance is in flight, as
                // opposed to an empty list meaning there are no offers.
                null
            },
            broadcastViewState = broadcastState.toBroadcastViewState(),
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val uiState: Flow<UiState> = _uiState.filterNotNull()

    private val _actions = SingleAction<Action>()
    val actions = _actions.actions

    init {
        analytics.trackScreenViewFlow("FS_Broadcasting")
    }

    fun acceptOffer(offerId: String) {
        viewModelScope.launch {
            try {
                // Setting Loading before the request hides the offers at once. The finally block
                // returns to None after success and after every failure, including exceptions not
                // caught here.
                _loadingState.value = LoadingState.Loading(offerId)
                broadcastService.selectOffer(offerId)
            } catch (e: AcceptOfferClient.DriverNotFoundException) {
                // Only this failure reaches the UI. HTTP and IO errors are swallowed and simply
                // end the loading state.
                _actions.send(Action.DriverNotAvailable)
            } catch (e: HttpException) {
                // No-op
            } catch (e: IOException) {
                // No-op
            } finally {
                _loadingState.value = LoadingState.None
            }
        }
    }

    fun onBack() {
        // Both values are read synchronously at the moment of the press. Cancel params exist only
        // in the Auction state and are null otherwise.
        val isContinuous = _uiState.value?.broadcastViewState == BroadcastViewState.Continuous
        val cancelParams = (broadcastService.broadcastState.value as? Auction)?.cancelOrderParams

        viewModelScope.launch {
            _actions.send(Action.ShowCancelDialog(isContinuous, cancelParams))
        }
    }

    // region presentation mappers

    private fun BroadcastState?.toTitle() = if (((this as? Auction)?.offers?.count { it.available } ?: 0) == 0) {
        // The title counts only available offers. For example, an auction with three offers, none
        // available, still shows the requesting title.
        R.string.broadcast_title_requesting_drivers
    } else {
        R.string.broadcast_title_select_driver
    }

    private fun BroadcastState?.tierFallback() = (this as? Auction)?.tierFallback == true

    private fun BroadcastState?.toBroadcastViewState(): BroadcastViewState = (this as? Auction)?.let { auction ->
        when {
            // Selection needs both a finished search and an end time. A finished auction without
            // endAt falls through to the Continuous and Requesting checks.
            !auction.lookingForDrivers && auction.endAt != null -> {
                BroadcastViewState.Selection(auction.endAt)
            }
            auction.lookingForLastDriver -> BroadcastViewState.Continuous
            else -> BroadcastViewState.Requesting
        }
    } ?: BroadcastViewState.Requesting

    private fun BroadcastState?.toOfferItems(): List<Item> {
        return if (this is Auction) {
            // Real offers come first, followed by any placeholder skeletons.
            offers + skeletons
        } else if (this == BroadcastState.Sending) {
            // While the order is still being sent, two placeholders stand in before any auction
            // exists.
            listOf(Item.Skeleton, Item.Skeleton)
        } else {
            emptyList()
        }
    }

    private fun LoadingState.canReceiveNewOffers() = this is LoadingState.None

    private val Auction.skeletons: List<Item.Skeleton>
        get() {
            val showSkeletons = lookingForDrivers
            val useSingleItem = lookingForLastDriver
            val size = offers.size
            val receivedOffers = offers.filter { it.available }.size
            // The branch order decides the count. Still looking for the last driver gives one
            // skeleton. Zero offers gives two. One or two offers gives one. Five offers with none
            // available gives one. Five offers with at least one available gives none.
            return when {
                !showSkeletons -> emptyList()
                useSingleItem -> listOf(Item.Skeleton)
                size == 0 -> listOf(Item.Skeleton, Item.Skeleton)
                size in 1..2 -> listOf(Item.Skeleton)
                receivedOffers == 0 -> listOf(Item.Skeleton)
                else -> emptyList()
            }
        }

    // endregion

    data class UiState(
        @StringRes val titleRes: Int,
        val tierFallback: Boolean,
        val offerItems: List<Item>?,
        val broadcastViewState: BroadcastViewState,
    )

    sealed class BroadcastViewState() {
        object Requesting : BroadcastViewState()

        data class Selection(val endAt: Instant) : BroadcastViewState()

        object Continuous : BroadcastViewState()
    }

    sealed class Item {
        object Skeleton : Item()

        data class Offer(
            val offerId: String,
            val data: OfferListItemData,
            var available: Boolean,
            val offerAt: Instant? = null,
        ) : Item()
    }

    sealed class Action {
        object DriverNotAvailable : Action()

        data class ShowCancelDialog(
            val isContinuous: Boolean,
            val cancelOrderParams: CancelOrderParams?,
        ) : Action()
    }

    /**
     * Loading records which offer is being accepted. Only None lets offer items through to the UI
     * state.
     */
    sealed class LoadingState {
        object None : LoadingState()

        data class Loading(val offerId: String) : LoadingState()
    }
}
