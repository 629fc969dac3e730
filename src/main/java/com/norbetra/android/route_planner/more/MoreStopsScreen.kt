/*
 * Renders the multi-stop route editor: a map layer behind a column that holds the toolbar, the
 * reorderable stop list with add and remove actions, an empty map area, and a confirm button that
 * slides in when the state allows it. The measured bounds of the empty map area become the map
 * padding. Every user action goes out as a MoreStopsEvent through the view model's onEvent, and
 * the view model's state flows back in as the stops and flags. Reordering runs on a shared
 * DragData state: dragProducer on each row's handle writes it, and dragConsumer and
 * dragItemIndicator read it to move and tint rows. During a drag the shown list keeps its order
 * from drag start, so rows move only by translation until the drag ends and the list picks up the
 * new stops.
 */
package com.norbetra.android.route_planner.more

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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.CenterMapButton
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.StaticBottomSheet
import com.norbetra.android.core.components.Toolbar
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.route_planner.RoutePlannerDefaults
import com.norbetra.android.core.route_planner.StopLabelItem
import com.norbetra.android.core.route_planner.StopLabelsView
import com.norbetra.android.core.route_planner.map.MultiStopText
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.formatAddressForAccessibility
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.utils.toPx
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.models.toStopLabel

import kotlinx.coroutines.delay

@Composable
fun MoreStopsScreen(viewModel: MoreStopsViewModel) {
    val mapHelper = viewModel.mapHelper
    // Collected with an initial value of false, so the center button stays hidden until the helper
    // emits.
    val centerBtnVisible by mapHelper.centerBtnVisible.collectAsStateWithLifecycle(false)
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Both paddings are in pixels and stay 0 until the map area below has been laid out.
    var topMapPadding by remember { mutableIntStateOf(0) }
    var bottomMapPadding by remember { mutableIntStateOf(0) }
    // Keyed on both paddings, so each new layout restarts the effect and cancels the pending call.
    // Padding reaches the map only after 100 ms without further change, which collapses a burst of
    // layout passes into one call.
    LaunchedEffect(topMapPadding, bottomMapPadding) {
        delay(100)
        mapHelper.setMapPadding(topMapPadding, bottomMapPadding)
    }

    // Composed before the Column, so the map is drawn underneath the toolbar, the stop list and
    // the map area.
    MoreStopsMapLayer(mapHelper)
    Column(Modifier.fillMaxSize()) {
        // A zIndex of 10 draws the toolbar over later siblings in the Column, such as the shadow
        // that the 8dp Surface below it casts.
        Toolbar(
            title = stringResource(R.string.multistop_title_enter_route),
            navigationIcon = NavigationIcon.BACK,
            onNavigationClick = { viewModel.onEvent(MoreStopsEvent.Back) },
            modifier = Modifier.zIndex(10f)
        )
        Surface(Modifier.fillMaxWidth(), shadowElevation = 8.dp) {
            StopsWithActions(
                stops = uiState.stops,
                canAdd = uiState.canAdd,
                onEvent = viewModel::onEvent
            )
        }
        // This Box holds no map content. Its weight makes it fill the space left between the stop
        // list and the confirm sheet, and its bounds define how much of the map stays uncovered.
        Box(
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    // Top padding is the Box's top edge in root coordinates. Bottom padding is the
                    // distance from its bottom edge to the root's bottom; for example, a root
                    // height of 2000 px and a Box bottom at 1700 px give 300 px.
                    topMapPadding = it.boundsInRoot().top.toInt()
                    bottomMapPadding =
                        it.findRootCoordinates().size.height - it.boundsInRoot().bottom.toInt()
                }
                .weight(1f)) {
            // Aligned to the bottom end of the uncovered area, so the button follows the map
            // padding rather than the screen edge.
            CenterMapButton(
                modifier = Modifier.align(Alignment.BottomEnd),
                visible = centerBtnVisible,
                onClick = { mapHelper.centerMap() }
            )
        }
        // The lambdas pass the full height, so the sheet slides in from just below its own bottom
        // edge and slides back out there. While it is shown, the Box above shrinks and the map
        // padding is updated.
        AnimatedVisibility(
            visible = uiState.canConfirm,
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            StaticBottomSheet {
                LtgButton(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.multistop_action_confirm_route),
                    style = LtgButtonStyle.Primary,
                    onClick = { viewModel.onEvent(MoreStopsEvent.Confirm) },
                )
            }
        }
    }
    // Keyed on Unit, so the view event is sent once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        CoreAnalytics.event("multistopView")
    }
}

