/*
 * Builds the passenger rides screen in Compose: a back-arrow toolbar screen whose content is a
 * pull-to-refresh box around RidesListContent, plus LazyListScope builders for current, scheduled
 * and paged past rides and the card, badge, address and banner pieces that rows use. RidesList
 * collects the view model's state and turns its past-rides paging flow into one LazyPagingItems
 * instance. That instance is passed both to the refresh handler and, through RidesListContent, to
 * the list. The past section switches on the paging refresh state, and handleState adds one extra
 * row for the prepend and append states. Tapping a ride card sends ItemClicked through the same
 * onEvent callback that refresh uses.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import androidx.paging.compose.LazyPagingItems
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.PagedItemsLoadingError
import com.norbetra.android.core.components.ErrorPlaceholder
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.refresh
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme.colors
import com.norbetra.android.core.theme.AppTheme.typography
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideTypeBadge
import com.norbetra.driverkmp.shared.core.ui.views.AddressRowWithBullet
import com.norbetra.driverkmp.shared.core.ui.views.BulletPosition
import kotlinx.coroutines.launch

@Composable
fun RidesList(
    model: RidesListViewModel,
    onBack: () -> Unit
) {
    val state by model.collectStateWithLifecycle()
    // The same LazyPagingItems object serves reads and refresh() calls, so a pull refreshes
    // exactly the items the list shows.
    val pastRidesPagingItems = model.pastRidesPagingFlow.collectAsLazyPagingItems()
    val onEvent = model.onEvent
    val rideStateFormatter = model.rideStateFormatter

    SimpleScreenWithToolbar(
        title = stringResource(id = R.string.common_rides),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBack,
        windowInsets = WindowInsets.statusBars,
    ) {
        // The flag lives inside the toolbar content and is remembered across recompositions. It
        // does not follow the paging load state or the view model state.
        var isRefreshing by remember { mutableStateOf(false) }
        val pullToRefreshState = rememberPullToRefreshState()
        val scope = rememberCoroutineScope()
        // A pull triggers two independent reloads: the Refresh event to the view model, then a
        // refresh of the paged past rides. Neither is awaited before the flag is cleared.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                isRefreshing = true
                onEvent(RidesListEvent.Refresh)
                pastRidesPagingItems.refresh()
                // hide the indicator again once the refresh has been triggered
                scope.launch { isRefreshing = false }
            },
            modifier = Modifier.padding(horizontal = 16.dp),
            state = pullToRefreshState,
            indicator = {
                RefreshIndicator(isRefreshing, pullToRefreshState)
            }
        ) {
            RidesListContent(
                state = state,
                onEvent = onEvent,
                rideStateFormatter = rideStateFormatter,
                pastRidesPagingItems = pastRidesPagingItems
            )
        }
    }
}

/**
 * Adds a title row per section, followed by either one placeholder card when that list is empty or
 * one row per ride. Both sections redraw periodically.
 */
fun LazyListScope.currentAndSchedulesRides(
    state: RidesListState,
    rideStateFormatter: RideStateFormatter,
    onEvent: (RidesListEvent) -> Unit,
) {
    item {
        SectionTitle(R.string.rides_list_current)
    }

    if (state.current.isEmpty()) {
        item { EmptySectionCard(R.string.passenger_rides_rides_list_no_current_rides_title) }
    } else {
        // Row keys are the raw ride ids, so each id in the current list must be unique.
        items(state.current.size, key = { index -> state.current[index].id }) { index ->
            RideItem(
                rideItem = state.current[index],
                rideStateFormatter = rideStateFormatter,
                updateTitlePeriodically = true,
                onEvent = onEvent
            )
        }
    }

    item {
        SectionTitle(R.string.rides_list_schedules)
    }

    if (state.scheduled.isEmpty()) {
        item { EmptySectionCard(R.string.passenger_rides_rides_list_no_scheduled_rides_title) }
    } else {
        // Each key gets a "_scheduled" suffix, so the same ride id can appear in both sections
        // without a key clash; for example id 42 becomes "42_scheduled". Lazy lists need keys that
        // are unique across all items.
        items(state.scheduled.size, key = { index -> "${state.scheduled[index].id}_scheduled" }) { index ->
            RideItem(
                rideItem = state.scheduled[index],
                rideStateFormatter = rideStateFormatter,
                updateTitlePeriodically = true,
                onEvent = onEvent
            )
        }
    }
}

