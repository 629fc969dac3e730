/*
 * Renders the passenger's rides list: the current and the scheduled rides come from the view
 * model's state, and past rides come from a paging flow. All of them sit in one pull-to-refresh
 * LazyColumn. RidesListScreen builds the scaffold, and the two LazyListScope extensions add the
 * sections: a heading, then rides, an empty card, a shimmer or an error row. Every ride card is a
 * RideItem that sends clicks and "order again" requests back through the view model's onEvent. A
 * pull triggers both a Refresh event and a refresh of the paged items, so the two data sources
 * reload together.
 */
package com.norbetra.android.pas.rides.list

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.PagedItemsLoadingError
import com.norbetra.android.core.components.ErrorPlaceholder
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.mvi.collectStateWithLifecycle
import com.norbetra.android.core.mvi.onEvent
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.formatAddressForAccessibility
import com.norbetra.android.core.utils.destinationOrTimeTitle
import com.valentinilk.shimmer.shimmer
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideTypeBadge
import com.norbetra.android.pas.rides.R
import com.norbetra.driverkmp.shared.core.ui.views.AddressRowWithBullet
import com.norbetra.driverkmp.shared.core.ui.views.BulletPosition
import kotlinx.coroutines.launch
import kotlin.time.Clock
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.open_api.generated.models.RideStatusGroup
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideDetailType
import androidx.compose.ui.platform.LocalContext

/**
 * Entry composable that wires the view model's state, paged history, event sink and formatter into
 * the toolbar scaffold.
 */
@Composable
internal fun RidesListScreen(viewModel: RidesListViewModel, onBack: () -> Unit) {
    // Reading .value here subscribes this composable to state changes, so the current and
    // scheduled sections recompose whenever the view model emits.
    val state = viewModel.collectStateWithLifecycle().value
    // The paged history is collected separately from the MVI state; its load states drive the
    // shimmer, error and empty cases in pastRides.
    val items: LazyPagingItems<RideListItem> = viewModel.pastRidesPagingFlow.collectAsLazyPagingItems()
    val onEvent = viewModel.onEvent
    val rideStateFormatter = viewModel.rideStateFormatter

    // The toolbar group gets traversal index 0 and the refresh box gets index 1, so screen readers
    // visit the toolbar before the list.
    SimpleScreenWithToolbar(
        title = stringResource(R.string.common_rides),
        modifier = Modifier.semantics { isTraversalGroup = true; traversalIndex = 0f },
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBack,
        contentWindowInsets = WindowInsets.statusBars,
    ) {
        // Plain remembered flag, not tied to paging progress; it only drives the pull indicator.
        val redrawing = remember { mutableStateOf(false) }
        val pullToRefreshState = rememberPullToRefreshState()
        val coroutineScope = rememberCoroutineScope()

        // On pull, the flag goes true, then the view model reloads the current and scheduled rides
        // and the paged items refresh. The flag is cleared in a coroutine launched right away, so
        // the indicator is shown only until that coroutine runs. For the history, the refresh
        // LoadState's shimmer shows loading instead.
        PullToRefreshBox(
            isRefreshing = redrawing.value,
            onRefresh = {
                redrawing.value = true
                onEvent(RidesListEvent.Refresh)
                items.refresh()
                coroutineScope.launch { redrawing.value = false }
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .semantics { traversalIndex = 1f },
            state = pullToRefreshState,
            indicator = { RefreshIndicator(this, redrawing.value, pullToRefreshState) },
        ) {
            // Navigation-bar insets are applied as content padding rather than outer padding, so
            // the last card can scroll clear of the navigation bar while the list still draws
            // behind it.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // MOJE objednávky
                currentAndScheduledRides(state, rideStateFormatter, onEvent)
                // HISTORIE jízd
                pastRides(items, rideStateFormatter, onEvent)
            }
        }
    }
}

/**
 * Adds the "my rides" heading with the current rides, then the scheduled heading with the
 * scheduled rides. When a list is empty, a single message card stands in for it.
 */
