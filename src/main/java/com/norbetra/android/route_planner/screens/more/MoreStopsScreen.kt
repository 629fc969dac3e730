/*
 * Builds a screen for editing a trip's stops over a map. The map layer is drawn first. A column on
 * top holds the stop list, a transparent gap that lets the map show through, and a confirm sheet.
 * Rows with editable stops can be dragged by their handle, and each change of drop target calls
 * contract.move at once, while the shown list stays frozen until the drag ends. One
 * MutableState<DragData> is shared: the producer modifier writes it from pointer events, and the
 * consumer and indicator modifiers read it to offset and tint rows.
 */
package com.norbetra.android.route_planner.screens.more

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.components.CenterMapButton
import com.norbetra.android.core.components.StaticBottomSheet
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.route_planner.RoutePlannerDefaults
import com.norbetra.android.core.route_planner.StopLabelItem
import com.norbetra.android.core.route_planner.StopLabelsView
import com.norbetra.android.core.route_planner.map.MultiStopText
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.models.toStopLabel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import com.norbetra.android.route_planner.more.MoreStopsMapHelper as MoreStopsMapContract
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.route_planner.more.DragData
import com.norbetra.android.route_planner.more.MoreStopsMapData
import com.norbetra.android.route_planner.more.MoreStopsMapLayer

@Composable
fun MoreStopsScreen(contract: MoreStopsScreenContract, mapContract: MoreStopsMapContract) {
    val canConfirm by contract.canConfirm.collectAsStateWithLifecycle()
    val centerBtnVisible by mapContract.centerBtnVisible.collectAsStateWithLifecycle(false)
    // Pixel distances from the root's top to the map gap, and from the gap's bottom to the root's
    // bottom; both stay 0 until the gap is first positioned.
    var mapPaddingTop by remember { mutableStateOf(0) }
    var mapPaddingBottom by remember { mutableStateOf(0) }

    // Keyed on both paddings, so each change cancels the running effect and starts it again; only
    // values that hold still for 100 ms reach setMapPadding.
    LaunchedEffect(mapPaddingTop, mapPaddingBottom) {
        delay(100)
        mapContract.setMapPadding(mapPaddingTop, mapPaddingBottom)
    }

    // Drawn before the column, so the map lies beneath all other content and shows through the
    // empty weighted Box.
    MoreStopsMapLayer(mapContract)

    Column(Modifier.fillMaxSize()) {
        Surface(
            Modifier.fillMaxWidth(),
            shadowElevation = 8.dp,
        ) {
            StopsWithActions(contract = contract)
        }

        // Takes all height left between the stop panel and the sheet, and its root bounds become
        // the map padding. Example: in a 2000 px root with the box spanning 400..1700, top is 400
        // and bottom is 2000 - 1700 = 300.
        Box(
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    with(it) {
                        mapPaddingTop = boundsInRoot().top.toInt()
                        mapPaddingBottom = this.findRootCoordinates().size.height - boundsInRoot().bottom.toInt()
                    }
                }
                .weight(1f),
            Alignment.TopStart,
        ) {
            CenterMapButton(Modifier.align(Alignment.BottomEnd), centerBtnVisible, onClick = {
                mapContract.centerMap()
            })
        }

        // The lambdas receive the sheet's own height, so it slides fully in from below and fully
        // out while canConfirm toggles, and the weighted gap resizes with it.
        AnimatedVisibility(
            visible = canConfirm,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            StaticBottomSheet {
                MoreStopsBottomSheetContent(contract)
            }
        }
    }

    // A constant key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(null) {
        contract.event("multistopView")
    }
}

/**
 * Shows the stops of the trip, which can be dragged to change their order,
 * together with the actions to add and remove stops.
 */