/**
 * Lays out the stop column beside the remove buttons, followed by a divider and the disclaimer.
 * The modifier parameter applies only to the inner Row, not to the outer Column.
 */
@Composable
private fun StopsWithActions(
    modifier: Modifier = Modifier,
    stops: List<ItemData>,
    canAdd: Boolean,
    onEvent: (MoreStopsEvent) -> Unit,
) {
    Column(Modifier.background(AppTheme.colors.bg1dp)) {
        // The Row is a traversal group, so screen readers order its children by traversalIndex:
        // stops at 0 to n - 1, remove buttons at position + 0.5, and the add button at n.
        Row(
            modifier = modifier
                .padding(vertical = 8.dp)
                .padding(start = 16.dp)
                .semantics { isTraversalGroup = true }
        ) {
            Column(Modifier
                .weight(1f)
                .semantics { isTraversalGroup = false }) {
                // onDragged reports list positions, which are turned into stop ids by indexing the
                // current stops. The Move event therefore names the stop at position from and the
                // stop at position to.
                DraggableStops(
                    stops = stops,
                    onDragged = { from, to -> onEvent(MoreStopsEvent.Move(stops[from].id, stops[to].id)) },
                    onEvent = onEvent
                )
                // stops.size is passed as the add button's traversal index, so it is read after
                // every stop row.
                AddButton(canAdd, stops.size, onEvent)
            }
            // Remove buttons appear only with at least two editable stops. Otherwise a 16dp spacer
            // keeps the right margin that the button column would have taken.
            if (stops.count { it.stop.editable } > 1) {
                RemoveActions(stops) { onEvent(MoreStopsEvent.Remove(it)) }
            } else {
                Space(16.dp)
            }
        }
        Divider(color = AppTheme.colors.strokeNeutralLighter)
        Disclaimer()
    }
}

/**
 * Draws the stop labels behind a LazyColumn of stop rows and picks, for the whole list, between
 * draggable rows and plain rows.
 */
