/*
 * Declares Retrofit suspend calls that read and change the passenger profile. Name and email
 * updates each return a PassengerProfile, and the profile image is set from a base64 body or
 * removed.
 */
package com.norbetra.android.open_api.generated.apis

import com.norbetra.android.open_api.generated.models.Image
import com.norbetra.android.open_api.generated.models.ImageBase64
import com.norbetra.android.open_api.generated.models.PassengerProfile
import com.norbetra.android.open_api.generated.models.UpdatePassengerEmail
import com.norbetra.android.open_api.generated.models.UpdatePassengerName
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface UserProfileControllerApi {
    /**
     * This DELETE and the POST below use the same pas/profile/profile-image path, so only the HTTP
     * method decides whether the image is removed or replaced.
     */
    @DELETE("pas/profile/profile-image")
    suspend fun deleteProfileImage(
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): Unit

    @GET("pas/profile")
    suspend fun getPassengerProfile(
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): PassengerProfile

    @POST("pas/profile/email")
    suspend fun updateEmail(
        @Body updatePassengerEmail: UpdatePassengerEmail,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): PassengerProfile

    @POST("pas/profile/name")
    suspend fun updateName(
        @Body updatePassengerName: UpdatePassengerName,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): PassengerProfile

    /**
     * Unlike the name and email updates, this call returns an Image rather than a
     * PassengerProfile.
     */
    @POST("pas/profile/profile-image")
    suspend fun updateProfileImage(
        @Body imageBase64: ImageBase64,
        @HeaderMap headers: Map<String, String> = emptyMap(),
    ): Image

}
