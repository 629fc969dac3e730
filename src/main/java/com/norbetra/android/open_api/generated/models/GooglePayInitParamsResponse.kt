/*
 * Wraps Google Pay SDK parameters from a response; sdkParams is null when omitted.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class GooglePayInitParamsResponse (

    @JsonProperty("sdkParams")
    val sdkParams: GooglePaySdkParams? = null,

)
