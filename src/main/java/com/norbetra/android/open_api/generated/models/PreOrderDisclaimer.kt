/*
 * Holds three required strings of a disclaimer, each bound to its same-named JSON key.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PreOrderDisclaimer (

    @JsonProperty("body")
    val body: String,

    @JsonProperty("changePaymentInstrumentText")
    val changePaymentInstrumentText: String,

    @JsonProperty("title")
    val title: String

)
