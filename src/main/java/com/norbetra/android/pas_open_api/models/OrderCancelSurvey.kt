package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Combination of reasons for canceling an order.
 *
 * @param reasons Reasons for canceling an order.
 * @param subtitle Subtitle.
 * @param title Title.
 */
data class OrderCancelSurvey(
    @field:JsonProperty("reasons") val reasons: List<SelectableItem>,
    @field:JsonProperty("subtitle") val subtitle: String,
    @field:JsonProperty("title") val title: String,
)
