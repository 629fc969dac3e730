/*
 * Renders the tier picker at the bottom of the order overview column. While loading it shows
 * skeleton rows. Once content arrives it uses a fixed sheet when every tier fits in the fully
 * visible slots, and a draggable collapsible sheet otherwise. Measured layout is written into the
 * caller's peekHeight state, kept in pixels, which the collapsible sheet reads as its collapsed
 * height. The sheet's drag progress drives both the reordering that keeps the selected tier in a
 * visible slot and the list's fade. A hidden-tiers toast can fade in a second after the sheet
 * settles collapsed.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.BottomSheetHandler
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.PromisedTipBanner
import com.norbetra.android.core.components.StaticBottomSheet
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.promocode.backgroundColor
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.dialogs.TierPromoDialog
import com.norbetra.android.pas.feature.order.firstscreen.widget.PromoCodeWidget
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModel
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource

import kotlin.math.abs

import kotlinx.coroutines.delay

/**
 * Milliseconds the sheet must stay collapsed before the hidden-tiers toast starts to fade in.
 */
private const val HIDDEN_TIERS_TOAST_START_DELAY = 1_000L

/**
 * Being a ColumnScope extension lets each branch take the remaining column height with weight(1f),
 * so the sheet sits at the bottom of the caller's column. peekHeight is shared in pixels: the
 * loading branch and TiersContent write measured heights into it, and the collapsible branch reads
 * it.
 */
@Composable
fun ColumnScope.TiersBottomSheet(
    sheetState: TiersBottomSheetState,
    peekHeight: MutableState<Float>,
    uiState: TiersViewModel.UiState,
    consumer: EventConsumer = EventConsumer.empty,
    onTierClicked: (String) -> Unit,
    onTipAutoChargedBannerClicked: () -> Unit,
    onTierPromoClosed: () -> Unit,
    onPromoWidgetClicked: () -> Unit,
) {
    when (uiState) {
        is TiersViewModel.UiState.Content -> {
            val coroutineScope = rememberCoroutineScope()
            // The sheet only needs to be draggable when there are more tiers than the screen shows
            // fully. For example, with 2 slots, 3 tiers take the collapsible branch, while 2 tiers
            // use the static sheet.
            val tiersCount = uiState.tiers.size
            val fullyVisibleTiersCount = getFullyVisibleTiersCount()
            if (tiersCount > fullyVisibleTiersCount) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    CollapsableBottomSheet(
                        modifier = Modifier.fillMaxSize(),
                        state = sheetState,
                        peekHeight = with(LocalDensity.current) { peekHeight.value.toDp() },
                    ) {
                        TiersBottomSheetContent(
                            uiState = uiState,
                            state = sheetState,
                            peekHeight = peekHeight,
                            fullyVisibleTiersCount = fullyVisibleTiersCount,
                            coroutineScope = coroutineScope,
                            onTierClicked = onTierClicked,
                            onTipAutoChargedBannerClicked = onTipAutoChargedBannerClicked,
                            onTierPromoClosed = onTierPromoClosed,
                            onPromoWidgetClicked = onPromoWidgetClicked,
                        )
                    }
                    // A null result means there is nothing to announce, so the toast state and its
                    // effect are never created.
                    val toastData = uiState.getHiddenTiersToastData(fullyVisibleTiersCount)
                    if (toastData != null) {
                        val showToast = remember { mutableStateOf(false) }
                        val isCollapsed = sheetState.isCollapsed
                        // Keyed on isCollapsed, so every change restarts the effect. Collapsing
                        // waits the delay before showing the toast, while the other state hides it
                        // at once. A change during the wait cancels the pending coroutine before
                        // the toast shows.
                        LaunchedEffect(isCollapsed) {
                            if (isCollapsed) {
                                delay(HIDDEN_TIERS_TOAST_START_DELAY)
                            }
                            showToast.value = isCollapsed
                        }
                        // Entry fades in, but ExitTransition.None removes the toast instantly once
                        // showToast turns false.
                        AnimatedVisibility(
                            visible = showToast.value,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(12.dp),
                            enter = fadeIn(),
                            exit = ExitTransition.None,
                        ) {
                            TiersBottomSheetHiddenToast(
                                toastContent = toastData,
                                coroutineScope = coroutineScope,
                                state = sheetState,
                                consumer = consumer,
                            )
                        }
                    }
                }
            } else {
                // The spacer takes the free height, so the static sheet is pushed to the bottom of
                // the column.
                Spacer(modifier = Modifier.weight(1f))
                StaticBottomSheet {
                    TiersContent(
                        content = uiState,
                        showHandle = false,
                        peekHeight = peekHeight,
                        onTierClicked = { tierId, _ -> onTierClicked(tierId) },
                        onTipAutoChargedBannerClicked = onTipAutoChargedBannerClicked,
                        onTierPromoClosed = onTierPromoClosed,
                        onPromoWidgetClicked = onPromoWidgetClicked,
                    )
                }
            }
        }

        is TiersViewModel.UiState.Loading -> {
            Spacer(modifier = Modifier.weight(1f))
            StaticBottomSheet {
                // Writing the skeleton's measured height keeps peekHeight matched to what is on
                // screen while no real tiers exist yet.
                Column(
                    modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                        peekHeight.value = layoutCoordinates.size.height.toFloat()
                    },
                ) {
                    Space(8.dp)
                    // One 72dp skeleton row is drawn per tier that the loading state expects.
                    repeat(uiState.count) { SkeletonRow(height = 72.dp) }
                }
            }
        }
    }
}