@Composable
private fun DraggableStops(
    stops: List<ItemData>,
    onDragged: (Int, Int) -> Unit,
    onEvent: (MoreStopsEvent) -> Unit,
) {
    // Each row counts as its row height plus this 1dp. This holds both for the extra space given
    // to StopLabelsView and for the height of the static block in staticOffset.
    val staticHeight = 1.dp

    val stopLabels = remember(stops) {
        stops.map { StopLabelItem(it.id.toStopLabel(), it.stop.editable) }
    }

    // Shared drag state, DragData.Empty when idle. Only dragProducer writes it. When it leaves
    // Empty, the remember key of list becomes null, which captures the stops at that moment and
    // keeps them until the state is Empty again.
    val dragData = remember { mutableStateOf(DragData.Empty) }

    val listState = rememberLazyListState()

    // Non-editable stops are treated as a block at the top. staticOffset is their total height,
    // and staticCount is the lowest position a drag may target.
    val staticCount = remember(stops) { stops.count { !it.stop.editable } }
    // Reordering needs at least two editable stops. With fewer, every row is a SimpleStop and no
    // drag handles are shown.
    val canReorder = remember(stops) { stops.count { it.stop.editable } > 1 }

    // The shown list only follows new stops while nothing is being dragged
    val list = remember(if (dragData.value == DragData.Empty) stops else null) { stops }

    // Density converts dp sizes to the pixel units of list offsets. Example: two static rows with
    // a 56dp row height at density 2 give 2 * (112 + 2) = 228 px.
    val density = LocalDensity.current
    val staticOffset = remember(staticCount) {
        with(density) { staticCount * (RoutePlannerDefaults.height.toPx() + staticHeight.toPx()) }
    }

    Box(
        modifier = Modifier
            .background(
                RoutePlannerDefaults.containerBackground,
                RoutePlannerDefaults.containerShape
            )
            .clip(RoutePlannerDefaults.containerShape),
        contentAlignment = Alignment.CenterStart
    ) {
        // The labels are drawn as one layer behind the rows and hidden from accessibility. Each
        // row carries its own accessibility label instead.
        StopLabelsView(
            modifier = Modifier.clearAndSetSemantics { },
            extraSpace = stops.size * staticHeight,
            stopLabels = stopLabels
        )
        LazyColumn(
            modifier = Modifier.semantics { isTraversalGroup = false },
            state = listState
        ) {
            // Keyed by stop id, so Compose matches rows to stops across updates. During a drag,
            // positions come from the frozen list.
            itemsIndexed(
                items = list,
                key = { _, item -> item.id },
                itemContent = { position, data ->
                    if (canReorder) {
                        // Only the handle produces drag input. The whole row is translated and
                        // tinted from the shared state, and staticOffset stops a dragged row from
                        // rising into the static block.
                        DraggableStop(
                            item = data,
                            accessibilityLabel = getAccessibilityLabel(type = data.type),
                            traversalId = position.toFloat(),
                            modifier = Modifier
                                .height(RoutePlannerDefaults.height)
                                .fillMaxWidth()
                                .dragConsumer(
                                    dragData.value,
                                    position,
                                    listState,
                                    staticOffset)
                                .dragItemIndicator(dragData.value, position),
                            handleModifier = Modifier.dragProducer(
                                dragData,
                                position,
                                listState,
                                onDragged,
                                staticCount
                            ),
                            onClick = { onEvent(MoreStopsEvent.Update(data.id)) })
                    } else {
                        // Without reordering, non-editable stops are shown disabled and cannot be
                        // clicked.
                        SimpleStop(
                            item = data,
                            accessibilityLabel = getAccessibilityLabel(type = data.type),
                            traversalId = position.toFloat(),
                            modifier = Modifier
                                .height(RoutePlannerDefaults.height)
                                .fillMaxWidth(),
                            enabled = data.stop.editable,
                            onClick = { onEvent(MoreStopsEvent.Update(data.id)) })
                    }
                })
        }
    }
    // The key changes only when a drag starts or ends. The event is sent on the start, when the
    // state is no longer Empty.
    LaunchedEffect(dragData.value == DragData.Empty) {
        if (dragData.value != DragData.Empty) CoreAnalytics.event("onReorderStop")
    }
}

/**
 * Sets each row's vertical translation from the drag state inside its graphics layer, reading the
 * list's layoutInfo at that time. The dragged row follows the finger. Rows between the origin and
 * the target shift by one row height to open a gap. Example: dragging the row at 3 up to 1 moves
 * rows 1 and 2 down by their height, while rows 0 and 4 stay in place.
 */
private fun Modifier.dragConsumer(data: DragData, position: Int, state: LazyListState, topOffset: Float): Modifier =
    graphicsLayer {
        val off = when {
            // The clamp keeps the row's top between topOffset and the top of the last visible row.
            // Example: with initialOffset.y = 300 and topOffset = 228, offset.y cannot go below
            // -72, which leaves the row's top at 228.
            data.position == position -> {
                data.offset.y
                    .coerceAtLeast(-data.initialOffset.y + topOffset)
                    .coerceAtMost(state.layoutInfo.visibleItemsInfo.last().offset - data.initialOffset.y)
            }
            // The row's position doubles as its index into visibleItemsInfo, which matches while
            // the list is shown from its first item.
            data.dragPosition <= position && data.position > position -> // Target is above position
                state.layoutInfo.visibleItemsInfo[position].size.toFloat()
            data.dragPosition >= position && data.position < position -> // Target is below position
                -state.layoutInfo.visibleItemsInfo[position].size.toFloat()
            else -> 0f
        }
        translationY = off
    }

/**
 * Tints the dragged row with the brand color at 12% alpha, drawn over its content. composed lets
 * it read the theme color and convert 1dp to pixels.
 */
