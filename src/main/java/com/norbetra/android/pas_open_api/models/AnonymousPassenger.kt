/*
 * Holds a required name and phone number, each a plain string in JSON.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AnonymousPassenger (

    @field:JsonProperty("name")
    val name: String,

    @field:JsonProperty("phoneNumber")
    val phoneNumber: String

)
