package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * User's overall consent type and individual consents.
 *
 * @property consents List of individual consent preferences for specific data processing purposes.
 */
@Serializable
data class DataConsents(
    @JsonProperty("consentType")
    val consentType: DataConsentType,
    @JsonProperty("consents")
    val consents: List<DataConsent>,
)
