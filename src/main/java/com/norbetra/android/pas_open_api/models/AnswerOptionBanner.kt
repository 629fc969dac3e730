/*
 * Holds required banner text and an optional BannerCta, null when absent.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AnswerOptionBanner (

    @field:JsonProperty("text")
    val text: String,

    @field:JsonProperty("cta")
    val cta: BannerCta? = null

)
