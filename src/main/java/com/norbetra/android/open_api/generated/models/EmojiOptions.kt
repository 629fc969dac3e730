/*
 * Carries the emoji choices offered for a feedback answer, as a FeedbackAnswerOptions variant.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class EmojiOptions(
    @param:JsonProperty("options")
    val options: List<EmojiOption>,
) : FeedbackAnswerOptions
