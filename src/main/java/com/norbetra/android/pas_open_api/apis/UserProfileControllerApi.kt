package com.norbetra.android.pas_open_api.apis

import com.norbetra.android.pas_open_api.models.Image
import com.norbetra.android.pas_open_api.models.ImageBase64
import com.norbetra.android.pas_open_api.models.PassengerProfile
import com.norbetra.android.pas_open_api.models.UpdatePassengerEmail
import com.norbetra.android.pas_open_api.models.UpdatePassengerName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit service for the passenger profile. Paths have no leading slash, so Retrofit resolves
 * them relative to the base URL's path. Every call takes an optional header map that is added to
 * that request only; the empty default adds nothing. Non-2xx responses throw from the suspend call
 * instead of returning.
 */
interface UserProfileControllerApi {
    /**
     * Get user profile
     * 
     * @return [PassengerProfile]
     */
    @GET("pas/profile")
    suspend fun getPassengerProfile(@HeaderMap headers: Map<String, String> = emptyMap()): PassengerProfile

    /**
     * Update user email
     * 
     * Request to update the email of the user.
     * 
     * @param updatePassengerEmail
     * @return [PassengerProfile]
     */
    @POST("pas/profile/email")
    suspend fun updateEmail(@Body updatePassengerEmail: UpdatePassengerEmail, @HeaderMap headers: Map<String, String> = emptyMap()): PassengerProfile

    /**
     * Update user name
     * 
     * Request to update the name of the user.
     * 
     * @param updatePassengerName
     * @return [PassengerProfile]
     */
    @POST("pas/profile/name")
    suspend fun updateName(@Body updatePassengerName: UpdatePassengerName, @HeaderMap headers: Map<String, String> = emptyMap()): PassengerProfile

    /**
     * Create or update user's profile picture
     * 
     * Uploads the passed in Base64 encoded image as the user's profile picture.
     * 
     * @param imageBase64
     * @return [Image]
     */
    @POST("pas/profile/profile-image")
    suspend fun updateProfileImage(@Body imageBase64: ImageBase64, @HeaderMap headers: Map<String, String> = emptyMap()): Image

}
