/*
 * Places the pickup and drop off boxes over the map, next to their screen points. The composable
 * turns each place's latLng into a screen point through the contract's converter. It keeps the
 * overlay's bounds and each box's measured size in state. A LaunchedEffect passes these into
 * getOffset and recomputes both offsets whenever any of them changes. A box must be measured
 * before its offset can be right, so the first pass uses zero sizes and a second pass follows once
 * onSizeChanged reports the real sizes.
 */
package com.norbetra.android.pas.feature.order.map.overview

import android.graphics.Point
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toIntRect
import com.norbetra.android.core.map.MapRecomposeState
import com.norbetra.android.core.map.mapRecomposeTrigger
import com.norbetra.android.core.utils.toDp
import kotlinx.coroutines.flow.Flow

/**
 * Layer used to display pickup and drop off places as floating layer on map overview screen.
 */
@Composable
fun FloatingPlacesLayer(
    modifier: Modifier = Modifier,
    contract: FloatingPlacesLayerContract,
    mapRecomposeFlow: Flow<MapRecomposeState>,
    excludedArea: IntSize,
) {
    // Bounds of the full-size overlay, written by the outer Box's onSizeChanged; until the first
    // layout they are zero, so in getOffset the left bound is margin and the right bound is minus
    // margin.
    var overlaySize by remember { mutableStateOf(IntRect.Zero) }
    var pickupOffset by remember { mutableStateOf(DpOffset.Zero) }
    var dropOffOffset by remember { mutableStateOf(DpOffset.Zero) }

    // Measured box sizes, fed back from each box's onSizeChanged so the offsets can take each
    // box's width and height into account.
    var pickupSize by remember { mutableStateOf(IntSize.Zero) }
    var dropOffSize by remember { mutableStateOf(IntSize.Zero) }

    val pickup = contract.pickup
    val dropOff = contract.dropOff

    // get screen convertor and convert latLngs to them
    val density = LocalDensity.current
    // Gap between a point and its box, in pixels to match the screen points that getOffset works
    // with.
    val margin = remember { with(density) { placeBoxMargin.toPx() }.toInt() }
    val screenPointConvertor = contract.screenPointConvertorProvider()
    val pickupPoint = screenPointConvertor.toScreenLocation(pickup.latLng)
    val dropOffPoint = screenPointConvertor.toScreenLocation(dropOff.latLng)

    // widest a place box may be: container width without the excluded area and a small gap
    val screenWidth = LocalWindowInfo.current.containerSize.width.toDp()
    val maxWidth = remember(screenWidth, excludedArea, density) {
        screenWidth - with(density) { excludedArea.width.toDp() } - 8.dp
    }

    LaunchedEffect(pickupPoint, pickupSize, dropOffPoint, dropOffSize, overlaySize) {
        // Screen y grows downward, so this is true when pickup is lower on screen; that box then
        // gets top = true and hangs below its point while the other box sits above its own,
        // pushing the two boxes apart.
        val pickupIsAbove = pickupPoint.y > dropOffPoint.y

        pickupOffset = getOffset(
            point = pickupPoint,
            size = pickupSize,
            margin = margin,
            mapBounds = overlaySize,
            top = pickupIsAbove,
            excludedArea = excludedArea
        )
        dropOffOffset = getOffset(
            point = dropOffPoint,
            size = dropOffSize,
            margin = margin,
            mapBounds = overlaySize,
            top = !pickupIsAbove,
            excludedArea = excludedArea
        )
    }

    // trigger recomposition on significant map change
    mapRecomposeTrigger(mapRecomposeFlow).value

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { overlaySize = it.toIntRect() }
    ) {
        // Separate traversal groups with indices 0 and 1 make accessibility services read the
        // pickup box before the drop off box.
        Box(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                traversalIndex = 0f
            }
        ) {
            // widthIn comes before onSizeChanged, so the reported size is the capped one that
            // getOffset positions.
            FloatingPickup(
                modifier = Modifier
                    .widthIn(min = 0.dp, max = maxWidth)
                    .offset(pickupOffset.x, pickupOffset.y)
                    .onSizeChanged { pickupSize = it },
                contract = pickup
            )
        }
        Box(
            modifier = Modifier.semantics {
                isTraversalGroup = true
                traversalIndex = 1f
            }
        ) {
            FloatingDropOff(
                modifier = Modifier
                    .widthIn(min = 0.dp, max = maxWidth)
                    .offset(dropOffOffset.x, dropOffOffset.y)
                    .onSizeChanged { dropOffSize = it },
                contract = dropOff
            )
        }
    }
}

/**
 * Returns the top-left offset for a box of the given size next to point, with all inputs in
 * pixels. When top is true, y is the point plus margin; otherwise the box sits its height plus
 * margin above the point. x comes from the first matching branch, so the order of the branches
 * matters.
 */
private fun getOffset(
    point: Point,
    size: IntSize,
    margin: Int,
    mapBounds: IntRect,
    top: Boolean,
    excludedArea: IntSize,
): DpOffset {
    val horizontalHalf = size.width / 2

    val leftBound = mapBounds.left + margin
    val rightBound = mapBounds.right - margin

    val x: Int
    val y: Int
    when {
        // Treats the excluded area as a rectangle starting at 0,0 and pins the box to its right
        // edge. Example: area 200x150, box 100x40, margin 10, point (220, 100), top false: 220 <
        // 250 and 100 < 190, so x = 200 and y = 100 - 40 - 10 = 50.
        point.x > 0 &&
            point.x < excludedArea.width + horizontalHalf &&
            point.y < excludedArea.height + (if (top) 0 else size.height) -> {
            x = excludedArea.width
            y = if (top) point.y + margin else point.y - size.height - margin
        }
        // A point outside the margin bounds anchors the box's left edge, or in the next branch its
        // right edge, on the point itself.
        point.x < leftBound ->  {
            x = point.x
            y = if (top) point.y + margin else point.y - size.height - margin
        }
        point.x > rightBound ->  {
            x = point.x - size.width
            y = if (top) point.y + margin else point.y - size.height - margin
        }
        // Within half a box of a bound, centering would cross that bound, so the box is clamped to
        // it. Example: bounds 0..1080, margin 10, width 200: point x 60 is under 110, giving x =
        // 10.
        point.x < leftBound + horizontalHalf ->  {
            x = leftBound
            y = if (top) point.y + margin else point.y - size.height - margin
        }
        point.x > rightBound - horizontalHalf -> {
            x = rightBound - size.width
            y = if (top) point.y + margin else point.y - size.height - margin
        }
        else -> {
            // Centered on the point: with the bounds above, point x 540 gives 540 - 100 = 440.
            x = point.x - horizontalHalf
            y = if (top) point.y + margin else point.y - size.height - margin
        }
    }
    // Pixel values are turned into Dp through toDp so that Modifier.offset can apply them.
    return DpOffset(x.toDp.dp, y.toDp.dp)
}

private val placeBoxMargin = 10.dp
