/*
 * Request to process a Google Pay payment, sending browser JavaScript data and user agent for the
 * subject named by subjectId and subjectType; all fields are required.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class GooglePayProcessRequest(

    @field:JsonProperty("browserJsData")
    val browserJsData: DigitalWalletPaymentBrowserJsData,

    @field:JsonProperty("subjectId")
    val subjectId: String,

    @field:JsonProperty("subjectType")
    val subjectType: DigitalWalletPaymentSubjectType,

    @field:JsonProperty("userAgent")
    val userAgent: String
)
