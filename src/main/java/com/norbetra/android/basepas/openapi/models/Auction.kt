/*
 * Maps one auction JSON object through Jackson, binding each constructor property to the key named
 * in its annotation, with endAt read as an Instant.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class Auction(

    @JsonProperty("orderId")
    val orderId: String,

    @JsonProperty("lookingForDrivers")
    val lookingForDrivers: Boolean,

    @JsonProperty("lookingForLastDriver")
    val lookingForLastDriver: Boolean,

    @JsonProperty("endAt")
    val endAt: Instant

)