/**
 * Draws the optional promo widget, handle and banner above the tier list, and derives the peek
 * height from their measured positions. listState only affects ordering through sortTiers, and
 * alpha fades only the list, not the header above it.
 */
@Composable
internal fun TiersContent(
    content: TiersViewModel.UiState.Content,
    showHandle: Boolean,
    listState: ListState = ListState.Collapsed,
    peekHeight: MutableState<Float>,
    alpha: Float = 1f,
    onTierClicked: (String, Int) -> Unit,
    onTipAutoChargedBannerClicked: () -> Unit,
    onTierPromoClosed: () -> Unit,
    onPromoWidgetClicked: () -> Unit,
) {
    // Both callback arguments are onTierPromoClosed, so the caller sees one event whichever way
    // the dialog reports closing.
    content.tierPromoDialogModel?.let { tierPromoDialogModel ->
        TierPromoDialog(
            tierPromoDialogModel,
            stringResource(R.string.common_back),
            LtgButtonStyle.Secondary,
            NavigationIcon.CLOSE,
            null,
            onTierPromoClosed,
            onTierPromoClosed,
        )
    }

    // listTopPosition is the list's y offset in pixels inside the outer column, which is the
    // combined height of everything drawn above the list. tierHeights maps a row position in the
    // displayed list to that row's height in pixels, and is passed down to the row content through
    // TiersList.
    val backgroundCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val listTopPosition = remember { mutableStateOf(0f) }
    val tierHeights = remember { mutableMapOf<Int, Int>() }
    val fullyVisibleTiersCount = getFullyVisibleTiersCount()
    // Peek height covers the fully visible tiers plus half of the next one
    LaunchedEffect(listTopPosition.value, tierHeights) {
        // Worked example with 2 fully visible tiers, heights {0:200, 1:200, 2:180} and a list top
        // of 100. The sum is 200+200+90 = 490, so the peek is 590 px. A row that has not reported
        // its height counts as 0.
        val partialTierHeight = tierHeights[fullyVisibleTiersCount] ?: 0
        val heightOfTiersCount = tierHeights
            .filterKeys { tierIndex -> tierIndex < fullyVisibleTiersCount }
            .values
            .sum() + partialTierHeight * 0.5

        peekHeight.value = listTopPosition.value + heightOfTiersCount.toFloat()
    }

    Column(
        modifier = Modifier
            .clip(surfaceRoundedTopCorners)
            .background(content.activePromoCode.backgroundColor())
            .onGloballyPositioned {
                // The outer column's coordinates are the reference frame for measuring where the
                // list starts.
                backgroundCoordinates.value = it
            },
    ) {
        content.activePromoCode?.let { PromoCodeWidget(promoCodeData = it, onClick = onPromoWidgetClicked) }

        Column(
            modifier = Modifier
                .clip(surfaceRoundedTopCorners)
                .background(AppTheme.colors.bg1dp),
        ) {
            Space(8.dp)
            // The handle and its spacing appear only in the draggable sheet. Their height is
            // counted in listTopPosition and so in the peek height.
            if (showHandle) {
                BottomSheetHandler(Modifier.align(Alignment.CenterHorizontally))
                Space(8.dp)
            }
            content.promisedTip?.let { promisedTip ->
                PromisedTipBanner(
                    promisedTip = promisedTip,
                    modifier = Modifier
                        .padding(8.dp)
                        .padding(bottom = 4.dp)
                        .fillMaxWidth(),
                    clickAction = onTipAutoChargedBannerClicked,
                )
            }
            TiersList(
                modifier = (if (showHandle) Modifier.fillMaxHeight(fraction = 0.9f) else Modifier.wrapContentHeight())
                    .alpha(alpha)
                    .onGloballyPositioned {
                        // localPositionOf gives the parent's origin in the list's own coordinates,
                        // which is minus the list's offset, so negating it yields the list's top
                        // within the outer column. This is skipped until the outer column has been
                        // positioned.
                        backgroundCoordinates.value?.let { parent ->
                            listTopPosition.value = -it.localPositionOf(parent, Offset.Zero).y
                        }
                    },
                tiers = sortTiers(
                    tiers = content.tiers,
                    fullyVisibleTiersCount = fullyVisibleTiersCount,
                    selectedId = content.selectedId,
                    listState = listState,
                ),
                selectedId = content.selectedId,
                onTierClicked = onTierClicked,
                tierHeights = tierHeights,
            )
        }
    }
}

