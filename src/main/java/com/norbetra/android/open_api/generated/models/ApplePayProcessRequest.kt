/*
 * Bundles the data for processing an Apple Pay payment; all four fields are required, and the JSON
 * keys equal the property names for both Jackson and kotlinx.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ApplePayProcessRequest(
    @field:JsonProperty("browserJsData") val browserJsData: DigitalWalletPaymentBrowserJsData,
    @field:JsonProperty("subjectId") val subjectId: String,
    @field:JsonProperty("subjectType") val subjectType: DigitalWalletPaymentSubjectType,
    @field:JsonProperty("userAgent") val userAgent: String,
)