/**
 * What the section shows depends only on the paging refresh state: a retry placeholder on error,
 * one shimmer card while loading, and the real rows only after loading has finished.
 */
fun LazyListScope.pastRides(
    state: LazyPagingItems<RideListItem>,
    rideStateFormatter: RideStateFormatter,
    onEvent: (RidesListEvent) -> Unit,
) {
    item {
        SectionTitle(R.string.rides_list_last)
    }

    when (state.loadState.refresh) {
        is LoadState.Error -> {
            // The spacer and error placeholder share one lazy item, so they scroll together as one
            // row.
            item {
                Space(value = 32.dp)
                ErrorPlaceholder(
                    modifier = Modifier.fillMaxWidth(),
                    onRetry = { state.refresh() },
                )
            }
        }

        LoadState.Loading -> {
            item { RideItemShimmer() }
        }

        is LoadState.NotLoading -> {
            // A zero count after loading has finished means the source has no past rides, so one
            // empty card is shown instead of rows.
            if (state.itemCount == 0) {
                item {
                    EmptySectionCard(R.string.passenger_rides_rides_list_no_previous_rides_title)
                }
            } else {
                // Prepend status goes above the rows and append status below them. retry() re-runs
                // only the loads that failed, whereas the error branch above calls refresh().
                handleState(state.loadState.prepend) { state.retry() }

                // itemKey builds keys from ride ids. When a slot is still a placeholder, it falls
                // back to a key based on its position.
                items(state.itemCount, key = state.itemKey { item -> item.id }) { index ->
                    state[index]?.let {
                        RideItem(
                            rideItem = it,
                            rideStateFormatter = rideStateFormatter,
                            updateTitlePeriodically = false,
                            onEvent = onEvent
                        )
                    }
                }

                handleState(state.loadState.append) { state.retry() }
            }
        }
    }
}

/**
 * Adds at most one lazy item for a page-edge load state: an error card with retry, a shimmer while
 * loading, and nothing when not loading.
 */
private fun LazyListScope.handleState(state: LoadState, onRetry: () -> Unit) {
    when (state) {
        is LoadState.Error -> item {
            PagedItemsLoadingError(
                title = StringResource(R.string.rides_list_error_1),
                subtitle = StringResource(R.string.rides_list_error_2),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
                onRetry = onRetry
            )
        }

        is LoadState.Loading -> item {
            RideItemShimmer()
        }

        is LoadState.NotLoading -> Unit
    }
}

@Composable
private fun StyledCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier is chained after fillMaxWidth, so every card is full width. Callers
    // such as RideItem can still add behaviour like clickable.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        shape = RoundedCornerShape(12.dp),
        color = colors.surfaceElementFloating,
        shadowElevation = 3.dp
    ) {
        content()
    }
}

@Composable
fun SectionTitle(@StringRes textId: Int) {
    Text(
        modifier = Modifier.padding(top = 8.dp),
        text = stringResource(id = textId),
        color = colors.textPrimary,
        style = typography.largeBolder
    )
}

@Composable
fun EmptySectionCard(@StringRes message: Int) {
    StyledCard {
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(message),
            color = colors.textTertiary,
            style = typography.normal
        )
    }
}

@Composable
fun RideItem(
    rideItem: RideListItem,
    rideStateFormatter: RideStateFormatter,
    updateTitlePeriodically: Boolean,
    onEvent: (RidesListEvent) -> Unit
) {
    // Keyed on onEvent and rideItem, the lambda is recreated only when one of them changes.
    // clickable therefore gets the same instance across recompositions.
    val onClick = remember(onEvent, rideItem) {
        { onEvent(RidesListEvent.ItemClicked(rideItem)) }
    }
    StyledCard(modifier = Modifier.clickable(onClick = onClick)) {
        // rideItemLayout receives the ConstraintLayout scope together with the formatter, the
        // callback and the update flag.
        ConstraintLayout(
            modifier = Modifier.padding(16.dp),
            content = {
                rideItemLayout(
                    rideItem = rideItem,
                    onEvent = onEvent,
                    rideStateFormatter = rideStateFormatter,
                    updateTitlePeriodically = updateTitlePeriodically
                )
            }
        )
    }
}