private fun Modifier.dragItemIndicator(data: DragData, position: Int): Modifier = composed {
    val color = AppTheme.colors.fillBrand.copy(alpha = .12f)
    val offset = 1.dp.toPx()
    drawWithContent {
        drawContent()
        if (data.position == position) {
            // When the target is the first row, the tint also covers 1dp above the row. Example: a
            // 112 px row with a 2 px offset is tinted from y = -2 to y = 112.
            if (data.dragPosition == 0) {
                drawRect(
                    color = color,
                    topLeft = Offset(0f, -offset),
                    size = size.copy(height = size.height + offset)
                )
            } else {
                drawRect(color = color)
            }
        }
    }
}

/**
 * Turns drag gestures on a row's handle into DragData updates and reports each change of target
 * through onDragged. pointerInput is keyed on position, so the gesture detector restarts if the
 * row is composed at another position.
 */
private fun Modifier.dragProducer(
    data: MutableState<DragData>,
    position: Int,
    state: LazyListState,
    onDragged: (Int, Int) -> Unit,
    minEnabledPosition: Int
): Modifier {
    return this.pointerInput(position) {
        // On start, the origin and the target are both this position. initialOffset keeps the
        // touch x and the row's top offset as y, so initialOffset + offset is the row's current
        // top. Cancel and end both reset to Empty, which also releases the frozen list.
        detectDragGestures(
            onDragStart = { off ->
                state.layoutInfo.visibleItemsInfo[position]
                    .also { data.value = DragData(position, position, off.copy(y = it.offset.toFloat())) }
            },
            onDragCancel = { data.value = DragData.Empty },
            onDragEnd = { data.value = DragData.Empty },
            onDrag = { _, offset ->
                val newOffset = data.value.offset + offset
                val abs = data.value.initialOffset + newOffset
                val hovered =
                    state.layoutInfo.visibleItemsInfo.firstOrNull { item ->
                        val delta = item.size / 2
                        // A row is hovered when the dragged top lies within half a row of that
                        // row's top. Example: for rows of 100 px at 0, 100 and 200, dragging the
                        // row at 100 down by 60 gives 160, inside 150..250, so index 2. At exactly
                        // 150 two ranges match, and firstOrNull picks the earlier row.
                        abs.y.toInt() in (item.offset - delta)..(item.offset + delta)
                    }
                val oldPos = data.value.dragPosition
                data.value = data.value.copy(
                    offset = newOffset,
                    dragPosition = hovered?.index?.takeIf { it >= minEnabledPosition } ?: data.value.dragPosition
                )
                val newPos = data.value.dragPosition
                if (oldPos != newPos && newPos >= minEnabledPosition) {
                    // Hovering no row, or a row below minEnabledPosition, keeps the previous
                    // target, so the target never enters the static block. onDragged fires once
                    // per target change, with the previous target rather than the origin as from.
                    onDragged(oldPos, newPos)
                }
            })
    }
}

/**
 * Shows one stop's address or placeholder with a drag handle at the end. The text is the click
 * target, and the handle carries handleModifier.
 */
@Composable
private fun DraggableStop(
    item: ItemData,
    accessibilityLabel: String,
    traversalId: Float,
    modifier: Modifier,
    handleModifier: Modifier,
    onClick: () -> Unit
) {
    val translate = getTranslate(item.stop)
    val translateForAccessibility = formatAddressForAccessibility(translate) ?: translate
    // The accessibility label is the type prompt, followed by the address in its accessibility
    // form when there is one. If formatAddressForAccessibility returns null, the plain text is
    // used.
    val a11yLabel = if (translate.isNotEmpty()) "${accessibilityLabel}, $translateForAccessibility" else accessibilityLabel
    // Start padding leaves room for the labels drawn by StopLabelsView behind the row. End padding
    // of one row height leaves room for the square handle icon.
    Box(modifier = modifier) {
        MultiStopText(
            value = translate,
            placeholderValue = getPlaceholder(item.type),
            modifier = Modifier
                .clickable(onClick = onClick)
                .semantics {
                    contentDescription = a11yLabel
                    this.traversalIndex = traversalId
                    role = Role.Button
                }
                .padding(
                    start = RoutePlannerDefaults.stopLabelsWidth,
                    end = RoutePlannerDefaults.height,
                ),
            enabled = true,
        )
        // The handle is removed from the accessibility tree, so reordering is available only by
        // touch.
        Icon(
            imageVector = Icons.Default.DragHandle,
            contentDescription = null,
            modifier = handleModifier
                .size(RoutePlannerDefaults.height)
                .wrapContentHeight()
                .clearAndSetSemantics { }
                .align(Alignment.CenterEnd),
            tint = AppTheme.colors.textTertiary
        )
    }
}

