/*
 * Describes tipping: whether it is enabled or already given, when it expires, and which tip
 * options are offered.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasTipInfo(

    @field:JsonProperty("alreadyGiven") val alreadyGiven: Boolean,

    @field:JsonProperty("enabled") val enabled: Boolean,

    @field:JsonProperty("expiration") val expiration: PasTipExpiration,

    @field:JsonProperty("tipOptions") val tipOptions: List<FullTip>

)
