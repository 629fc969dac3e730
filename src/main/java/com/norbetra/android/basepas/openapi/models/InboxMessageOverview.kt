/*
 * Jackson-mapped wrapper for the InboxMessage list read from the "messages" key.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class InboxMessageOverview (
    @field:JsonProperty("messages") val messages: List<com.norbetra.android.basepas.openapi.models.InboxMessage>
)