@Composable
internal fun StopsWithActions(
    modifier: Modifier = Modifier,
    contract: MoreStopsScreenContract,
) {
    val stopsFlow by contract.stops.collectAsStateWithLifecycle()
    // Nothing is drawn until the stops flow holds a list; a null value returns before any layout.
    val stops = stopsFlow ?: return

    Column(
        modifier = Modifier.background(AppTheme.colors.bg1dp)
    ) {
        Row(
            modifier
                .padding(horizontal = 0.dp, vertical = 8.dp)
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
            Arrangement.Start,
            Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Drag positions are mapped to StopId entries by declaration order, e.g. a move
                // from row 1 to row 2 becomes move(values()[1], values()[2]).
                DraggableStops(stops, contract, onDragged = { fromPos, toPos ->
                    val ids = StopId.values()
                    contract.move(ids[fromPos], ids[toPos])
                })
                AddButton(contract)
            }

            // Remove buttons appear only with at least two editable stops; otherwise a 16 dp space
            // keeps the right edge padded.
            if (stops.count { it.stop.editable } > 1) {
                RemoveActions(contract, stops)
            } else {
                Space(16.dp)
            }
        }

        Divider(
            color = AppTheme.colors.strokeNeutralLighter,
        )

        Disclaimer()
    }
}


@Composable
private fun DraggableStops(
    list: List<MoreStopsScreenContract.ItemContract>,
    contract: EventConsumer,
    onDragged: (Int, Int) -> Unit,
) {
    // Rebuilt only when the list instance changes; each label keeps its stop's editable flag.
    val stopLabelsData = remember(list) { list.map { StopLabelItem(it.id.toStopLabel(), it.stop.editable) } }
    val dragAndDropData = remember { mutableStateOf(DragData.Empty) }
    val lazyListState = rememberLazyListState()

    // Number of stops that can't be edited; dragging onto them is not allowed
    val minEnabledIndex = remember(list) { list.count { !it.stop.editable } }
    // With one or no editable stop there is nothing to reorder, so every row is shown without a
    // handle.
    val isDraggingEnabled = remember(list) { list.count { it.stop.editable } > 1 }

    val isDragging = dragAndDropData.value != DragData.Empty
    // Keyed on drag state and size, not on the list itself. Moves made during a drag reorder the
    // contract's list without changing this snapshot, so rows keep their keys and slots while
    // translation shows the new order. The fresh order is taken when a drag starts or ends, or
    // when the count changes.
    val items = remember(isDragging, list.size) { list }

    val density = LocalDensity.current
    val itemHeight = RoutePlannerDefaults.height
    val lineHeight = 1.dp
    // Pixel height of the fixed rows at the top, each a row plus its 1 dp divider; the dragged row
    // can't rise above it. Example: with a 48 dp row at density 2 and two fixed stops, (96 + 2) *
    // 2 = 196 px.
    val topOffset = remember(minEnabledIndex) { ((density.run { itemHeight.toPx() + lineHeight.toPx() }) * (minEnabledIndex)) }

    val draggingModifier = Modifier
        .background(RoutePlannerDefaults.containerBackground, RoutePlannerDefaults.containerShape)
        .clip(RoutePlannerDefaults.containerShape)

    Box(
        modifier = draggingModifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        // Labels are drawn behind the list; extraSpace adds 1 dp per row for the dividers between
        // rows.
        StopLabelsView(
            extraSpace = lineHeight * list.size,
            stopLabels = stopLabelsData,
        )

        // Items are keyed by their stop id
        LazyColumn(state = lazyListState) {
            itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
                DraggableStopItem(
                    index = index,
                    item = item,
                    items = items,
                    boxScope = this@Box,
                    itemHeight = lineHeight,
                    shouldDraggingBeEnabled = isDraggingEnabled,
                    dragAndDropData = dragAndDropData,
                    lazyListState = lazyListState,
                    topOffset = topOffset,
                    onDragged = onDragged,
                    minEnabledIndex = minEnabledIndex
                )
            }
        }
    }

    // Reports the start of each drag once. The effect runs whenever isDragging flips, and only the
    // flip to true finds a non-empty DragData.
    LaunchedEffect(isDragging) {
        if (dragAndDropData.value != DragData.Empty) {
            contract.event("onReorderStop")
        }
    }
}

