/*
 * Holds support contact details: a customer service phone, answering hours as free text, and an
 * optional last driver phone number that defaults to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.serialization.Serializable
data class Help (

    @JsonProperty("customerServicePhone")
    val customerServicePhone : String,

    @JsonProperty("customerSupportAnsweringHours")
    val customerSupportAnsweringHours : String,

    @JsonProperty("lastDriverPhoneNumber")
    val lastDriverPhoneNumber : String? = null

)
