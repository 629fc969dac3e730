/*
 * Retrofit declarations for v3.0 endpoints: place search, reverse geocoding, notes, credit balance
 * and code redemption, and the passenger's project codes.
 */
package com.nornera.api2.taxi;

import com.nornera.api.taxi.GeoPoint;
import com.nornera.api.taxi.v3.AddressCollection;
import com.nornera.api.taxi.v3.ApplyCodeRequest;
import com.nornera.api.taxi.v3.CreditBalance;
import com.nornera.api.taxi.v3.NoteCollection;
import com.nornera.api.taxi.v3.ProjectCodes;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NorbetraV3Api {

  /**
   * Latitude and longitude are boxed Doubles, so either may be null, and Retrofit then omits that
   * parameter. The longitude key here is lng.
   */
  @GET("v3.0/places")
  Call<AddressCollection> places(@Query("q") String text,
                                 @Query("lang") String lang,
                                 @Query("lat") Double latitude,
                                 @Query("lng") Double longitude);
  /**
   * Takes primitive coordinates, so both are always sent; the longitude key here is lon, not the
   * lng used by places.
   */
  @GET("v3.0/reverseGeocode")
  Call<GeoPoint> reverseGeocode(@Query("lat") double latitude,
                                @Query("lon") double longitude,
                                @Query("lang") String lang);

  @GET("v3.0/notes")
  Call<NoteCollection> notes(@Query("lang") String lang, @Query("app") String app);

  /**
   * Both query values are Strings, and Retrofit omits either one if it is passed as null.
   */
  @GET("v3.0/credits")
  Call<CreditBalance> getCredits(@Query("payer") String payerId, @Query("currency") String currency);

  @POST("v3.0/credits/applyCode")
  Call<Unit> creditsApplyCode(@Body ApplyCodeRequest applyCodeRequest);

  /**
   * limit is a primitive int, so it is always sent, including when it is 0.
   */
  @GET("v3.0/passengers/me/projectCodes")
  Call<ProjectCodes> projectCodes(@Query("limit") int limit);

}
