/*
 * Groups an access token with the user, an existing flag and the passenger state.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.entity.User

data class UserLogin(
    val accessToken: String,
    val user: User,
    val existing: Boolean,
    val passengerState: PassengerState
)
