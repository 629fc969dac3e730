/*
 * Draws a Compose canvas overlay on top of a map: geographic coordinates are projected to screen
 * pixels through a converter taken from a provider, then a solid route line, dotted walking
 * sections and ringed position markers are painted. A value from the map recompose flow keys a
 * fresh converter, and each projected point list is remembered against its input list and the
 * current converter, so points are reprojected when either changes. Walking sections depend on the
 * route being present. Markers are painted last so they sit above both kinds of line.
 */
package com.norbetra.android.pas.feature.order.map.overview

import android.graphics.Point
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.map.MapRecomposeState
import com.norbetra.android.core.map.mapRecomposeTrigger
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Dotted paths repeat a zero-length dash every DOT_SPACING_DP, so the round-capped 4dp stroke
 * renders as 4dp dots whose centres are 6dp apart, leaving 2dp gaps.
 */
private const val DOT_SPACING_DP = 6
private const val STROKE_WIDTH_DP = 4

/**
 * Overlay over maps showing result of `positionsCoordinates`, waypoints and `routeCoordinates` of precalculated routes.
 */
@Composable
fun RouteMapLayer(
    modifier: Modifier = Modifier,
    positionsCoordinates: List<LatLng>,
    routeCoordinates: List<LatLng>?,
    walkingRoutesCoordinates: List<Pair<LatLng, LatLng>>?,
    screenPointConvertorProvider: () -> ScreenPointConvertor,
    mapRecomposeFlow: Flow<MapRecomposeState>,
) {
    // Read only as a remember key: a new value makes the provider run again below, and the new
    // converter then reprojects every point list.
    val forceRecome = mapRecomposeTrigger(mapRecomposeFlow).value

    val screenPointConvertor = remember(forceRecome) {
        screenPointConvertorProvider()
    }
    val positionsPoints = remember(positionsCoordinates, screenPointConvertor) {
        positionsCoordinates.toPointsList(screenPointConvertor)
    }
    val actualRoutePoints = remember(routeCoordinates, screenPointConvertor) {
        routeCoordinates?.toPointsList(screenPointConvertor)
    }
    val walkingRoutesPoints = remember(walkingRoutesCoordinates, screenPointConvertor) {
        // Each pair becomes a two-point list, so every walking section is drawn as one straight
        // segment between its endpoints.
        walkingRoutesCoordinates?.map { coordinates ->
            listOf(coordinates.first, coordinates.second).toPointsList(screenPointConvertor)
        }
    }

    val routeColor = AppTheme.colors.fillBrand
    val walkingRouteColor = AppTheme.colors.textSecondary
    val pointInnerColor = AppTheme.colors.textInverted
    val pointOuterColor = AppTheme.colors.fillBrand

    Canvas(modifier.fillMaxSize()) {
        // Walking sections are drawn inside this block, so a null route hides them even when
        // walking coordinates are given.
        actualRoutePoints?.let { actualRouteOrEstimateRoutePoints ->
            drawPath(actualRouteOrEstimateRoutePoints, routeColor)
            walkingRoutesPoints?.forEach { walkingRouteSection ->
                drawPath(walkingRouteSection, walkingRouteColor, isDoted = true)
            }
        }
        // Drawn after the lines so markers overlay them.
        positionsPoints.forEach { point ->
            drawPoint(point, pointInnerColor, pointOuterColor)
        }
    }
}

private fun List<LatLng>.toPointsList(screenPointConvertor: ScreenPointConvertor) = this.map { latLng ->
    screenPointConvertor.toScreenLocation(latLng)
}

private fun DrawScope.drawPoint(point: Point, pointInnerColor: Color, pointOuterColor: Color) {
    val center = Offset(point.x.toFloat(), point.y.toFloat())
    // The 2dp inner circle covers the centre of the 6dp outer one, leaving a 4dp-wide ring in the
    // outer colour.
    drawCircle(color = pointOuterColor, radius = 6.dp.toPx(), center = center)
    drawCircle(color = pointInnerColor, radius = 2.dp.toPx(), center = center)
}

private fun DrawScope.drawPath(points: List<Point>, color: Color, isDoted: Boolean = false) {
    val path = Path()

    // An empty list draws nothing; a single point gives a path with only a move, since the range
    // 1..0 below is empty.
    val firstPoint = points.firstOrNull() ?: return
    path.moveTo(firstPoint.x.toFloat(), firstPoint.y.toFloat())

    for (i in 1..points.lastIndex) {
        val point = points[i]
        path.lineTo(point.x.toFloat(), point.y.toFloat())
    }

    drawPath(
        path = path,
        color = color,
        style = Stroke(
            width = STROKE_WIDTH_DP.dp.toPx(),
            cap = StrokeCap.Round,
            pathEffect = if (isDoted) {
                PathEffect.dashPathEffect(floatArrayOf(0f, DOT_SPACING_DP.dp.toPx()))
            } else {
                null
            }
        )
    )
}

@DayNightPreview
@Composable
private fun RouteMapLayerPreview() {
    Box(
        Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTransformGestures { _, pan, zoom, rotation ->
                    // disabled pan, zoom
                }
            }
    )
    RouteMapLayer(
        positionsCoordinates = PreviewData.routePreviewPositions,
        routeCoordinates = PreviewData.routePreviewActualRoute,
        walkingRoutesCoordinates = PreviewData.routePreviewWalkingRoute,
        screenPointConvertorProvider = {
            object : ScreenPointConvertor {
                /**
                 * Truncates before scaling, so latitude 12.7 becomes x = 120; latitude maps to x
                 * and longitude to y.
                 */
                override fun toScreenLocation(latLng: LatLng): Point =
                    Point(latLng.latitude.toInt() * 10, latLng.longitude.toInt() * 10)
            }
        },
        mapRecomposeFlow = flow<MapRecomposeState> {}
    )
}
