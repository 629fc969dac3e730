/*
 * Holds browser screen, color depth, language and timezone values for both Jackson and
 * kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class DigitalWalletPaymentBrowserJsData @JvmOverloads constructor(
    @field:JsonProperty("colorDepth") val colorDepth: kotlin.Int,
    @field:JsonProperty("language") val language: kotlin.String,
    @field:JsonProperty("screenHeight") val screenHeight: kotlin.Int,
    @field:JsonProperty("screenWidth") val screenWidth: kotlin.Int,
    @field:JsonProperty("timezone") val timezone: kotlin.Int
) {

}
