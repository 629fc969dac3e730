/*
 * Pairs an auth service code with an external id; the companion constants hold three known service
 * codes.
 */
package com.norbetra.api.model.value

data class ExternalAuth(val authService: String, val externalId: String) {
    companion object {
        const val FACEBOOK = "FB"
        const val GOOGLE_PLUS = "GPLUS"
        const val APPLE = "APPLE"
    }
}