/**
 * Moves rows by translation only, so layout and lazy keys stay put while a drag is shown. Rows
 * between the drop target and the dragged row's start shift by one row's size to make room.
 * Example: dragging row 3 up to target 1 moves rows 1 and 2 down by their own height; dragging row
 * 1 down to 3 moves rows 2 and 3 up.
 */
internal fun Modifier.dragConsumer(
    dragAndDropData: DragData,
    index: Int,
    lazyListState: LazyListState,
    topOffset: Float
): Modifier = this then Modifier.graphicsLayer {
    // The row's top, which is initialOffset.y plus this translation, is kept between topOffset and
    // the last visible row's top, so it never covers the fixed rows or leaves the list.
    translationY = if (dragAndDropData.position == index) {
        val location = dragAndDropData.offset.y
            .coerceAtLeast(-dragAndDropData.initialOffset.y + topOffset)
            .coerceAtMost(lazyListState.last().offset - dragAndDropData.initialOffset.y)

        location

    } else if (dragAndDropData.dragPosition <= index && dragAndDropData.position > index) {
        // Rows from the target up to, but not including, the dragged row slide down by their own
        // height.
        lazyListState.layoutInfo.visibleItemsInfo[index].size.toFloat()

    } else if (dragAndDropData.dragPosition >= index && dragAndDropData.position < index) {
        -lazyListState.layoutInfo.visibleItemsInfo[index].size.toFloat()

    } else
        0f
}

/**
 * Reads the bottom-most visible item; at least one item must be visible, as last() throws on an
 * empty list.
 */
private fun LazyListState.last(): LazyListItemInfo = layoutInfo.visibleItemsInfo.last()

/**
 * Tints the dragged row with the brand colour at 12 % alpha, drawn over its content; composed
 * gives access to theme and density at each use.
 */
internal fun Modifier.dragItemIndicator(dragAndDropData: DragData, index: Int): Modifier = composed {
    val interactionColor = AppTheme.colors.fillBrand.copy(alpha = 0.12f)
    val top = with(LocalDensity.current) { 1.dp.toPx() }

    drawWithContent {
        drawContent()

        if (dragAndDropData.position == index) {
            // When the drop target is the first row, the tint grows 1 dp upward over the divider
            // slot above the row.
            if (dragAndDropData.dragPosition == 0) {
                drawRect(
                    interactionColor,
                    topLeft = Offset(0f, -top),
                    size = size.copy(height = size.height + top)
                )
            } else
                drawRect(interactionColor)
        }
    }
}

/**
 * The index key restarts the gesture detector when the item's position changes. The lazyListState
 * and onDragged it uses are the ones from when the detector last started.
 */
