/*
 * Wraps a list of emoji options as one kind of FeedbackAnswerOptions.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EmojiOptions(
    @field:JsonProperty("options")
    val options: kotlin.collections.List<EmojiOption>
) : FeedbackAnswerOptions
