/*
 * Describes a signed-in user's identity, auth token, contact details, push id and login flag,
 * refreshable from an optional API user entity.
 */
package com.norbetra.android.core.model

interface User {
    val userId: String
    val authToken: String
    val firstName: String
    val lastName: String
    val email: String
    val contactEmail: String
    val phone: String
    val mqttPushId: String
    val isLoggedIn: Boolean
    val user: com.nornera.api.taxi.entity.User?

    fun update(user: com.nornera.api.taxi.entity.User?)
}
