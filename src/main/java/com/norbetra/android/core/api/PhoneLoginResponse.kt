/*
 * Holds the phone login reply that the login endpoint is parsed into, carrying the token, the user
 * and the passenger state together.
 */
package com.norbetra.android.core.api

import com.nornera.api.taxi.entity.User
import com.norbetra.android.open_api.generated.models.PassengerStateV2

data class PhoneLoginResponse(
    val accessToken: String,
    val user: User,
    val existing: Boolean,
    val passengerStateV2: PassengerStateV2,
)
