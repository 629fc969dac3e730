/*
 * Jackson-mapped ordering hint holding title, message and action texts, a type string, and the id
 * of a related special request.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderingHint(
    @JsonProperty(value = "actionTitle") val actionTitle: String,
    @JsonProperty(value = "message") val message: String,
    @JsonProperty(value = "specialRequestId") val specialRequestId: String,
    @JsonProperty(value = "title") val title: String,
    @JsonProperty(value = "type") val type: String,
)
