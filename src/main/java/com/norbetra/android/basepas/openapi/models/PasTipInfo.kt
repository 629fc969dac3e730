/*
 * Describes tipping state: an enabled flag, Money amounts, Tip options, whether a tip was already
 * given, and a PasTipExpiration; every field is required.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasTipInfo(

    @JsonProperty("enabled") val enabled: kotlin.Boolean,

    @JsonProperty("options") val options: List<Money>,

    @JsonProperty("tipOptions") val tipOptions: List<Tip>,

    @JsonProperty("alreadyGiven") val alreadyGiven: kotlin.Boolean,

    @JsonProperty("expiration") val expiration: PasTipExpiration
) {

}
