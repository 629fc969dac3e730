package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Contains list of available tips and default selection.
 * Also indicates if tip is enabled and current window duration.
 * In case tip has been given, it is returned in the givenTip field.
 */
@Serializable
data class PasTipInfo (
    @JsonProperty("alreadyGiven")
    val alreadyGiven: Boolean,
    @JsonProperty("enabled")
    val enabled: Boolean,
    @JsonProperty("expiration")
    val expiration: PasTipExpiration,
    @JsonProperty("tipOptions")
    val tipOptions: List<FullTip>,
    @JsonProperty("defaultTip")
    val defaultTip: DefaultTip? = null,
    @JsonProperty("givenTip")
    val givenTip: Money? = null
)
