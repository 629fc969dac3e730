/*
 * Pairs a required expired flag with a java.time.Duration period, both bound to JSON keys by
 * Jackson.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasTipExpiration(

    @JsonProperty("expired") val expired: kotlin.Boolean,

    @JsonProperty("period") val period: java.time.Duration
) {

}
