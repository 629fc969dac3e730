package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Information about driver
 * @param calculatedRating Driver rating
 * @param favorite Is driver favorite of the passenger
 * @param name Name of driver
 * @param phoneNumber Phone number of driver
 */
data class DriverInfo (

    @JsonProperty("calculatedRating")
    val calculatedRating: BigDecimal,

    @JsonProperty("carrierDetails")
    val carrierDetails: String,

    @JsonProperty("favorite")
    val favorite: Boolean,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("phoneNumber")
    val phoneNumber: String,

    @JsonProperty("iconUrl")
    val iconUrl: String? = null

)
