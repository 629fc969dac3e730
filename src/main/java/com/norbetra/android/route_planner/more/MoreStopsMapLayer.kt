/*
 * Draws a Compose overlay over a map that joins a list of stops with line segments and marks each
 * stop with a labelled pill, placed by projecting its coordinates to screen pixels.
 * MoreStopsMapLayer collects places from the helper. On each new value it hides the overlay, swaps
 * the data after a pause and shows it again. Line and TextPoint animate from one shared Boolean
 * transition. The layer also records its root Y and height, re-projects points when the helper's
 * recompose trigger changes, and asks the helper to re-center the map when the places, the height
 * or the settled-size flag change.
 */
package com.norbetra.android.route_planner.more

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.map.mapRecomposeTrigger
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.core.utils.toSp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Length in milliseconds shared by every color, scale and alpha tween in this layer.
 */
private const val ANIMATION_DURATION = 200

@Composable
internal fun MoreStopsMapLayer(helper: MoreStopsMapHelper) {
    var mapSizeStable by remember { mutableStateOf(false) }
    var rootY by remember { mutableFloatStateOf(0f) }
    var mapHeight by remember { mutableIntStateOf(0) }
    // Keyed on mapHeight, so each height change cancels the pending delay and starts it again; the
    // flag is set only after the height has held for 300 ms.
    LaunchedEffect(mapHeight) {
        // Mark the map size as stable a while after the last height change
        delay(300)
        mapSizeStable = true
    }

    // Reading the value makes this composable depend on the trigger, so its changes recompose it
    // and re-run the projection below.
    mapRecomposeTrigger(helper.mapRecomposeFlow).value

    var visible by remember { mutableStateOf(false) }
    val visibilityTransition: Transition<Boolean> = updateTransition(visible, label = "VisibilityTransition")

    val mapCenterBtnVisible by helper.centerBtnVisible.collectAsStateWithLifecycle(initialValue = false)
    // Placeholder data kept until mapPlaces emits for the first time.
    var mapData by remember { mutableStateOf(MoreStopsMapData(originalPlacesKey = "init")) }
    // Keyed on null, so it starts once while this composable stays in the composition.
    // collectLatest cancels an unfinished hide-and-swap when a newer value arrives, so only the
    // latest data is shown.
    LaunchedEffect(null) {
        helper.mapPlaces.collectLatest { next ->
            mapPlacesCollector(
                next = next,
                onDataChange = { mapData = it },
                onVisibleUpdate = { visible = it },
            )
        }
    }
    // Re-center the map when the shown places, the map size stability or the map height change
    val mapLayerKey = if (!mapCenterBtnVisible) mapData.places else mapData.originalPlacesKey
    LaunchedEffect(mapLayerKey, mapSizeStable, mapHeight) {
        helper.centerMap()
    }

    // x is used as projected, while y is shifted by the layer's root Y. For example, a projected y
    // of 500 with rootY 120 gives 380. A place falls at Offset.Zero when no projection is
    // available.
    val itemsOnScreen = mapData.places.map { omp ->
        Item(
            name = omp.name,
            offset = helper.mapProjection?.invoke(omp.latLng)?.let { Offset(it.x.toFloat(), it.y - rootY) } ?: Offset.Zero,
            enabled = omp.editable,
        )
    }
    MapLayer(
        modifier = Modifier
            .fillMaxSize()
            .clearAndSetSemantics { }
            .onGloballyPositioned {
                // Stored for the next composition's projection. A new height also restarts the
                // settle timer and the re-centering effect.
                rootY = it.positionInRoot().y
                mapHeight = it.size.height
            },
        items = itemsOnScreen,
        visibilityTransition = visibilityTransition,
    )
}

@Composable
private fun MapLayer(
    modifier: Modifier = Modifier,
    items: List<Item>,
    visibilityTransition: Transition<Boolean>,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The line is drawn first so the pills drawn after it sit on top.
        Line(items, visibilityTransition)
        items.forEach { TextPoint(it, visibilityTransition) }
    }
}

