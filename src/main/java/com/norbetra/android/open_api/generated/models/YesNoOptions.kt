/*
 * Two-choice counterpart of YesNoDontKnowOptions with no dontKnow entry; both choices are
 * required, since neither property has a default.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public data class YesNoOptions(
    @JsonProperty("no")
    public val no: YesNoDontKnowOption,

    @JsonProperty("yes")
    public val yes: YesNoDontKnowOption
) : FeedbackAnswerOptions
