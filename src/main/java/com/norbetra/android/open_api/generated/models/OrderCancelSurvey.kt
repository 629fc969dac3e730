package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * OrderCancelSurvey
 *
 * @param title header of survey provided by server
 */
@Serializable

data class OrderCancelSurvey (

    @get:JsonProperty("heading")
    val heading: FeedbackTitle,

    @get:JsonProperty("reasons")
    val reasons: kotlin.collections.List<SelectableItem>,

    @get:JsonProperty("subtitle")
    val subtitle: kotlin.String,

    /* header of survey provided by server */
    @get:JsonProperty("title")
    val title: kotlin.String

)
