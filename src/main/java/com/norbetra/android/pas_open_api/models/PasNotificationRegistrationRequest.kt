/*
 * Request body holding one optional notification token that defaults to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasNotificationRegistrationRequest(
    /* PAS notification token. */ @JsonProperty(value = "token") val token: String? = null,
)
