package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * @param title Title of the banner.
 */
@Serializable
data class CtaCapableBanner (
    @field:JsonProperty("subtitle") val subtitle: CtaCapableText,

    /* Title of the banner. */
    @field:JsonProperty("title") val title: kotlin.String

) {
}
