/*
 * Bundles login credentials with the user entity in one immutable value.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.entity.User

data class UserRegister(
    val credentials: LoginInfo,
    val user: User
)
