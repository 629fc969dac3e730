/*
 * Jackson-mapped driver record: a required name, with image, phone number and car optional and
 * null when not given.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasRideDriverInfo(

    @field:JsonProperty("name")
    val name: String,

    @field:JsonProperty("profileImage")
    val profileImage: ImageRef? = null,

    @field:JsonProperty("phoneNumber")
    val phoneNumber: String? = null,

    @field:JsonProperty("car")
    val car: PasRideCarInfo? = null
)
