/*
 * Models a captcha challenge as an image held in a Base64 string, an identifier and an expiry
 * instant, readable by Jackson or kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
public data class CaptchaChallenge(

    @JsonProperty("base64Image")
    @SerialName(value = "base64Image") val base64Image: kotlin.String,

    @JsonProperty("expiresAt")
    @SerialName(value = "expiresAt") val expiresAt: Instant,

    @JsonProperty("id")
    @SerialName(value = "id") val id: kotlin.String

)