internal fun Modifier.dragProducer(
    dragAndDropData: MutableState<DragData>,
    index: Int,
    lazyListState: LazyListState,
    onDragged: (Int, Int) -> Unit,
    minEnabledIndex: Int
): Modifier = this then Modifier.pointerInput(index) {
    // onDragStart stores the row's top in list coordinates as the start y. Each onDrag adds the
    // finger's movement to the accumulated offset and tests start plus offset against the visible
    // rows. onDragged fires on every change of target with the old and new target, so a long drag
    // issues a chain of moves.
    detectDragGestures(
        onDragStart = { offset ->
            val itemInfo = lazyListState.layoutInfo.visibleItemsInfo[index]
            dragAndDropData.value = DragData(index, index, offset.copy(y = itemInfo.offset.toFloat()))
        },
        onDragEnd = { dragAndDropData.value = DragData.Empty },
        onDragCancel = { dragAndDropData.value = DragData.Empty },
        onDrag = { _, dragAmount ->
            val oldOffset = dragAndDropData.value.offset
            val newOffset = oldOffset + dragAmount
            val offset = dragAndDropData.value.initialOffset + newOffset
            val itemInfo = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull {
                // A row matches when the point is within half a row of its top; e.g. a 56 px row
                // at offset 112 takes y from 84 to 140. No match, or a match on a fixed row, keeps
                // the previous target.
                offset.y.toInt() in (it.offset - it.size / 2)..(it.offset + it.size / 2)
            }

            val oldDragPosition = dragAndDropData.value.dragPosition

            dragAndDropData.value = dragAndDropData.value.copy(
                dragPosition = itemInfo?.index?.takeIf { it >= minEnabledIndex } ?: dragAndDropData.value.dragPosition,
                offset = newOffset
            )

            val newDragPosition = dragAndDropData.value.dragPosition

            if (oldDragPosition != newDragPosition && newDragPosition >= minEnabledIndex)
                onDragged(oldDragPosition, newDragPosition)
        }
    )
}

/**
 * An editable stop row. Tapping the text calls update, handleModifier makes only the trailing icon
 * start a drag, and modifier carries the translation and tint.
 */
@Composable
internal fun DraggableStop(
    contract: MoreStopsScreenContract.ItemContract,
    modifier: Modifier,
    handleModifier: Modifier,
) {
    Box(modifier = modifier) {
        // The text is padded to clear the labels on the left and the square handle on the right,
        // both sized by RoutePlannerDefaults.
        MultiStopText(
            value = contract.stop.getTranslate(),
            placeholderValue = contract.type.getPlaceholder(),
            modifier = Modifier
                .clickable(onClick = contract::update)
                .padding(
                    start = RoutePlannerDefaults.stopLabelsWidth,
                    end = RoutePlannerDefaults.height,
                ),
            enabled = true,
        )
        Icon(
            imageVector = Icons.Default.DragHandle,
            contentDescription = null,
            modifier = handleModifier
                .size(RoutePlannerDefaults.height)
                .wrapContentHeight()
                .align(Alignment.CenterEnd),
            tint = AppTheme.colors.textTertiary,
        )
    }
}

/**
 * A row without a handle; when not enabled, its text ignores taps.
 */
@Composable
internal fun SimpleStop(
    contract: MoreStopsScreenContract.ItemContract,
    modifier: Modifier,
    enabled: Boolean,
) {
    Box(modifier = modifier) {
        MultiStopText(
            value = contract.stop.getTranslate(),
            placeholderValue = contract.type.getPlaceholder(),
            modifier = Modifier
                .clickable(enabled = enabled, onClick = contract::update)
                .padding(
                    start = RoutePlannerDefaults.stopLabelsWidth,
                    end = RoutePlannerDefaults.height,
                ),
            enabled = enabled,
        )
    }
}

/**
 * Collects canAdd inside the composable. The row fades and slides in when adding becomes possible
 * and vanishes at once when it stops, since exit is None.
 */
@Composable
private fun AddButton(contract: MoreStopsScreenContract) {
    AnimatedVisibility(
        visible = contract.canAdd.collectAsStateWithLifecycle().value,
        enter = fadeIn() + slideInVertically(),
        exit = ExitTransition.None,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(RoutePlannerDefaults.height)
                .clip(RoutePlannerDefaults.containerShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = AppTheme.colors.fillBrand),
                    onClick = {
                        contract.addStop()
                        contract.event("onAddStop")
                    }
                )
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null,
                tint = AppTheme.colors.fillBrand,
            )
            Text(
                text = stringResource(R.string.multistop_action_add_stop),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.fillBrand,
                style = AppTheme.typography.normalBolder,
            )
        }
    }
}

/**
 * Sized to one row height per stop, so its buttons line up beside the stop rows; items are
 * addressed by position.
 */