@Composable
fun RideItemShimmer() {
    StyledCard {
        RideItemShimmerLayout()
    }
}

/**
 * RoundedCornerShape(50) rounds each corner by 50 percent, which gives a pill shape. The icon is
 * loaded from the badge URL, and the text is cut to one line with an ellipsis.
 */
@Composable
fun Badge(badge: RideTypeBadge) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .background(
                color = colors.fillNeutralLightest,
                shape = RoundedCornerShape(50)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SmartIconView(
            source = IconSource.Url(url = badge.iconUrl),
            modifier = Modifier.size(16.dp),
            tint = colors.iconSecondary
        )
        Space(value = 4.dp)
        Text(
            text = badge.text,
            color = colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.xSmallBolder
        )
    }
}

@Composable
fun AddressesColumn(firstAddress: String, lastAddress: String, stopAddressesCount: Int) {
    Column {
        AddressRowWithBullet(BulletPosition.TOP, firstAddress)
        // The middle row appears only when there is at least one stop. The count is both the
        // plural quantity and the format argument, so 2 stops gives "+" followed by the plural
        // text for 2.
        if (stopAddressesCount > 0) {
            AddressRowWithBullet(
                BulletPosition.MIDDLE,
                "+${
                    pluralStringResource(
                        R.plurals.stops_argI,
                        stopAddressesCount,
                        stopAddressesCount
                    )
                }"
            )
        }
        AddressRowWithBullet(BulletPosition.BOTTOM, lastAddress)
    }
}

/**
 * Declared on BoxScope so that align(TopCenter) can be used. PullToRefreshBox calls its indicator
 * slot in a box scope.
 */
@Composable
fun BoxScope.RefreshIndicator(isRefreshing: Boolean, state: PullToRefreshState) {
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = isRefreshing,
        modifier = Modifier.align(Alignment.TopCenter),
        containerColor = colors.surfaceElementFloating,
        color = colors.iconPrimary
    )
}

/**
 * Renders one sample row using the first argument-provider value and a fake formatter, without the
 * periodic title updates.
 */
@DayNightPreview
@Composable
private fun RideItemPreview() {
    PreviewsLayout {
        RideItem(
            rideItem = RideItemExtendedPreviewArgProvider().values.first(),
            rideStateFormatter = FakeRideStateFormatter(),
            updateTitlePeriodically = false,
            onEvent = {},
        )
    }
}

/**
 * Only the trailing IconButton takes the click, not the whole row. The text column has weight 1f,
 * so it fills the space left after the two icons and pushes the button to the end.
 */
@Composable
fun OrderAgainBanner(
    onClick: () -> Unit
) {
    // The padding has no end value, so the IconButton's touch area reaches the banner's end edge.
    // The same 8dp shape is used for the background and the clip.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.surfaceBrandInverted, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = LtgIcons.refresh,
            contentDescription = null,
            tint = colors.iconBrand
        )

        Space(value = 12.dp)

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(R.string.order_again_banner_title),
                color = colors.textPrimary,
                style = typography.smallBolder
            )
            Text(
                text = stringResource(R.string.order_again_banner_description),
                color = colors.textPrimary,
                style = typography.small
            )
        }

        IconButton(
            onClick = onClick
        ) {
            Icon(imageVector = LtgIcons.arrowForwardLarge, contentDescription = null)
        }
    }
}

/**
 * Shows the banner with a no-op click handler.
 */
@DayNightPreview
@Composable
private fun OrderAgainBannerPreview() {
    PreviewsLayout {
        OrderAgainBanner(
            onClick = {},
        )
    }
}
