package com.norbetra.api.client

import com.norbetra.api.model.GeoPoint
import com.norbetra.api.model.v3.AddressCollection
import com.norbetra.api.model.v3.ApplyCodeRequest
import com.norbetra.api.model.v3.CreditBalance
import com.norbetra.api.model.v3.NoteCollection
import com.norbetra.api.model.v3.ProjectCodes
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NorbetraV3Api {

    /**
     * gpsLat and gpsLon are nullable, and Retrofit drops a null value, so a search without a
     * position sends neither coordinate. The longitude query name here is lng, not lon as in the
     * other calls.
     */
    @GET("/v3.0/places")
    fun places(@Query("q") name: String, @Query("lang") locale: String,
               @Query("lat") gpsLat: Double?, @Query("lng") gpsLon: Double?): Call<AddressCollection>

    /**
     * Returns a collection of available project codes for passenger
     * @param limit maximum number of returned codes
     */
    @GET("/v3.0/passengers/me/projectCodes")
    fun projectCodes(@Query("limit") limit: Int): Call<ProjectCodes>

    /**
     * payer and currency are both required, non-null query values.
     */
    @GET("/v3.0/credits")
    fun getCredits(@Query("payer") payer: String, @Query("currency") currency: String): Call<CreditBalance>

    @POST("/v3.0/credits/applyCode")
    fun creditsApplyCode(@Body applyCodeRequest: ApplyCodeRequest): Call<Unit>

    /**
     * Get user notes for given locale.
     *
     * @param locale language of the notes.
     * @param app app name.
     */
    @GET("/v3.0/notes")
    fun notes(@Query("lang") locale: String, @Query("app") app: String): Call<NoteCollection>

    /**
     * Reverse geocode given coords.
     *
     * @param lat point latitude
     * @param lon point longitude
     */
    @GET("/v3.0/reverseGeocode")
    fun reverseGeocode(@Query("lat") lat: Double, @Query("lon") lon: Double, @Query("lang") lang: String): Call<GeoPoint>
}
