/*
 * Keeps the signed-in passenger's auth token and user id in memory, saves them as JSON through the
 * preferences store, and holds the latest profile in a state flow. Profile fetches and edits go
 * through the API processor. Each returned profile replaces the flow value, and if its user id
 * differs from the stored one, the stored data is rewritten. Every save also pushes the stored
 * user id to the logger, crash reporting and analytics.
 */
package com.norbetra.android.core.user

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.Crashlytics
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.preferences.BootstrapRepository
import com.norbetra.android.core.preferences.PassengerPreferencer
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi
import com.norbetra.android.open_api.generated.models.Image
import com.norbetra.android.open_api.generated.models.ImageBase64
import com.norbetra.android.open_api.generated.models.PassengerProfile
import com.norbetra.android.open_api.generated.models.UpdatePassengerEmail
import com.norbetra.android.open_api.generated.models.UpdatePassengerName
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@SingleIn(CoreGraphScope::class)
internal class UserRepositoryImpl @Inject constructor(
    private val gson: Gson,
    private val bootstrapRepository: BootstrapRepository,
    private val passengerPreferencer: PassengerPreferencer,
    private val profileApi: UserProfileControllerApi,
    private val apiProcessor: ApiProcessor,
) : UserRepository {

    /**
     * Read from disk once during construction; after that, only updateStoredUserData changes it,
     * so memory and disk stay in step.
     */
    private var storedUserData = loadStoredUserData()

    private val _profileFlow = MutableStateFlow<PassengerProfile?>(null)
    override val profileFlow: StateFlow<PassengerProfile?> = _profileFlow.asStateFlow()

    override var mqttPushId: String? = null

    init {
        // The profile flow is still null at this point, so userId resolves to the id read from
        // disk.
        setServicesUserId(userId)
    }

    override val profile: PassengerProfile?
        get() = _profileFlow.value

    override val userId: String?
        get() = profile?.userId
            ?: storedUserData.user?.id

    /**
     * Depends only on the stored token, so a user counts as logged in before any profile has been
     * fetched.
     */
    override fun isLoggedIn(): Boolean =
        storedUserData.authToken != null

    override fun isFacebookLoggedIn(): Boolean =
        "FB" == bootstrapRepository.get().authService

    override fun isGoogleLoggedIn(): Boolean =
        "GPLUS" == bootstrapRepository.get().authService

    override val authToken: String?
        get() = storedUserData.authToken

    override suspend fun fetchProfile(
        showProgressDialog: Boolean,
    ): Result<PassengerProfile> = updateProfileViaApi(showProgress = showProgressDialog) {
        profileApi.getPassengerProfile()
    }

    override fun updateProfileImage(profileImageUrl: String) {
        // Only changes the in-memory profile. If no profile is loaded, the null value stays null
        // and nothing changes.
        _profileFlow.update { it?.copy(profileImageUrl = profileImageUrl) }
    }

    override suspend fun updateEmail(email: String): Result<PassengerProfile> = updateProfileViaApi {
        profileApi.updateEmail(UpdatePassengerEmail(email))
    }

    override suspend fun updateName(firstName: String, lastName: String): Result<PassengerProfile> = updateProfileViaApi {
        profileApi.updateName(UpdatePassengerName(firstName, lastName))
    }

    override suspend fun updateProfileImage(imageBase64: ImageBase64): Result<Image> = apiProcessor.getResult(showProgressDialog = true) {
        // The returned image's href is copied into the current profile. Stored data is not
        // touched.
        profileApi.updateProfileImage(imageBase64).apply {
            _profileFlow.update { it?.copy(profileImageUrl = href) }
        }
    }

    override fun updateStoredData(token: String, userId: String) {
        updateStoredUserData(StoredUserData(StoredUserData.User(userId), token))
    }

    private suspend fun updateProfileViaApi(
        showProgress: Boolean = true,
        request: suspend () -> PassengerProfile,
    ): Result<PassengerProfile> = apiProcessor.getResult(showProgressDialog = showProgress) {
        request().apply {
            // Inside apply, userId is the returned profile's id, not this repository's property.
            // The copy keeps the existing auth token.
            if (userId != storedUserData.user?.id) {
                updateStoredUserData(storedUserData.copy(user = StoredUserData.User(userId)))
            }
            // Set after any storage update, so the user id is already persisted by the time
            // collectors see the new profile.
            _profileFlow.value = this
        }
    }

    private fun updateStoredUserData(storedUserData: StoredUserData) {
        this.storedUserData = storedUserData
        persistStoredUserData(storedUserData)
    }

    private fun persistStoredUserData(storedUserData: StoredUserData) {
        passengerPreferencer.saveUserJson(gson.toJson(storedUserData))
        setServicesUserId(storedUserData.user?.id)
    }

    private fun loadStoredUserData(): StoredUserData {
        // Stored data without a user id is treated as missing.
        return passengerPreferencer.getUserJson()
            ?.takeIf { it.isNotEmpty() }
            ?.let { userJson ->
                gson.fromJson(userJson, StoredUserData::class.java)?.takeIf { it.user?.id != null }
            } ?: StoredUserData()
    }

    private fun setServicesUserId(userId: String?) {
        Logger.setUserId(userId)
        Crashlytics.setUserId(userId)
        CoreAnalytics.setUserId(userId)
    }

    override fun reset() {
        // Saving empty data also sets the services' user id to null, before the profile is
        // cleared.
        updateStoredUserData(StoredUserData())
        mqttPushId = null
        _profileFlow.update { null }
    }

    /**
     * The SerializedName keys fix the JSON field names, so renaming these properties still lets
     * previously saved JSON be read.
     */
    data class StoredUserData(
        @SerializedName("mUser") val user: User? = null,
        @SerializedName("mAuthToken") val authToken: String? = null,
    ) {
        data class User(
            var id: String? = null
        )
    }
}
