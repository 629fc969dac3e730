package com.norbetra.android.common.model

/**
 * The app user, exposed through App.user.
 */
interface User {
    fun getAuthToken(): String?

    val mqttPushId: String?

    /**
     * Get an email which identifies user.
     *
     * @return email of a user
     */
    fun getEmail(): String

    /**
     * Get user's phone.
     *
     * @return phone of a user
     */
    fun getPhone(): String

    fun getContactEmail(): String

    fun getFirstName(): String

    fun getLastName(): String

    /**
     * Get user ID or null if the user is not logged
     * @return user ID
     */
    fun getUserId(): String?

    /**
     * Check if the user identifies himself/herself to the system.
     *
     * @return true if the identification was successful false if no identification is available
     */
    fun isLoggedIn(): Boolean

    /**
     * Nullable; update also accepts null.
     */
    fun getUser(): com.nornera.api.taxi.entity.User?

    fun update(user: com.nornera.api.taxi.entity.User?)
}
