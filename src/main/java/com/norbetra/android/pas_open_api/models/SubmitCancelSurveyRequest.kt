/*
 * JSON request body listing the reasons selected in a cancel survey.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SubmitCancelSurveyRequest (

    @field:JsonProperty("selectedReasons") val selectedReasons: List<SurveyReason>

)
