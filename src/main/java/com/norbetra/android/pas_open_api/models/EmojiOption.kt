/*
 * Holds one emoji answer option bound to JSON by field annotations; id, kind and text are
 * required, while banner and follow-up question default to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EmojiOption(
    @field:JsonProperty("id")
    val id: kotlin.String,

    @field:JsonProperty("kind")
    val kind: EmojiOptionKind,

    @field:JsonProperty("text")
    val text: kotlin.String,

    @field:JsonProperty("banner")
    val banner: AnswerOptionBanner? = null,

    @field:JsonProperty("followUpQuestion")
    val followUpQuestion: kotlin.String? = null
)
