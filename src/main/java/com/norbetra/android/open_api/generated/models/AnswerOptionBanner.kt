/*
 * Holds banner text plus an optional BannerCta, which is null when the JSON omits it.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class AnswerOptionBanner (

    @JsonProperty("text")
    val text: String,

    @JsonProperty("cta")
    val cta: BannerCta? = null

)
