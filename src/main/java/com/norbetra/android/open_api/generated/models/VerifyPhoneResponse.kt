package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * Response for phone verification
 *
 * @param phoneNumber
 * @param validityTill
 * @param captchaChallenge
*/


@Serializable
data class VerifyPhoneResponse (

    @JsonProperty("phoneNumber") 
    val phoneNumber: String,

    @JsonProperty("validityTill") 
    val validityTill: Instant,

    @JsonProperty("captchaChallenge") 
    val captchaChallenge: CaptchaChallenge? = null
)