@Composable
private fun RemoveActions(contract: EventConsumer, list: List<MoreStopsScreenContract.ItemContract>) {
    LazyColumn(modifier = Modifier.height(RoutePlannerDefaults.height * list.size)) {
        items(count = list.size, itemContent = { pos -> RemoveActionsItem(pos, list, contract) })
    }
}

@Composable
private fun Disclaimer() {
    Text(
        text = stringResource(R.string.multistop_stop_disclaimer),
        modifier = Modifier
            .background(AppTheme.colors.bg1dp)
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .padding(horizontal = 16.dp),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.small,
    )
}

/**
 * Exhaustive over the three stop types, so a new type fails to compile here until it gets a
 * placeholder.
 */
@Composable
private fun StopType.getPlaceholder(): String {
    return when (this) {
        StopType.Pickup -> stringResource(R.string.multistop_title_enter_pickup)
        StopType.Stop -> stringResource(R.string.multistop_title_enter_stop)
        StopType.Destination -> stringResource(R.string.multistop_title_enter_destination)
    }
}

/**
 * Only a resolved stop shows text, the first part of its split address; every other StopItem gives
 * an empty string.
 */
private fun StopItem.getTranslate(): String =
    when (this) {
        is StopItem.Resolved -> splitAddress(place.locationAndAddress.address).first
        else -> ""
    }

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        MoreStopsScreen(previewContract, previewMapContract)
    }
}

@DayNightPreview
@Composable
private fun PreviewDisabled() {
    AppTheme {
        MoreStopsScreen(previewDisabledContract, previewMapContract)
    }
}

/**
 * C is resolved; the others use StopItem.Placeholder by default.
 */
private val previewItemContracts = listOf(
    createPreviewItemContract(StopId.A, StopType.Pickup),
    createPreviewItemContract(StopId.B, StopType.Stop),
    createPreviewItemContract(stop = StopItem.Resolved(previewPlace("Preview Address C")), id = StopId.C, type = StopType.Stop),
    createPreviewItemContract(StopId.D, StopType.Destination)
)

/**
 * C is resolved but not editable, so its row is drawn without a handle.
 */
private val previewDisabledItemContracts = listOf(
    createPreviewItemContract(stop = StopItem.Resolved(previewPlace("Preview Address A")), id = StopId.A, type = StopType.Pickup),
    createPreviewItemContract(stop = StopItem.Resolved(previewPlace("Preview Address B")), id = StopId.B, type = StopType.Stop),
    createPreviewItemContract(stop = StopItem.Resolved(previewPlace("Preview Address C"), editable = false), id = StopId.C, type = StopType.Stop),
    createPreviewItemContract(StopId.D, StopType.Destination),
)

/**
 * Coordinates are zero; the rows read only the address text.
 */
private fun previewPlace(address: String): AddressPlace {
    return AddressPlace(LocationAndAddress(0.0, 0.0, address), OverviewServiceType.TAXI)
}

/**
 * Builds an item whose callbacks do nothing; stop defaults to StopItem.Placeholder.
 */
private fun createPreviewItemContract(
    id: StopId = StopId.A,
    type: StopType = StopType.Pickup,
    stop: StopItem = StopItem.Placeholder,
): MoreStopsScreenContract.ItemContract {
    return object : MoreStopsScreenContract.ItemContract {
        override val id = id
        override val type = type
        override val stop = stop

        override fun update() = Unit
        override fun remove() = Unit
    }
}

/**
 * Events go to EventConsumer.empty by delegation; the flows hold fixed values and the actions do
 * nothing.
 */
private val previewContract = object : MoreStopsScreenContract, EventConsumer by EventConsumer.empty {
    override val stops = MutableStateFlow(previewItemContracts)
    override val canAdd = MutableStateFlow(true)
    override val canConfirm = MutableStateFlow(true)
    override fun move(from: StopId, to: StopId) = Unit
    override fun confirm() = Unit
    override fun addStop() = Unit
}