private fun LazyListScope.currentAndScheduledRides(
    state: RidesListState,
    rideStateFormatter: RideStateFormatter,
    onEvent: (RidesListEvent) -> Unit,
) {

    item { SectionTitle(R.string.rides_list_my_rides) }

    if (state.current.isEmpty()) {
        item { EmptySectionCard(R.string.rides_list_no_current_rides) }
    } else {
        // Keys get a section suffix so that a ride id appearing in both lists, or in the history
        // (keyed by bare id), never yields duplicate LazyColumn keys, which would throw.
        items(
            count = state.current.size,
            key = { index -> "${state.current[index].id}_currentOrScheduled" },
        ) {
            val rideItem = state.current[it]
            // Current rides pass updateTitlePeriodically = true, so the formatter may keep their
            // title text up to date while shown.
            RideItem(
                rideItem = rideItem,
                rideStateFormatter = rideStateFormatter,
                updateTitlePeriodically = true,
                onEvent = onEvent,
            )
        }
    }

    item { SectionTitle(R.string.rides_list_scheduled_rides) }

    if (state.scheduled.isEmpty()) {
        item { EmptySectionCard(R.string.rides_list_no_scheduled_rides) }
    } else {
        // Same pattern as the current section, but with the "_scheduled" suffix so its keys stay
        // distinct from the current section's.
        items(
            count = state.scheduled.size,
            key = { index -> "${state.scheduled[index].id}_scheduled" },
        ) {
            val rideItem = state.scheduled[it]
            RideItem(
                rideItem = rideItem,
                rideStateFormatter = rideStateFormatter,
                updateTitlePeriodically = true,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * The history section picks one layout from the refresh load state. An error gives a retry
 * placeholder, loading gives one shimmer card, and a finished load gives either an empty card or
 * the paged rides framed by prepend and append status rows.
 */
private fun LazyListScope.pastRides(
    items: LazyPagingItems<RideListItem>,
    rideStateFormatter: RideStateFormatter,
    onEvent: (RidesListEvent) -> Unit,
) {
    item { SectionTitle(R.string.rides_list_history) }

    when (val loadState = items.loadState.refresh) {
        is LoadState.Error -> item {
            Space(32.dp)
            ErrorPlaceholder(
                modifier = Modifier.fillMaxWidth(),
            ) { items.refresh() }
        }
        LoadState.Loading -> item { RideItemShimmer() }
        is LoadState.NotLoading -> {
            // The empty card is shown only once the refresh has finished with zero items, not
            // while the first page is still loading.
            if (items.itemCount == 0) {
                item { EmptySectionCard(R.string.rides_list_no_past_rides) }
            } else {
                handleState(items.loadState.prepend) { items.retry() }
                items(
                    count = items.itemCount,
                    key = items.itemKey { it.id },
                ) {
                    // Indexing into LazyPagingItems also tells paging which position is visible,
                    // which is what triggers loading further pages. A null (not yet loaded) entry
                    // renders nothing.
                    val rideItem = items[it] ?: return@items
                    RideItem(
                        rideItem = rideItem,
                        rideStateFormatter = rideStateFormatter,
                        updateTitlePeriodically = false,
                        onEvent = onEvent,
                    )
                }
                handleState(items.loadState.append) { items.retry() }
            }
        }
    }
}

/**
 * Turns a prepend or append load state into at most one list item. Nothing is shown for
 * NotLoading, a shimmer card for Loading, and a retry row for Error, whose onRetry the caller
 * binds to items.retry().
 */
private fun LazyListScope.handleState(
    loadState: LoadState,
    onRetry: () -> Unit,
) {
    when (loadState) {
        is LoadState.NotLoading -> {}
        is LoadState.Loading -> item { RideItemShimmer() }
        is LoadState.Error -> item {
            PagedItemsLoadingError(
                mainText = StringResource(R.string.rides_list_error_1),
                retryText = StringResource(R.string.rides_list_error_2),
                paddingValues = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
                onRetry = onRetry,
            )
        }
    }
}

/**
 * Shared card chrome: rounded 12dp corners, floating surface colour and a 3dp shadow with no tonal
 * tint.
 */
@Composable
private fun StyledCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        shape = RoundedCornerShape(12.dp),
        color = AppTheme.colors.surfaceElementFloating,
        tonalElevation = 0.dp,
        shadowElevation = 3.dp,
        border = null,
    ) {
        content()
    }
}

/**
 * Section headings are marked as semantic headings so screen-reader users can jump between the
 * sections.
 */
@Composable
private fun SectionTitle(@StringRes title: Int) {
    Text(
        text = stringResource(title),
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { heading() },
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.largeBolder,
    )
}

@Composable
private fun EmptySectionCard(@StringRes message: Int) {
    StyledCard {
        Text(
            text = stringResource(message),
            modifier = Modifier.padding(16.dp),
            style = AppTheme.typography.normal,
            color = AppTheme.colors.textTertiary,
        )
    }
}

/**
 * One ride card. The formatter supplies the styled title, and the card's own accessibility
 * description and actions are built from the same item data. A tap on the card sends ItemClicked,
 * and when orderAgainEnabled is set, a separate "order again" text sends OrderAgain.
 */
@Composable
private fun RideItem(
    rideItem: RideListItem,
    rideStateFormatter: RideStateFormatter,
    updateTitlePeriodically: Boolean,
    onEvent: (RidesListEvent) -> Unit,
) {
    // The formatter returns a remembered state, and reading .value recomposes the card when the
    // title changes. With updateTitlePeriodically the title may change over time;
    // flightOrCodeColor is passed as null.
    val title = rideStateFormatter.rememberRideListItemTitle(
        rideListItem = rideItem,
        updateTitlePeriodically = updateTitlePeriodically,
        titleTextStyle = AppTheme.typography.normalBolder.copy(
            color = AppTheme.colors.textPrimary,
        ),
        flightOrCodeColor = null,
    ).value

    // Build accessibility content description
    val badgesText = rideItem.typeBadges.joinToString(", ") { it.text }
    // A null pickup formatting result falls back to an empty string, so the resource below still
    // gets a non-null argument.
    val pickupText = formatAddressForAccessibility(rideItem.pickup) ?: ""
    // A missing destination or time title becomes an empty string before formatting, matching the
    // text drawn in AddressesColumn.
    val destinationText = formatAddressForAccessibility(rideItem.destinationOrTimeTitle ?: "") ?: ""
    val pickupDesc = stringResource(CoreR.string.accessibility_pickup_address, pickupText)
    val destinationDesc = stringResource(CoreR.string.accessibility_destination_address, destinationText)
    // Empty parts are dropped before joining. For example, a ride with no badges yields "title,
    // pickup, destination" instead of "title, , pickup, destination".
    val contentDesc = listOf(title.text, badgesText, pickupDesc, destinationDesc)
        .filter { it.isNotEmpty() }
        .joinToString(", ")

    // Build accessibility actions
    val orderAgainLabel = stringResource(CoreR.string.accessibility_order_again)
    // The visible "order again" text becomes unreachable once clearAndSetSemantics wipes the
    // children's semantics, so the same OrderAgain event is offered to accessibility services as a
    // custom action.
    val customActions = if (rideItem.orderAgainEnabled) {
        listOf(CustomAccessibilityAction(orderAgainLabel) {
            onEvent(RidesListEvent.OrderAgain(rideItem.id, rideItem.type))
            // Returning true reports the action as handled to the accessibility framework.
            true
        })
    } else emptyList()

    StyledCard(
        modifier = Modifier
            .clickable { onEvent(RidesListEvent.ItemClicked(rideItem)) }
            .clearAndSetSemantics {
                contentDescription = contentDesc
                role = Role.Button
                // The customActions property is set only when there is an action, which keeps the
                // semantics free of an empty action list.
                if (customActions.isNotEmpty()) {
                    this.customActions = customActions
                }
            },
    ) {
        ConstraintLayout(modifier = Modifier.padding(16.dp)) {
            // orderAgainRef is always created but only constrained when the order-again text is
            // composed.
            val (titleRef, badgesRef, addressesRef, orderAgainRef) = createRefs()
            Text(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            )
            // Badges are pinned to the top-end corner and the title to the top-start corner; both
            // hang from the parent's top.
            Row(
                modifier = Modifier.constrainAs(badgesRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                rideItem.typeBadges.forEach { Badge(it) }
            }
            Box(
                modifier = Modifier.constrainAs(addressesRef) {
                    // The addresses block always sits 16dp below the title, whatever height the
                    // badge row has.
                    top.linkTo(titleRef.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                },
            ) {
                // With no intermediate stops the middle row is left out.
                AddressesColumn(
                    pickup = rideItem.pickup,
                    destination = rideItem.destinationOrTimeTitle ?: "",
                    intermediateStops = rideItem.intermediateStops,
                )
            }
            // The order-again text has its own clickable inside the card's clickable, so a tap on
            // it sends OrderAgain rather than ItemClicked.
            if (rideItem.orderAgainEnabled) {
                Text(
                    text = stringResource(R.string.rides_list_order_again),
                    modifier = Modifier
                        .constrainAs(orderAgainRef) {
                            top.linkTo(addressesRef.bottom, margin = 16.dp)
                            end.linkTo(parent.end)
                        }
                        .clickable { onEvent(RidesListEvent.OrderAgain(rideItem.id, rideItem.type)) },
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normalBolder,
                )
            }
        }
    }
}

/**
 * Loading placeholder shaped like a ride card: a title-sized and a badge-sized block in the top
 * row, an address-sized block and a short bottom block, each with the shimmer effect.
 */
@Composable
private fun RideItemShimmer() {
    StyledCard {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Top row
            ConstraintLayout(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The title and badge placeholders take the top-start and top-end positions, as
                // the title and badge row do in RideItem.
                val (date, badge) = createRefs()
                Box(
                    modifier = Modifier
                        .size(108.dp, height = 24.dp)
                        .constrainAs(date) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .shimmer(),
                )
                Box(
                    modifier = Modifier
                        .size(80.dp, height = 20.dp)
                        .constrainAs(badge) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .shimmer(),
                )
            }

            Space(48.dp)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .shimmer()
            )

            Space(22.dp)

            Box(
                modifier = Modifier
                    .size(120.dp, height = 24.dp)
                    .shimmer()
            )
        }
    }
}

/**
 * Pill-shaped badge: percent = 50 rounds each end into a full semicircle whatever the text length.
 * The icon is loaded from badge.iconUrl and tinted, and the text is cut to one line with an
 * ellipsis.
 */
@Composable
private fun Badge(badge: RideTypeBadge) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .background(
                color = AppTheme.colors.fillNeutralLightest,
                shape = RoundedCornerShape(percent = 50)
            )
            .padding(vertical = 4.dp, horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SmartIconView(
            modifier = Modifier
                .size(16.dp),
            source = IconSource.Url(url = badge.iconUrl),
            tint = AppTheme.colors.iconSecondary,
        )
        Space(4.dp)
        Text(
            modifier = Modifier,
            text = badge.text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.xSmallBolder
        )
    }
}

/**
 * Vertical address list with bulleted rows: pickup at the top, an optional middle row for the
 * intermediate stops, and the destination at the bottom.
 */
@Composable
private fun AddressesColumn(
    pickup: String,
    destination: String,
    intermediateStops: Int,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Start
        AddressRowWithBullet(
            position = BulletPosition.TOP,
            text = pickup,
        )

        // Middle
        if (intermediateStops > 0) {
            // intermediateStops is passed both as the plural quantity and as the format argument,
            // so the number and its grammatical form come from the same value, with "+" in front.
            AddressRowWithBullet(
                position = BulletPosition.MIDDLE,
                text = "+" + pluralStringResource(R.plurals.stops_argI, intermediateStops, intermediateStops),
            )
        }

        // End
        AddressRowWithBullet(
            position = BulletPosition.BOTTOM,
            text = destination,
        )
    }
}

