/*
 * Google Pay init result: a required outcome plus an optional fingerprint URI, null by default.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class GooglePayInitResponse(

    @field:JsonProperty("outcome")
    val outcome: GooglePayInitOutcome,

    @field:JsonProperty("fingerPrintUri")
    val fingerPrintUri: String? = null
)
