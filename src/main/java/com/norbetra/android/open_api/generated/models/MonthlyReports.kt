/*
 * Pairs a disclaimer text with a list of months. Each YearMonth element is @Contextual, so kotlinx
 * needs a YearMonth serializer registered at runtime.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.YearMonth

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MonthlyReports(
    @JsonProperty("disclaimer")
    val disclaimer: String,
    @JsonProperty("months")
    val months: List<@Contextual YearMonth>
)
