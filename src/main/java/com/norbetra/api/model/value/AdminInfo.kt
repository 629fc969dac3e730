/*
 * Carries a single email string; its format is not checked here.
 */
package com.norbetra.api.model.value

data class AdminInfo(
    val email: String
)
