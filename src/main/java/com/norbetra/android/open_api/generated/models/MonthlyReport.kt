package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * One monthly report of a payer profile; url opens the report document.
 */
@Serializable
data class MonthlyReport(
    @field:JsonProperty("url") val url: String,
)
