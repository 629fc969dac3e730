package com.norbetra.android.core.shortcuts

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.utils.distanceTo
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import dev.zacsweers.metro.Inject
import kotlin.math.max
import kotlin.math.pow

/**
 * Use case responsible for determining if the map should snap to a nearby favorite place.
 * The snapping logic is dynamic: the closer the map is zoomed in, the smaller the snap radius (in meters).
 */
@Inject
class SnappableFavoritePlaceUseCase(
    private val namedPlacesRepository: NamedPlacesRepository,
) {

    operator fun invoke(targetPosition: LatLng, mapZoom: Float?): PlaceSuggestion? {
        // Null until the repository has emitted places; no snapping happens then.
        val places = namedPlacesRepository.namedPlacesFlow.value ?: return null
        // Places without a position are dropped here, which lets findNearest use `!!` on position.
        val snappablePlaces = places
            .filter { it.position != null }
            .takeIf { it.isNotEmpty() } ?: return null

        val (nearestPlace, distance) = findNearest(snappablePlaces, targetPosition) ?: return null
        // A null zoom falls back to 17, which gives the 50 m radius.
        val threshold = calculateMaxSnapDistance(mapZoom ?: 17f)

        // A distance exactly equal to the threshold still snaps.
        return if (distance > threshold) null else nearestPlace
    }

    /**
     * Calculates the maximum distance (in meters) for snapping to favorite places based on map zoom level.
     *
     * The snap radius grows or shrinks depending on the zoom level:
     * - At zoom level **17f**, the result is exactly `50.0` meters.
     * - For zoom levels **below 17f** (zoomed out), the radius increases exponentially.
     * - For zoom levels **above 17f** (zoomed in), the radius decreases exponentially.
     *
     * A minimum radius of **10.0 meters** is applied to prevent excessively small snap distances.
     *
     * @param zoomLevel The current zoom level of the map.
     * @return Maximum snap distance in meters.
     */
    private fun calculateMaxSnapDistance(zoomLevel: Float): Double {
        val diff = zoomLevel - 17f
        val base = if (diff >= 0) 2.5 else 1.5
        // Zoom 15: 1.5^2 × 50 = 112.5 m. Zoom 18: 2.5^-1 × 50 = 20 m. Zoom 19 gives 8 m, which the
        // floor below raises to 10.
        val distance = base.pow(-diff.toDouble()) * DEFAULT_SNAP_DISTANCE
        return max(10.0, distance)
    }

    /**
     * On equal distances, the place that comes first in the list wins.
     */
    private fun findNearest(
        list: List<PlaceSuggestion>,
        latLng: LatLng,
    ): Pair<PlaceSuggestion, Float>? = list
        .map { it to it.position!!.toLatLng().distanceTo(latLng) }
        .minByOrNull { it.second }
}

private const val DEFAULT_SNAP_DISTANCE = 50.0
