/*
 * Jackson-mapped data class holding browser values (color depth, language, screen height and
 * width, and timezone), all stored as Int except language, with no defaults.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DigitalWalletPaymentBrowserJsData(
    @JsonProperty("colorDepth")
    val colorDepth: Int,
    @JsonProperty("language")
    val language: String,
    @JsonProperty("screenHeight")
    val screenHeight: Int,
    @JsonProperty("screenWidth")
    val screenWidth: Int,
    @JsonProperty("timezone")
    val timezone: Int
)
