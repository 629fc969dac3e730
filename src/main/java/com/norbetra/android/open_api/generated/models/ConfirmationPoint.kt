/*
 * Holds one confirmation point: a themed icon, a CtaCapableText subtitle and a plain title string,
 * all required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationPoint(@field:JsonProperty("icon") val icon: ThemedIcon, @field:JsonProperty("subtitle") val subtitle: CtaCapableText, @field:JsonProperty("title") val title: String)
