/*
 * Builds the scrolling body shown inside a pull-to-refresh box for the rides screen, driven by a
 * `RidesListState` snapshot for the banner and the current and scheduled rides, and by a separate
 * paged source for past rides. User actions leave only as `RidesListEvent` values passed to
 * `onEvent`. `invoke` is a `BoxScope` extension operator, so it can only be called from within a
 * `Box` content block.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.open_api.generated.models.RideListItem

class RidesListPullToRefreshContent(
  private val state: RidesListState,
  private val onEvent: (RidesListEvent) -> Unit,
  private val rideStateFormatter: RideStateFormatter,
  private val pastRidesPagingItems: LazyPagingItems<RideListItem>,
) {

  /** Content of the pull-to-refresh box: optional banner, current/scheduled rides and past rides. */
  @Composable
  operator fun BoxScope.invoke() {
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      contentPadding = WindowInsets.navigationBars.asPaddingValues(),
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      if (state.showOrderAgainBanner) {
        // The banner's callback sends `OnHideOrderAgainBanner`, and once the state turns the flag
        // off, this item leaves the list.
        item { OrderAgainBanner({ onEvent(RidesListEvent.OnHideOrderAgainBanner) }) }
      }

      // Current and scheduled rides are emitted before the paged past rides, so they always appear
      // above them in the list.
      currentAndSchedulesRides(state, rideStateFormatter, onEvent)
      pastRides(pastRidesPagingItems, rideStateFormatter, onEvent)
    }
  }
}
