/*
 * Registration request body holding an optional token, null when omitted.
 */
package com.norbetra.api.model.notification

data class PasNotificationRegistrationRequest(
    val token: String? = null
)
