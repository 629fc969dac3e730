/*
 * Groups a feedback title's text with an icon and a text color. None of the three is nullable or
 * has a default.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackTitle(@field:JsonProperty(value = "icon") val icon: ThemedIcon,
        @field:JsonProperty(value = "text") val text: String, @field:JsonProperty(value = "textColor") val textColor:
        ThemedColor)
