/*
 * Current user's account and session data, refreshed from the API user entity by update and
 * returned by getUser.
 */
package com.nornera.app.norbetra.common.model

interface User {

    val isLoggedIn : Boolean

    val authToken : String?

    val firstName : String?

    val lastName : String?

    val email : String?

    val contactEmail : String?

    val phone : String?

    val userId : String?

    val mqttPushId : String?

    fun update(user: com.nornera.api.taxi.entity.User)

    fun getUser(): com.nornera.api.taxi.entity.User?
}
