/*
 * Wraps a required list of InboxMessage items under the messages key; the list may be empty.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class InboxMessageOverview(
    @get:JsonProperty(value = "messages", required = true) val messages: List<InboxMessage>,
)
