/*
 * One survey reason with an optional free-text comment, mapped to JSON by Jackson.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SurveyReason (

    @field:JsonProperty("reason") val reason: kotlin.String,

    @field:JsonProperty("comment") val comment: kotlin.String? = null

)
