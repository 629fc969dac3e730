package com.norbetra.api.model.value

/**
 * @param accessToken Access token
 * @param userId ID of user
 */
data class LoginToken (
    val accessToken: String,
    val userId: String,
)
