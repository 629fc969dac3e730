/*
 * Contact holding a name and phone number, both required non-null strings.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Contact(
    @field:JsonProperty("name")
    val name: String,

    @field:JsonProperty("phoneNumber")
    val phoneNumber: String,
)
