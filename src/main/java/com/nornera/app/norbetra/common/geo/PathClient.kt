/*
 * Fetches and decodes route polylines for a ride, keeping two independent single-entry caches: one
 * for the taxi-to-pickup route and one for the planned route. Each cache has an in-flight flag, so
 * at most one request per route type runs at a time. The flag is cleared in onPostExecute of the
 * server callback. Results come back through the caller's lambda, at once on a cache hit.
 */
package com.nornera.app.norbetra.common.geo

import com.nornera.api.taxi.value.RoutePlan
import com.nornera.api2.taxi.OrderingApi
import com.norbetra.android.core.analytics.AbstractAnalytics
import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.map.Coordinates
import javax.inject.Inject
import retrofit2.Response

/**
 * Class for handling path between two points.
 */
@CommonScope
class PathClient @Inject constructor(
    private val orderingApi: OrderingApi,
    private val serverCallbackService: ServerCallbackService,
    private val analytics: AbstractAnalytics
) {

    /**
     * Holds the ride id paired with its decoded arrival path; only the latest successful response
     * is kept.
     */
    private var arrivalPath: Pair<String, List<LatLng>>? = null
    private var arrivalPathCallbackRunning: Boolean = false

    /**
     * Loads path between actual taxi position and pick up location.
     */
    fun getArrivalPath(
        rideId: String,
        taxiPosition: Coordinates,
        forcedReload: Boolean,
        result: (List<LatLng>) -> Unit
    ) {
        // The cache key is the ride id alone, so a taxi that has moved still gets the cached path
        // unless forcedReload is true.
        arrivalPath?.let { currentArrivalPath ->
            if (!forcedReload && rideId == currentArrivalPath.first) {
                result.invoke(currentArrivalPath.second)
                return
            }
        }

        // A call made while a request is pending returns without ever invoking its result lambda;
        // only the first caller's lambda receives the response.
        if (arrivalPathCallbackRunning) {
            return
        }

        arrivalPathCallbackRunning = true
        orderingApi.getArrivalRoute(
            rideId,
            taxiPosition.latitude,
            taxiPosition.longitude
        ).enqueue(
            serverCallbackService.getCallback(object : ServerCallback<RoutePlan> {
                override fun onSuccess(response: RoutePlan?) {
                    super.onSuccess(response)
                    val path = PolylineDecoder.decodePoints(response!!.path)
                    arrivalPath = Pair(rideId, path)
                    result.invoke(path)
                }

                // Logs an analytics event for every error response and returns true only for HTTP
                // 404.
                override fun onInterceptErrorResponse(response: Response<RoutePlan>): Boolean {
                    analytics.event("getArrivalRouteFailed")
                    return response.code() == 404
                }

                override fun onPostExecute() {
                    super.onPostExecute()
                    arrivalPathCallbackRunning = false
                }
            })
        )
    }

    private var estimatedPath: Pair<String, List<LatLng>>? = null
    private var estimatedPathCallbackRunning: Boolean = false

    /**
     * Loads path between pick up point and destination point.
     */
    fun getEstimatedPath(
        rideId: String,
        legId: String?,
        forcedReload: Boolean,
        result: (List<LatLng>) -> Unit
    ) {
        // The leg id is appended to the key but not sent to the server. For example, ride "R7"
        // with leg "L1" caches under "R7L1", and with no leg under "R7".
        val cacheKey = if (legId != null) rideId + legId else rideId
        estimatedPath?.let { currentEstimatedPath ->
            if (!forcedReload && cacheKey == currentEstimatedPath.first) {
                result.invoke(currentEstimatedPath.second)
                return
            }
        }

        if (estimatedPathCallbackRunning) {
            return
        }

        estimatedPathCallbackRunning = true
        orderingApi.getPlannedRoute(rideId).enqueue(
            serverCallbackService.getCallback(object : ServerCallback<RoutePlan> {
                override fun onSuccess(response: RoutePlan?) {
                    super.onSuccess(response)
                    val path = PolylineDecoder.decodePoints(response!!.path)
                    // Replaced only on success, so a failed request leaves the previous entry
                    // usable.
                    estimatedPath = Pair(cacheKey, path)
                    result.invoke(path)
                }

                override fun onInterceptErrorResponse(response: Response<RoutePlan>): Boolean {
                    analytics.event("getPlannedRouteFailed")
                    return response.code() == 404
                }

                override fun onPostExecute() {
                    super.onPostExecute()
                    estimatedPathCallbackRunning = false
                }
            })
        )

    }
}