private val previewDisabledContract = object : MoreStopsScreenContract, EventConsumer by EventConsumer.empty {
    override val stops = MutableStateFlow(previewDisabledItemContracts)
    override val canAdd = MutableStateFlow(true)
    override val canConfirm = MutableStateFlow(true)
    override fun move(from: StopId, to: StopId) = Unit
    override fun confirm() = Unit
    override fun addStop() = Unit
}

// The previews draw no map: a stub contract with no places.
private val previewMapContract = MoreStopsMapContractStub(MutableStateFlow(MoreStopsMapData()), mutableStateOf(Offset.Zero))

/**
 * The confirm button of the bottom sheet, written from its compiled lambda (ConfirmButtonContent).
 */
@Composable
private fun MoreStopsBottomSheetContent(contract: MoreStopsScreenContract) {
    // remember keeps one function reference per contract, so recomposition hands the button the
    // same onClick.
    LtgButton(
        modifier = Modifier.padding(16.dp),
        text = stringResource(R.string.multistop_action_confirm_route),
        style = LtgButtonStyle.Primary,
        onClick = remember(contract) { contract::confirm },
    )
}

/**
 * One stop row, written from its compiled lambda (ItemsIndexedItemLambda): a divider above the
 * row (transparent on the first), then the stop, draggable while reordering is on.
 */
@Composable
private fun DraggableStopItem(
    index: Int,
    item: MoreStopsScreenContract.ItemContract,
    items: List<MoreStopsScreenContract.ItemContract>,
    boxScope: BoxScope,
    itemHeight: Dp,
    shouldDraggingBeEnabled: Boolean,
    dragAndDropData: MutableState<DragData>,
    lazyListState: LazyListState,
    topOffset: Float,
    onDragged: (Int, Int) -> Unit,
    minEnabledIndex: Int,
) {
    // Aligned through the enclosing Box's scope and indented past the labels; itemHeight is the 1
    // dp line height from the caller, not a row height.
    HorizontalDivider(
        modifier = with(boxScope) { Modifier.align(Alignment.TopEnd) }
            .padding(start = RoutePlannerDefaults.stopLabelsWidth),
        thickness = itemHeight,
        color = if (index == 0) Color.Transparent else AppTheme.colors.strokeNeutralLighter,
    )
    // A handle and drag modifiers need both an editable stop and at least two editable stops in
    // the list.
    if (items[index].stop.editable && shouldDraggingBeEnabled) {
        DraggableStop(
            item,
            Modifier
                .dragConsumer(dragAndDropData.value, index, lazyListState, topOffset)
                .dragItemIndicator(dragAndDropData.value, index)
                .height(RoutePlannerDefaults.height),
            Modifier.dragProducer(dragAndDropData, index, lazyListState, onDragged, minEnabledIndex),
        )
    } else {
        // Non-editable stops ignore taps here; editable stops in a list with one editable stop can
        // still be tapped.
        SimpleStop(item, Modifier.height(RoutePlannerDefaults.height), item.stop.editable)
    }
}

/**
 * The remove button of one row, written from its compiled lambda (RemoveActionsItem): the first
 * row and non-editable rows can't be removed and show no icon.
 */
@Composable
private fun RemoveActionsItem(index: Int, items: List<MoreStopsScreenContract.ItemContract>, analytics: EventConsumer) {
    val item = items[index]
    // Removes the item first, then reports onRemoveStop.
    IconButton(
        onClick = {
            item.remove()
            analytics.event("onRemoveStop")
        },
        enabled = index != 0 && item.stop.editable,
    ) {
        // Disabled rows keep a row-sized spacer so the column of buttons stays aligned with the
        // stops.
        if (index != 0 && item.stop.editable) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null, tint = AppTheme.colors.textPrimary)
        } else {
            Spacer(Modifier.size(RoutePlannerDefaults.height))
        }
    }
}