@Composable
private fun Line(items: List<Item>, visibilityTransition: Transition<Boolean>) {
    // An empty or one-item list has no segment to draw.
    if (items.size < 2) return

    // Both colors fade to transparent while the layer is hidden.
    val animatedChangeColor by visibilityTransition.animateColor(transitionSpec = { tween(ANIMATION_DURATION) }, label = "animateColor") {
        if (it) AppTheme.colors.fillBrand.copy(alpha = .66f) else Color.Transparent
    }
    val animatedOriginColor by visibilityTransition.animateColor(transitionSpec = { tween(ANIMATION_DURATION) }, label = "animateColor") {
        if (it) AppTheme.colors.fillNeutral.copy(alpha = .66f) else Color.Transparent
    }
    Canvas(modifier = Modifier.fillMaxSize()) {
        // Draws lastIndex segments, each from one item to the next, colored by the item it ends
        // at. For example, 5 items give 4 segments.
        for (i in 0 until items.lastIndex) {
            drawLine(
                color = if (items[i + 1].enabled) animatedChangeColor else animatedOriginColor,
                start = items[i].offset,
                end = items[i + 1].offset,
                strokeWidth = 3.dp.toPx(),
            )
        }
    }
}

@Composable
private fun TextPoint(item: Item, visibilityTransition: Transition<Boolean>) {
    val scale by visibilityTransition.animateFloat(transitionSpec = { tween(ANIMATION_DURATION) }, label = "scale") {
        if (it) 1.0f else 0.7f
    }
    val alpha by visibilityTransition.animateFloat(transitionSpec = { tween(ANIMATION_DURATION) }, label = "alpha") {
        if (it) 1.0f else 0.0f
    }
    // When hidden, the pill shrinks from 24 dp to 16.8 dp. Subtracting half the size centers the
    // pill's height and its minimum width on the point, so wider labels extend to the right.
    val sizePx = 24.dp * scale
    val posOffset = sizePx / 2
    // Pixel offsets are truncated to whole pixels before conversion to dp.
    val placeOffsetXDp = item.offset.x.toInt().toDp() - posOffset
    val placeOffsetYDp = item.offset.y.toInt().toDp() - posOffset
    val backgroundColor = if (item.enabled) AppTheme.colors.fillBrand else AppTheme.colors.fillNeutral
    Box(
        modifier = Modifier
            .height(height = sizePx)
            .wrapContentWidth()
            .widthIn(min = sizePx)
            .offset(x = placeOffsetXDp, y = placeOffsetYDp)
            .background(color = backgroundColor, shape = CircleShape)
            .padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Only the label's alpha animates; the background keeps its full color.
        Text(
            text = item.name,
            color = AppTheme.colors.textInverted.copy(alpha),
            style = AppTheme.typography.sizeUnspecified.copy(fontSize = 12.dp.toSp()).medium(),
        )
    }
}

@DayNightPreview
@Composable
private fun MapLayerPreview() {
    // The transition is fixed at true. The A to B segment ends at a disabled item and is drawn
    // neutral; the segments ending at C, D and E use the brand color.
    MapLayer(
        items = listOf(
            Item("A", Offset(200f, 200f), enabled = false),
            Item("B", Offset(600f, 600f), enabled = false),
            Item("C", Offset(800f, 300f), enabled = true),
            Item("D", Offset(400f, 100f), enabled = true),
            Item("E", Offset(200f, 500f), enabled = true),
        ),
        visibilityTransition = updateTransition(true, label = "VisibilityTransition"),
    )
}

/**
 * Hides the map layer, waits briefly and then shows it again with the new [MoreStopsMapData].
 */
private suspend fun mapPlacesCollector(
    next: MoreStopsMapData,
    onDataChange: (MoreStopsMapData) -> Unit,
    onVisibleUpdate: (Boolean) -> Unit,
) {
    // Hiding first lets the 200 ms exit tweens run on the old points before the data changes; the
    // delay equals ANIMATION_DURATION.
    onVisibleUpdate(false)
    delay(200)
    // The data is set before the layer turns visible, so the new points enter with the show
    // animation.
    onDataChange(next)
    onVisibleUpdate(true)
}
