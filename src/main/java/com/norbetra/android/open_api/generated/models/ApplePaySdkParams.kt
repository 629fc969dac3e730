/*
 * Holds the parameters for the Apple Pay SDK: a country code plus lists of merchant capabilities
 * and supported networks, all required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ApplePaySdkParams(
    @field:JsonProperty("countryCode") val countryCode: String,
    @field:JsonProperty("merchantCapabilities") val merchantCapabilities: List<String>,
    @field:JsonProperty("supportedNetworks") val supportedNetworks: List<String>,
)
