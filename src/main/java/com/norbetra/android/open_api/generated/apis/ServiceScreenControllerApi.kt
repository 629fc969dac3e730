package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.ServiceScreenPlacesResponse
import com.norbetra.android.open_api.generated.models.ServiceScreenPlacesResponseV2
import com.norbetra.android.open_api.generated.models.ServicesResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 *
 *
 * This interface defines the methods for API calls.
 */
interface ServiceScreenControllerApi {
    /**
     *
     * Places for service screen
     * Places for service screen
     *
     *
     * @param lat  (optional)
     * @param lon  (optional)
     * @param headers Optional headers to be added to the request
     * @return [ServiceScreenPlacesResponse]
     */
    @GET("pas/service-screen/places")
    @Deprecated(message = "This api was deprecated")
    
    suspend fun getPlaces(@Query("lat") lat: kotlin.Double? = null, @Query("lon") lon: kotlin.Double? = null, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): ServiceScreenPlacesResponse

    /**
     * Places for service screen, version 2
     * 
     * @param lat  (optional)
     * @param lon  (optional)
     * @param headers Optional headers to be added to the request
     * @return [ServiceScreenPlacesResponseV2]
     */
    @GET("pas/service-screen/placesV2")
    suspend fun getPlacesV2(@Query("lat") lat: kotlin.Double? = null, @Query("lon") lon: kotlin.Double? = null, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): ServiceScreenPlacesResponseV2

    /**
     *
     * Service screen services
     * Service screen service categories and services
     *
     *
     * @param latitude  (optional)
     * @param longitude  (optional)
     * @param headers Optional headers to be added to the request
     * @return [ServicesResponse]
     */
    @GET("pas/service-screen/services")
    suspend fun getServices(@Query("lat") latitude: kotlin.Double? = null, @Query("lon") longitude: kotlin.Double? = null, @HeaderMap headers: kotlin.collections.Map<String, String> = mapOf()): ServicesResponse

}
