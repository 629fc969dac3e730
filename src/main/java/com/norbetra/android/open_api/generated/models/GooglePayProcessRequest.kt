/*
 * Request body for processing a Google Pay payment, tying browser data and a user agent to a
 * subject given by id and type.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * No field has a default, so each of the four keys must be present when decoding.
 */
@Serializable
data class GooglePayProcessRequest(
    @JsonProperty("browserJsData")
    val browserJsData: DigitalWalletPaymentBrowserJsData,

    @JsonProperty("subjectId")
    val subjectId: String,

    @JsonProperty("subjectType")
    val subjectType: DigitalWalletPaymentSubjectType,

    @JsonProperty("userAgent")
    val userAgent: String,
)
