/*
 * Contract for the signed-in passenger's state: the stored auth token and user id, a cached
 * profile with an observable StateFlow, and suspending server calls for fetching the profile and
 * changing name or email that return Result values. updateStoredData writes the token and user id
 * together. The profile image can be changed by uploading Base64 data or by setting a URL
 * directly.
 */
package com.norbetra.android.core.user

import com.norbetra.android.open_api.generated.models.Image
import com.norbetra.android.open_api.generated.models.ImageBase64
import com.norbetra.android.open_api.generated.models.PassengerProfile
import kotlinx.coroutines.flow.StateFlow

interface UserRepository {
    val authToken: String?
    val userId: String?

    fun isLoggedIn(): Boolean

    val profile: PassengerProfile?
    val profileFlow: StateFlow<PassengerProfile?>

    fun updateStoredData(
        token: String,
        userId: String,
    )

    suspend fun updateProfileImage(imageBase64: ImageBase64): Result<Image>

    fun updateProfileImage(profileImageUrl: String)

    fun reset()

    var mqttPushId: String?

    suspend fun fetchProfile(showProgressDialog: Boolean = false): Result<PassengerProfile>

    suspend fun updateName(firstName: String, lastName: String): Result<PassengerProfile>

    suspend fun updateEmail(email: String): Result<PassengerProfile>

    fun isFacebookLoggedIn(): Boolean

    fun isGoogleLoggedIn(): Boolean
}
