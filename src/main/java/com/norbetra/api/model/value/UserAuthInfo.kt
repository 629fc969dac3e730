/*
 * Carries a user's identity, email, anonymous flag, admin restriction and an optional business.
 */
package com.norbetra.api.model.value

data class UserAuthInfo(
    val identity: String,
    val email: String,
    val anonymous: Boolean,
    val adminRestriction: String,
    val business: String? = null
)
