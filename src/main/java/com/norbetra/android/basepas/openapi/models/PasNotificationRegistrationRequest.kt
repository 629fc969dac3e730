package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Client device's token for push notifications.
 *
 */
@Suppress("UNUSED")
public data class PasNotificationRegistrationRequest(
    @JsonProperty("token")
    public val token: String? = null,
)
