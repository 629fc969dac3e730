/*
 * Draws an animated overlay of named stop markers joined by lines on top of a map.
 * MoreStopsMapLayer collects place lists from the contract, hides the overlay, swaps in the new
 * list after a short pause and shows it again, so a single Boolean transition drives the fades and
 * scaling in Line and TextPoint. Each place is projected to pixels through the contract's
 * projection and shifted into this layer's coordinates. The map is recentred when the places, the
 * layer height or its settled state change.
 */
package com.norbetra.android.route_planner.screens.more

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateColor
import androidx.compose.animation.core.animateFloat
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
import com.norbetra.android.route_planner.more.MoreStopsMapHelper as MoreStopsMapContract
import com.norbetra.android.route_planner.more.MoreStopsMapData

/**
 * Length in milliseconds of every color, scale and alpha animation below.
 */
private const val ANIMATION_DURATION = 200

@Composable
fun MoreStopsMapLayer(contract: MoreStopsMapContract) {
    // Each change of mapHeight restarts the effect and cancels its pending delay, so this turns
    // true only after the height has held for 300 ms; nothing sets it back to false.
    var mapSizeStable by remember { mutableStateOf(false) }
    // Subtracted from every projected y so that markers are positioned relative to this layer's
    // Box rather than the root.
    var mapTopY by remember { mutableFloatStateOf(0F) }
    var mapHeight by remember { mutableIntStateOf(0) }

    LaunchedEffect(mapHeight) {
        delay(300)
        mapSizeStable = true
    }

    // The result is discarded; the read is made during composition so this composable recomposes
    // with the trigger and the projected offsets below are recomputed.
    contract.mapRecomposeFlow.mapRecomposeTrigger().value

    var visibilityState: Boolean by remember { mutableStateOf(false) }
    val transition = updateTransition(visibilityState, label = "VisibilityTransition")
    val centerBtnVisible by contract.centerBtnVisible.collectAsStateWithLifecycle(false)
    var data: MoreStopsMapData by remember { mutableStateOf(MoreStopsMapData(originalPlacesKey = "init")) }

    // A constant key starts this collector once for the composable's lifetime. Because of
    // collectLatest, a new list arriving during the 200 ms pause cancels the pending swap, so only
    // the latest list is shown.
    LaunchedEffect(null) {
        contract.mapPlaces.collectLatest {
            visibilityState = false
            // Matches ANIMATION_DURATION, letting the hide animation finish before the markers
            // change.
            delay(200)
            data = it
            visibilityState = true
        }
    }

    // While the center button is hidden, any change to the places list recentres; while it is
    // shown, only a change of originalPlacesKey does.
    LaunchedEffect(if (!centerBtnVisible) data.places else data.originalPlacesKey, mapSizeStable, mapHeight) {
        contract.centerMap()
    }

    MapLayer(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                mapTopY = it.positionInRoot().y
                mapHeight = it.size.height
            },
        items = data.places.map {
            // A null projection or projected point puts the marker at Offset.Zero. Example: a
            // point projected to (150, 420) with mapTopY 80 becomes Offset(150, 340).
            Item(it.name, contract.mapProjection?.invoke(it.latLng)?.let { Offset(it.x.toFloat(), it.y - mapTopY) } ?: Offset.Zero, it.editable)
        },
        transition = transition
    )
}

@Composable
private fun MapLayer(modifier: Modifier = Modifier, items: List<Item>, transition: Transition<Boolean>) {
    Box(modifier) {
        Line(items, transition)
        items.forEach {
            TextPoint(it, transition)
        }
    }
}

@Composable
private fun Line(
    items: List<Item>,
    transition: Transition<Boolean>
) {
    // A segment needs two points, so empty or single-item lists draw nothing.
    if (items.size < 2) return

    val lineColor by transition.animateColor(
        transitionSpec = { tween(ANIMATION_DURATION) },
        label = "animateColor"
    ) {
        if (it) AppTheme.colors.fillBrand.copy(alpha = 0.66F) else Color.Transparent
    }

    val deactivatedColor by transition.animateColor(
        transitionSpec = { tween(ANIMATION_DURATION) },
        label = "animateColor"
    ) {
        if (it) AppTheme.colors.fillNeutral.copy(alpha = 0.66F) else Color.Transparent
    }

    Canvas(Modifier.fillMaxSize()) {
        // Draws lastIndex segments, from item i to item i + 1; five items give four. Each segment
        // takes the color of its end item's enabled flag.
        for (i in 0..< items.lastIndex) {
            drawLine(
                color = if (items[i + 1].enabled) lineColor else deactivatedColor,
                start = items[i].offset,
                end = items[i + 1].offset,
                strokeWidth = 3.dp.toPx()
            )
        }
    }
}

@Composable
private fun TextPoint(item: Item, transition: Transition<Boolean>) {
    val scale by transition.animateFloat(
        transitionSpec = { tween(ANIMATION_DURATION) },
        label = "scale"
    ) {
        if (it) 1F else 0.7F
    }

    val alpha by transition.animateFloat(
        transitionSpec = { tween(ANIMATION_DURATION) },
        label = "alpha"
    ) {
        if (it) 1F else 0F
    }

    // 24 dp when visible, 16.8 dp at the hidden scale of 0.7.
    val size = 24.dp * scale

    // Height is fixed at size while width grows to fit the text plus padding. The offset subtracts
    // half of size on both axes, so the marker is centred vertically, but a label wider than size
    // extends to the right.
    Box(
        Modifier
            .height(size)
            .wrapContentWidth()
            .widthIn(size)
            .offset(
                item.offset.x.toInt().toDp() - size / 2,
                item.offset.y.toInt().toDp() - size / 2
            )
            .background(
                if (item.enabled) AppTheme.colors.fillBrand else AppTheme.colors.fillNeutral,
                CircleShape
            )
            .padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only the text fades; the background color is not animated, so hiding relies on the
        // marker shrinking.
        Text(
            text = item.name,
            color = AppTheme.colors.textInverted.copy(alpha = alpha),
            style = AppTheme.typography.sizeUnspecified.copy(fontSize = 12.dp.toSp()).medium()
        )
    }
}

@Composable
@DayNightPreview
private fun MapLayerPreview() {
    // Transition is pinned to visible, and the list mixes disabled and enabled items so both line
    // and marker colors show.
    MapLayer(
        items =
            listOf(
                Item("A", Offset(200F, 200F), false),
                Item("B", Offset(600F, 600F), false),
                Item("C", Offset(800F, 300F), true),
                Item("D", Offset(400F, 100F), true),
                Item("E", Offset(200F, 500F), true)
            ),
        transition = updateTransition(true, label = "VisibilityTransition")
    )
}
