package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.open_api.generated.models.DeliveryServiceType
import com.norbetra.android.pas_open_api.models.NgAddressCollection
import com.norbetra.android.open_api.generated.models.RideType

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both methods send the same optional query parameters, and Retrofit omits those that are null, so
 * a bare call sends none. They differ only in path, pas/location/autocomplete or v3.0/places, and
 * both return NgAddressCollection.
 */
interface AutocompleteControllerApi {
  /**
   * Autocomplete
   *
   * @param q Query
   * @param lat Latitude
   * @param lng Longitude
   * @param rideType Type of the ride
   * @param deliveryServiceType Delivery service type
   * @param lang Language code
   * @return [NgAddressCollection]
   */
  @GET("pas/location/autocomplete")
  suspend fun autocomplete(@Query("q") q: kotlin.String? = null, @Query("lat") lat: kotlin.Double? = null, @Query("lng") lng: kotlin.Double? = null, @Query("rideType") rideType: RideType? = null, @Query("deliveryServiceType") deliveryServiceType: DeliveryServiceType? = null, @Query("lang") lang: kotlin.String? = null): NgAddressCollection

  /**
   * @param q Query
   * @param lat Latitude
   * @param lng Longitude
   * @param rideType Type of the ride
   * @param deliveryServiceType Delivery service type
   * @param lang Language code
   */
  @GET("v3.0/places")
  suspend fun autocomplete1(@Query("q") q: kotlin.String? = null, @Query("lat") lat: kotlin.Double? = null, @Query("lng") lng: kotlin.Double? = null, @Query("rideType") rideType: RideType? = null, @Query("deliveryServiceType") deliveryServiceType: DeliveryServiceType? = null, @Query("lang") lang: kotlin.String? = null): NgAddressCollection
}