@Composable
private fun TiersList(
    modifier: Modifier,
    tiers: List<TiersDataSource.TierItemData>,
    selectedId: String,
    onTierClicked: (String, Int) -> Unit,
    tierHeights: Map<Int, Int>,
) {
    // This is computed over the whole list and handed to every row, so each row sees the same
    // flag.
    val hasMultipleTiers = tiers.size > 1
    LazyColumn(
        modifier = modifier,
    ) {
        itemsIndexed(
            items = tiers,
            itemContent = TiersListItemContent(
                tiers = tiers,
                selectedId = selectedId,
                hasMultipleTiers = hasMultipleTiers,
                onTierClicked = onTierClicked,
                tierHeights = tierHeights,
            ),
        )
    }
}

/**
 * Maps sheet progress to the list ordering mode. A settled sheet (current equals target and
 * fraction is 1) reports its own value. Mid-drag, the state flips once the fraction passes 0.5.
 * For example, current Collapsed with a fraction of 0.6 gives Expanded, and 0.4 keeps Collapsed.
 */
internal fun TiersBottomSheetState.toListState(): ListState {
    val progress = progress.fraction
    return when {
        currentValue == targetValue && progress == 1f -> when (currentValue) {
            BottomSheetValue.Expanded -> ListState.Expanded
            BottomSheetValue.Collapsed -> ListState.Collapsed
        }

        else -> when (currentValue) {
            BottomSheetValue.Expanded -> if (progress < 0.5f) ListState.Expanded else ListState.Collapsed
            BottomSheetValue.Collapsed -> if (progress < 0.5f) ListState.Collapsed else ListState.Expanded
        }
    }
}

/**
 * Expanded shows tiers in their given order. Collapsed keeps the previous order while the selected
 * tier sits in a fully visible slot, and otherwise moves it to the front. Example with 2 slots,
 * tiers [a,b,c,d] and c selected: the result is [c,a,b,d]. Selecting a next finds it at index 1,
 * so [c,a,b,d] is kept.
 */
@Composable
private fun sortTiers(
    tiers: List<TiersDataSource.TierItemData>,
    fullyVisibleTiersCount: Int,
    selectedId: String,
    listState: ListState,
): List<TiersDataSource.TierItemData> {
    // Holds the order shown last time, so a collapsed list keeps its arrangement across
    // recompositions instead of being rebuilt from tiers.
    val lastSortedTiersState = remember { mutableStateOf(tiers) }

    // When a new tiers list arrives, the remembered order is reset to it after composition.
    LaunchedEffect(tiers) {
        lastSortedTiersState.value = tiers
    }

    val newSortedTiers = when (listState) {
        ListState.Expanded -> tiers

        ListState.Collapsed -> {
            // The search runs over the order currently shown, not over tiers, so the check is
            // about the slot the selected tier occupies on screen. A result of -1 falls to the
            // else branch.
            val selectedTierIndex = lastSortedTiersState.value.indexOfFirst { it.id == selectedId }
            when {
                // Selected tier hasn't changed or is still in a fully visible spot
                selectedTierIndex in 0..<fullyVisibleTiersCount -> lastSortedTiersState.value
                // Find the new selected tier and move it to the top
                else -> {
                    // Rebuilt from the fresh tiers rather than the remembered order, so moving the
                    // selection also drops any earlier reordering.
                    val tiersWithSelectedAtTop = tiers.toMutableList()
                    val selectedTier = tiers.find { it.id == selectedId }
                    // Without the selected tier there is nothing to lift, and the early return
                    // also skips storing a new order below.
                    if (selectedTier != null) {
                        tiersWithSelectedAtTop.removeIf { it.id == selectedId }
                        tiersWithSelectedAtTop.add(0, selectedTier)
                    } else {
                        // Selected tier is not in the list, return the old list
                        return lastSortedTiersState.value
                    }
                    tiersWithSelectedAtTop
                }
            }
        }
    }

    // This is stored during composition, so the next call compares against the order just
    // returned.
    lastSortedTiersState.value = newSortedTiers
    return newSortedTiers
}