/**
 * Works like DraggableStop without a handle. When not enabled, the text is not clickable, has no
 * button role, and MultiStopText gets enabled = false.
 */
@Composable
private fun SimpleStop(
    item: ItemData,
    accessibilityLabel: String,
    traversalId: Float,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val translate = getTranslate(item.stop)
    val translateForAccessibility = formatAddressForAccessibility(translate) ?: translate
    val a11yLabel = if (translate.isNotEmpty()) "${accessibilityLabel}, $translateForAccessibility" else accessibilityLabel
    Box(modifier = modifier) {
        MultiStopText(
            value = translate,
            placeholderValue = getPlaceholder(item.type),
            modifier = Modifier
                .clickable(enabled, onClick = onClick)
                .semantics(true) {
                    // semantics(true) merges the text's descendants into one node, so the label is
                    // read as one item.
                    contentDescription = a11yLabel
                    this.traversalIndex = traversalId
                    if (enabled) role = Role.Button
                }
                .padding(
                    start = RoutePlannerDefaults.stopLabelsWidth,
                    end = RoutePlannerDefaults.height,
                ),
            enabled = enabled,
        )
    }
}

/**
 * Shows the add row only while canAdd is true. It fades and slides in, but disappears at once
 * because there is no exit animation.
 */
@Composable
private fun AddButton(canAdd: Boolean, stopsSize: Int, onEvent: (MoreStopsEvent) -> Unit) {
    AnimatedVisibility(
        visible = canAdd,
        enter = fadeIn() + slideInVertically(),
        exit = ExitTransition.None
    ) {
        // Clipping before clickable keeps the brand-colored ripple inside the container shape. The
        // traversal index equals the stop count, so the row is read after the stop rows, whose
        // indexes run from 0 to count - 1.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(RoutePlannerDefaults.height)
                .clip(RoutePlannerDefaults.containerShape)
                .semantics(true) {
                    role = Role.Button
                    traversalIndex = stopsSize.toFloat()
                }
                .clickable(interactionSource = remember { MutableInteractionSource() },
                           indication = ripple(color = AppTheme.colors.fillBrand),
                           onClick = {
                               onEvent(MoreStopsEvent.Add)
                               CoreAnalytics.event("onAddStop")
                           })
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no description, so the row's merged semantics take the Text as its
            // label.
            Icon(imageVector = Icons.Default.Add, contentDescription = null, tint = AppTheme.colors.fillBrand)
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.multistop_action_add_stop),
                style = AppTheme.typography.normalBolder,
                color = AppTheme.colors.fillBrand
            )
        }
    }
}

/**
 * A column of remove buttons with one slot per stop. Its height is stops.size row heights, so each
 * slot lines up with its stop row.
 */
@Composable
private fun RemoveActions(stops: List<ItemData>, onRemove: (StopId) -> Unit) {
    LazyColumn(modifier = Modifier
        .height(RoutePlannerDefaults.height * stops.size)
        .semantics { isTraversalGroup = false }
    ) {
        items(stops.size) { position ->
            val stop = stops[position]
            // Position 0 gets no remove action even when it is editable, and neither does any
            // non-editable stop.
            if (position == 0 || !stop.stop.editable) {
                // Stop cannot be removed, an inactive button keeps the row spacing
                IconButton(onClick = {}, modifier = Modifier.clearAndSetSemantics { }) {}
            } else {
                // Destinations use their own delete label. Every other removable row uses the stop
                // label.
                val a11yLabel =
                    if (stop.type == StopType.Destination) stringResource(R.string.accessibility_delete_destination)
                    else stringResource(R.string.accessibility_delete_stop)
                IconButton(
                    onClick = {
                        onRemove(stop.id)
                        CoreAnalytics.event("onRemoveStop")
                    },
                    modifier = Modifier.semantics {
                        // position + 0.5 places each remove button right after its own stop, whose
                        // index is position, and before the next stop.
                        this.traversalIndex = position + .5f
                    }
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = a11yLabel, tint = AppTheme.colors.textPrimary)
                }
            }
        }
    }
}