/**
 * Takes the PullToRefreshBox's BoxScope explicitly so the indicator can be aligned to the top
 * centre from outside that scope's lambda.
 */
@Composable
private fun RefreshIndicator(
    pullRefreshScope: BoxScope,
    redrawing: Boolean,
    state: PullToRefreshState,
) {
    PullToRefreshDefaults.Indicator(
        modifier = with(pullRefreshScope) { Modifier.align(Alignment.TopCenter) },
        state = state,
        isRefreshing = redrawing,
        containerColor = AppTheme.colors.surfaceElementFloating,
        color = AppTheme.colors.iconPrimary
    )
}

/**
 * No intermediate stops, so no middle row appears.
 */
@DayNightPreview
@Composable
private fun RideItemPreview() {
    // Uses Clock.System.now() for the ride time and a mock formatter built from the preview
    // context, so the rendered title depends on when the preview runs.
    PreviewsLayout {
        RideItem(
            rideItem = RideListItem(
                at = Clock.System.now(),
                chatEnabled = false,
                detailType = RideDetailType.NATIVE_DETAIL,
                id = "1",
                intermediateStops = 0,
                orderAgainEnabled = true,
                pickup = "Example Street 1, Sample City",
                recreated = false,
                serviceName = "Taxi",
                showLiveActivity = false,
                status = RideStatus.SCHEDULED,
                statusGroup = RideStatusGroup.SCHEDULED,
                type = RideType.TAXI,
                typeBadges = listOf(RideTypeBadge(text = "ABC", iconUrl = "test")),
                destination = "Sample Avenue 2, Sample City",
            ),
            rideStateFormatter = RideStateFormatter.mock(LocalContext.current),
            updateTitlePeriodically = true,
            onEvent = {},
        )

    }
}
