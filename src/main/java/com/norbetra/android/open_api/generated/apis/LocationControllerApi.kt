package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceSuggestionsV2
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import com.norbetra.android.open_api.generated.models.SuggestionSearchType
import com.norbetra.android.open_api.generated.models.UpdateLocation
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT

interface LocationControllerApi {
    /**
     * Deletes location with the given id.
     * 
     * @param locationId id of a location to delete or hide
     * @param placeType type of a location
     * @param headers Map of headers to replace or currently present headers
     */
    @DELETE("pas/location/{locationId}")
    suspend fun deleteLocation(@retrofit2.http.Path("locationId") locationId: kotlin.String, @retrofit2.http.Query("placeType") placeType: PlaceType, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): Unit

    /**
     * Fetches the location with the given id.
     * 
     * @param locationId id of a location to fetch
     * @param placeType type of a location
     * @param headers Map of headers to replace or currently present headers
     * @return [PlaceSuggestion]
     */
    @GET("pas/location/{locationId}")
    suspend fun getLocation(@retrofit2.http.Path("locationId") locationId: kotlin.String, @retrofit2.http.Query("placeType") placeType: PlaceType, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): PlaceSuggestion

    /**
     * Hides the location with the given id.
     * 
     * @param locationId id of a location to delete or hide
     * @param placeType type of a location
     * @param headers Map of headers to replace or currently present headers
     */
    @PUT("pas/location/{locationId}/hide")
    suspend fun hideLocation(@retrofit2.http.Path("locationId") locationId: kotlin.String, @retrofit2.http.Query("placeType") placeType: PlaceType, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): Unit

    /**
     * Returns address based on latitude and longitude
     * 
     * @param headers Map of headers to replace or currently present headers
     * @return [PlaceWithCoordinates]
     */
    @GET("pas/location/reverse-geocode")
    suspend fun reverseGeocode(@retrofit2.http.Query("lat") lat: kotlin.Double, @retrofit2.http.Query("lon") lon: kotlin.Double, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): PlaceWithCoordinates

    /**
     * Provides place suggestions (V2).
     * 
     * @param preferNearLat Latitude around which the suggestions will be provided.
     * @param preferNearLon Longitude around which the suggestions will be provided.
     * @param searchType The suggestion search type.
     * @param pickupId ID of the pickup place from suggested places.
     * @param actionType Type of the provided location.
     * @param headers Map of headers to replace or currently present headers
     * @return [PlaceSuggestionsV2]
     */
    @GET("pas/location/suggestV2")
    suspend fun suggestPlacesV2(@retrofit2.http.Query("query") query: kotlin.String, @retrofit2.http.Header("x-ltg-suggest-session-id") xLtgSuggestSessionId: kotlin.String, @retrofit2.http.Query("preferNearLat") preferNearLat: kotlin.Double? = null, @retrofit2.http.Query("preferNearLon") preferNearLon: kotlin.Double? = null, @retrofit2.http.Query("searchType") searchType: SuggestionSearchType? = null, @retrofit2.http.Query("pickupId") pickupId: kotlin.String? = null, @retrofit2.http.Query("actionType") actionType: ActionType? = null, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): PlaceSuggestionsV2

    /**
     * Provides suggestion details based on provided place ID.
     * 
     * @param headers Map of headers to replace or currently present headers
     * @return [PlaceWithCoordinates]
     */
    @GET("pas/location/suggest/{placeId}")
    suspend fun suggestedPlaceDetails(@retrofit2.http.Path("placeId") placeId: kotlin.String, @retrofit2.http.Header("x-ltg-suggest-session-id") xLtgSuggestSessionId: kotlin.String, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): PlaceWithCoordinates

    /**
     * Updates a location with the provided ID using the data from the request body.
     * 
     * @param locationId id of a location to update
     * @param headers Map of headers to replace or currently present headers
     */
    @PUT("pas/location/{locationId}")
    suspend fun updateLocation(@retrofit2.http.Path("locationId") locationId: kotlin.String, @retrofit2.http.Body updateLocation: UpdateLocation, @retrofit2.http.HeaderMap headers: Map<String, String> = mapOf()): Unit

}
