package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.GuidedArea
import com.norbetra.android.open_api.generated.models.GuidedAreaBestPointRequest
import com.norbetra.android.open_api.generated.models.GuidedAreaBestPointsRequest
import com.norbetra.android.open_api.generated.models.LegacyRegionInfo
import com.norbetra.android.open_api.generated.models.LocationInfo
import com.norbetra.android.open_api.generated.models.RegionInfo
import com.norbetra.android.open_api.generated.models.StopGuidedAreas
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for region and location lookups. Paths have no leading slash, so they resolve
 * under the base URL's path. legacyRegionInfo sits under v2/ while the rest use pas/, and only it
 * takes a lang query parameter. locationInfo is a POST, yet it carries lat and lon as query
 * parameters and sends no body. Non-2xx responses throw.
 */
interface RegionInfoControllerApi {
    /**
     * Fetch information about guided area
     *
     * @return [GuidedArea]
     */
    @POST("pas/recommended-guided-area-point")
    suspend fun guidedAreaInfo(@Body guidedAreaBestPointRequest: GuidedAreaBestPointRequest, @HeaderMap headers: Map<String, String> = emptyMap()): GuidedArea

    /**
     * Fetch information about guided areas close to route
     *
     * @return [StopGuidedAreas]
     */
    @POST("pas/route-recommended-points")
    suspend fun guidedAreasInfo(@Body guidedAreaBestPointsRequest: GuidedAreaBestPointsRequest, @HeaderMap headers: Map<String, String> = emptyMap()): StopGuidedAreas

    /**
     * Fetch information about region
     *
     * @param lat Latitude
     * @param lon Longitude
     * @return [LegacyRegionInfo]
     */
    @GET("v2/regionInfo")
    suspend fun legacyRegionInfo(@Query("lat") lat: kotlin.Double, @Query("lon") lon: kotlin.Double, @Query("lang") lang: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): LegacyRegionInfo

    /**
     * Fetch information about location
     *
     * @param lat Latitude
     * @param lon Longitude
     * @return [LocationInfo]
     */
    @POST("pas/location-info")
    suspend fun locationInfo(@Query("lat") lat: kotlin.Double, @Query("lon") lon: kotlin.Double, @HeaderMap headers: Map<String, String> = emptyMap()): LocationInfo

    /**
     * Fetch information about region
     *
     * @param lat Latitude
     * @param lon Longitude
     * @return [RegionInfo]
     */
    @GET("pas/region-info")
    suspend fun regionInfo(@Query("lat") lat: kotlin.Double, @Query("lon") lon: kotlin.Double, @HeaderMap headers: Map<String, String> = emptyMap()): RegionInfo

}
