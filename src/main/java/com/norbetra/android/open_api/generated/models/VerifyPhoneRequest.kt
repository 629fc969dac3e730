package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Request for phone verification
 *
 * @param phoneNumber
 * @param captchaSolutionAttempt
 * @param lang Preferred language code
 * @param scoringToken The token signifying Launchable score result.
*/


@Serializable
data class VerifyPhoneRequest (

    @JsonProperty("phoneNumber") 
    val phoneNumber: String,

    @JsonProperty("captchaSolutionAttempt") 
    val captchaSolutionAttempt: CaptchaSolutionAttempt? = null,

    /* Preferred language code */
    @JsonProperty("lang") 
    val lang: String? = null,

    /* The token signifying Launchable score result. */
    @JsonProperty("scoringToken") 
    val scoringToken: String? = null
)
