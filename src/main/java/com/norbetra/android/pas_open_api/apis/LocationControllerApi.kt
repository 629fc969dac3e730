package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.ActionType
import com.norbetra.android.pas_open_api.models.PlaceSuggestion
import com.norbetra.android.pas_open_api.models.PlaceSuggestions
import com.norbetra.android.pas_open_api.models.PlaceSuggestionsV2
import com.norbetra.android.pas_open_api.models.PlaceType
import com.norbetra.android.pas_open_api.models.PlaceWithCoordinates
import com.norbetra.android.pas_open_api.models.RideType
import com.norbetra.android.pas_open_api.models.SuggestionSearchType
import com.norbetra.android.pas_open_api.models.UpdateLocation
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationControllerApi {
    /**
     *
     * Deletes location.
     *
     * Responses:
     *  - 204: Location deleted.
     *  - 404: Ledger account not found.
     *
     * @param locationId
     * @param placeType CUSTOM or FAVORITE
     * @return [kotlin.Unit]
     */
    @DELETE("pas/location/{locationId}")
    suspend fun deleteLocation(@Path("locationId") locationId: kotlin.String, @Query("placeType") placeType: PlaceType, @HeaderMap headers: Map<String, String> = mapOf())

    /**
     *
     * Returns location.
     *
     * Responses:
     *  - 200: Location.
     *  - 404: Location not found.
     *
     * @param locationId
     * @param placeType CUSTOM or FAVORITE
     * @return [PlaceSuggestion]
     */
    @GET("pas/location/{locationId}")
    suspend fun getLocation(@Path("locationId") locationId: kotlin.String, @Query("placeType") placeType: PlaceType, @HeaderMap headers: Map<String, String> = mapOf()): PlaceSuggestion

    /**
     *
     * Hide location.
     *
     * Responses:
     *  - 204: Location deleted.
     *  - 404: Ledger account not found.
     *
     * @param locationId
     * @param placeType CUSTOM or FAVORITE
     * @return [kotlin.Unit]
     */
    @PUT("pas/location/{locationId}/hide")
    suspend fun hideLocation(@Path("locationId") locationId: kotlin.String, @Query("placeType") placeType: PlaceType, @HeaderMap headers: Map<String, String> = mapOf())

    /**
     *
     * Returns address for specified coordinates.
     *
     * Responses:
     *  - 200: Place with coordinates.
     *
     * @param lat
     * @param lon
     * @param xLtgTripId Marks location request to particular trip (reserved). If you are using reserved trip to pay for order, send this value alongside the PAS_TRIP_TOKEN cookie along your order.
     * @return [PlaceWithCoordinates]
     */
    @GET("pas/location/reverse-geocode")
    suspend fun reverseGeocode(@Query("lat") lat: kotlin.Double, @Query("lon") lon: kotlin.Double, @Header("x-ltg-trip-id") xLtgTripId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()): PlaceWithCoordinates

    /**
     * This api was deprecated
     * Search for suggested places based on query.
     *
     * Responses:
     *  - 200: List of suggested locations.
     *
     * @param query
     * @param xLtgTripId Marks location request to particular trip (reserved). If you are using reserved trip to pay for order, send this value alongside the PAS_TRIP_TOKEN cookie along your order.
     * @param xLtgSuggestSessionId add this id to retrieve detail information using nearest place
     * @param preferNearLat latitude
     * @param preferNearLon longitude
     * @param rideType
     * @return [PlaceSuggestions]
     */
    @Deprecated(message = "This api was deprecated")
    @GET("pas/location/suggest")
    suspend fun suggestPlaces(@Query("query") query: kotlin.String, @Header("x-ltg-trip-id") xLtgTripId: kotlin.String, @Header("x-ltg-suggest-session-id") xLtgSuggestSessionId: kotlin.String, @Query("preferNearLat") preferNearLat: kotlin.Double? = null, @Query("preferNearLon") preferNearLon: kotlin.Double? = null, @Query("rideType") rideType: RideType? = null, @HeaderMap headers: Map<String, String> = mapOf()): PlaceSuggestions

    /**
     *
     * Search for suggested places based on query.
     *
     * Responses:
     *  - 200: List of suggested locations.
     *
     * @param query
     * @param xLtgTripId Marks location request to particular trip (reserved). If you are using reserved trip to pay for order, send this value alongside the PAS_TRIP_TOKEN cookie along your order.
     * @param xLtgSuggestSessionId add this id to retrieve detail information using nearest place
     * @param preferNearLat latitude
     * @param preferNearLon longitude
     * @param searchType
     * @param pickupId needed when search is executed for DELIVERY RIDE
     * @param actionType DESTINATION or PICKUP
     * @return [PlaceSuggestionsV2]
     */
    @GET("pas/location/suggestV2")
    suspend fun suggestPlacesV2(@Query("query") query: kotlin.String, @Header("x-ltg-trip-id") xLtgTripId: kotlin.String, @Header("x-ltg-suggest-session-id") xLtgSuggestSessionId: kotlin.String, @Query("preferNearLat") preferNearLat: kotlin.Double? = null, @Query("preferNearLon") preferNearLon: kotlin.Double? = null, @Query("searchType") searchType: SuggestionSearchType? = null, @Query("pickupId") pickupId: kotlin.String? = null, @Query("actionType") actionType: ActionType? = null, @HeaderMap headers: Map<String, String> = mapOf()): PlaceSuggestionsV2

    /**
     *
     * Retrieves detail information for suggested place. Use this if you want to return coordinates about suggested place.
     *
     * Responses:
     *  - 200: Place with coordinates.
     *
     * @param placeId
     * @param xLtgTripId Marks location request to particular trip (reserved). If you are using reserved trip to pay for order, send this value alongside the PAS_TRIP_TOKEN cookie along your order.
     * @param xLtgSuggestSessionId add this id to retrieve detail information will be more accurate
     * @return [PlaceWithCoordinates]
     */
    @GET("pas/location/suggest/{placeId}")
    suspend fun suggestedPlaceDetails(@Path("placeId") placeId: kotlin.String, @Header("x-ltg-trip-id") xLtgTripId: kotlin.String, @Header("x-ltg-suggest-session-id") xLtgSuggestSessionId: kotlin.String, @HeaderMap headers: Map<String, String> = mapOf()): PlaceWithCoordinates

    /**
     *
     * Updates passenger's saved location.
     *
     * Responses:
     *  - 204: Location updated.
     *  - 404: Location not found.
     *
     * @param locationId
     * @param updateLocation
     * @return [kotlin.Unit]
     */
    @PUT("pas/location/{locationId}")
    suspend fun updateLocation(@Path("locationId") locationId: kotlin.String, @Body updateLocation: UpdateLocation, @HeaderMap headers: Map<String, String> = mapOf())

}
