package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * One option in a YES_NO_DONT_KNOW question.
 *
 * @param id Option identifier.
 * @param kind
 * @param text Display text of the option.
 * @param banner Option-specific hint banner.
 * @param followUpHint Hint banner rendered above the follow-up question.
 * @param followUpQuestion Extra question shown below options after this option is selected.
*/


@Serializable
data class YesNoDontKnowOption (

    /* Option identifier. */
    @JsonProperty("id") 
    val id: String,

    @JsonProperty("kind") 
    val kind: YesNotDontKnowOptionKind,

    /* Display text of the option. */
    @JsonProperty("text") 
    val text: String,

    @JsonProperty("banner") 
    val banner: AnswerOptionBanner? = null,

    /* Hint banner rendered above the follow-up question. */
    @JsonProperty("followUpHint") 
    val followUpHint: String? = null,

    /* Extra question shown below options after this option is selected. */
    @JsonProperty("followUpQuestion") 
    val followUpQuestion: String? = null
)