/**
 * Opacity is 1 when the sheet is settled (fraction 0 or 1) and 0 at the midpoint, which is the
 * same point where toListState switches modes. For example, a fraction of 0.25 gives 0.5, and 0.75
 * also gives 0.5.
 */
internal fun TiersBottomSheetState.toListAlpha(): Float {
    val fraction = progress.fraction
    return abs(1 - 2 * fraction)
}

@DayNightPreview
@Composable
fun TiersBottomSheetPreviewSingle() {
    // A single tier never exceeds the fully visible count, so this preview shows the static sheet
    // with a banner and promo widget.
    val uiState = TiersViewModel.UiState.Content(
        selectedId = "tier0",
        tiers = mutableListOf(fakeTierItem(0)),
        tierPromoDialogModel = null,
        promisedTip = PreviewData.PROMISED_TIP,
        activePromoCode = PreviewData.activePromoCodeAvailable,
    )

    AppTheme {
        Column {
            val tiersSheetState = rememberTiersBottomSheetState(
                initialValue = BottomSheetValue.Collapsed,
            )
            // The starting 550 px value stands until TiersContent measures the layout and
            // overwrites it.
            val peekHeight = remember { mutableStateOf(550f) }

            TiersBottomSheet(
                sheetState = tiersSheetState,
                peekHeight = peekHeight,
                uiState = uiState,
                onTierClicked = {},
                onTipAutoChargedBannerClicked = {},
                onTierPromoClosed = {},
                onPromoWidgetClicked = {},
            )
        }
    }
}

@DayNightPreview
@Composable
fun TiersBottomSheetPreview20() {
    // Twenty tiers exceed either fully visible count, so this preview renders the collapsible
    // sheet and the hidden-tiers toast path.
    val uiState = TiersViewModel.UiState.Content(
        selectedId = "tier0",
        tiers = mutableListOf<TiersDataSource.TierItemData>().apply {
            repeat(20) { add(element = fakeTierItem(it)) }
        },
        tierPromoDialogModel = null,
        promisedTip = null,
        activePromoCode = PreviewData.activePromoCodeAvailable,
    )

    AppTheme {
        Column {
            val tiersSheetState = rememberTiersBottomSheetState(
                initialValue = BottomSheetValue.Collapsed,
            )
            val peekHeight = remember { mutableStateOf(550f) }

            TiersBottomSheet(
                sheetState = tiersSheetState,
                peekHeight = peekHeight,
                uiState = uiState,
                onTierClicked = {},
                onTipAutoChargedBannerClicked = {},
                onTierPromoClosed = {},
                onPromoWidgetClicked = {},
            )
        }
    }
}

@DayNightPreview
@Composable
fun TiersBottomSheetPreviewLoading() {
    // A count of 1 gives a single skeleton row.
    val uiState = TiersViewModel.UiState.Loading(count = 1)

    AppTheme {
        Column {
            val tiersSheetState = rememberTiersBottomSheetState(
                initialValue = BottomSheetValue.Collapsed,
            )
            val peekHeight = remember { mutableStateOf(550f) }

            TiersBottomSheet(
                sheetState = tiersSheetState,
                peekHeight = peekHeight,
                uiState = uiState,
                onTierClicked = {},
                onTipAutoChargedBannerClicked = {},
                onTierPromoClosed = {},
                onPromoWidgetClicked = {},
            )
        }
    }
}

/**
 * containerSize is in pixels, so it is converted before comparing with 800dp. A 900dp-tall window
 * gives 3 slots, and a 700dp one gives 2. This count decides between the static and collapsible
 * sheets, where the peek height is cut, and which slots keep their order.
 */
@Composable
fun getFullyVisibleTiersCount(): Int {
    return if (LocalWindowInfo.current.containerSize.height.toDp() >= 800.dp) 3 else 2
}

/**
 * Ids follow the tier$i pattern, so the previews' selectedId "tier0" matches the first item.
 */
private fun fakeTierItem(i: Int) = TiersDataSource.TierItemData(
    id = "tier$i",
    icon = IconSource.Res(R.drawable.ic_star),
    name = "Tier $i".asStringHolder(),
    description = "Description".asStringHolder(),
    originalPrice = null,
    currentPrice = null,
    peculiarity = null,
    availabilityState = TiersDataSource.TierItemData.AvailabilityState.Available.Anytime,
    accessibilityFeatures = emptyList(),
    eta = null,
    isValid = true,
    isErrorAction = false,
)