/**
 * A full-width note under the divider, on the same bg1dp background as the stop list.
 */
@Composable
private fun Disclaimer() {
    Text(
        modifier = Modifier
            .background(AppTheme.colors.bg1dp)
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .padding(horizontal = 16.dp),
        text = stringResource(R.string.multistop_stop_disclaimer),
        style = AppTheme.typography.small,
        color = AppTheme.colors.textPrimary
    )
}

/**
 * The placeholder MultiStopText gets for a stop, chosen by type. The when has no else branch, so
 * every StopType must be listed here.
 */
@Composable
private fun getPlaceholder(type: StopType) = when (type) {
    StopType.Pickup -> stringResource(R.string.multistop_title_enter_pickup)
    StopType.Stop -> stringResource(R.string.multistop_title_enter_stop)
    StopType.Destination -> stringResource(R.string.multistop_title_enter_destination)
}

/**
 * The spoken prompt for a row, which DraggableStop and SimpleStop join with the row's address.
 */
@Composable
private fun getAccessibilityLabel(type: StopType) = when(type) {
    StopType.Pickup -> stringResource(R.string.accessibility_enter_pickup_address)
    StopType.Stop -> stringResource(R.string.accessibility_enter_stop_address)
    StopType.Destination -> stringResource(R.string.accessibility_enter_destination_address)
}

/**
 * Only resolved stops produce text: the first part returned by splitAddress. Any other stop gives
 * an empty string, so its accessibility label is the prompt alone.
 */
private fun getTranslate(stop: StopItem) =
    when (stop) {
        is StopItem.Resolved -> splitAddress(stop.place.locationAndAddress.address).first
        else -> ""
    }

/**
 * Previews the stop list with adding enabled. Events are ignored.
 */
@Composable
@DayNightPreview
private fun Preview() {
    AppTheme {
        StopsWithActions(stops = previewStops, canAdd = true) {}
    }
}

/**
 * Previews a list that starts with non-editable stops, with adding enabled and events ignored.
 */
@Composable
@DayNightPreview
private fun PreviewDisabled() {
    AppTheme {
        StopsWithActions(stops = previewDisabledStops, canAdd = true) {}
    }
}

/**
 * getTranslate reads only the address, so that is all the previews need. The coordinates are zero.
 */
private fun previewPlace(name: String) =
    AddressPlace(
        locationAndAddress = LocationAndAddress(latitude = 0.0, longitude = 0.0, address = name),
        createdForServiceType = OverviewServiceType.TAXI
    )

/**
 * Stop C is resolved but not editable, and the other stops are placeholders.
 */
private val previewStops =
    listOf(
        ItemData(
            id = StopId.A,
            type = StopType.Pickup,
            stop = StopItem.Placeholder,
        ),
        ItemData(
            id = StopId.B,
            type = StopType.Stop,
            stop = StopItem.Placeholder,
        ),
        ItemData(
            id = StopId.C,
            type = StopType.Stop,
            stop = StopItem.Resolved(place = previewPlace("Preview Address C"), editable = false),
        ),
        ItemData(
            id = StopId.D,
            type = StopType.Destination,
            stop = StopItem.Placeholder,
        )
    )

/**
 * The first two stops are not editable, so staticCount is 2 and a drag cannot target position 0 or
 * 1 when reordering is shown.
 */
private val previewDisabledStops =
    listOf(
        ItemData(
            id = StopId.A,
            type = StopType.Stop,
            stop = StopItem.Resolved(place = previewPlace("Preview Address A"), editable = false),
        ),
        ItemData(
            id = StopId.B,
            type = StopType.Stop,
            stop = StopItem.Resolved(place = previewPlace("Preview Address B"), editable = false),
        ),
        ItemData(
            id = StopId.C,
            type = StopType.Stop,
            stop = StopItem.Resolved(place = previewPlace("Preview Address C"), editable = true),
        ),
        ItemData(
            id = StopId.D,
            type = StopType.Destination,
            stop = StopItem.Placeholder,
        )
    )
