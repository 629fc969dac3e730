/*
 * Jackson-mapped endpoint description: a required url, plus method and vars, which default to
 * null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The vars field maps string keys to string values.
 */
data class DigitalWalletPaymentEndpointDefinition (

    @JsonProperty("url")
    val url: String,

    @JsonProperty("method")
    val method: String? = null,

    @JsonProperty("vars")
    val vars: Map<String, kotlin.String>? = null

)
