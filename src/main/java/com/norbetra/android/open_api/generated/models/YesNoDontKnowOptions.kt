/*
 * Holds the three answer choices of a yes/no/don't-know feedback question, one YesNoDontKnowOption
 * each, usable wherever FeedbackAnswerOptions is expected.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public data class YesNoDontKnowOptions(
    @JsonProperty("dontKnow")
    public val dontKnow: YesNoDontKnowOption,

    @JsonProperty("no")
    public val no: YesNoDontKnowOption,

    @JsonProperty("yes")
    public val yes: YesNoDontKnowOption
) : FeedbackAnswerOptions
