/*
 * Immutable inbox message; data class equality compares id, title and body together.
 */
package com.norbetra.api.model.inbox

data class InboxMessage(
    val id: String,
    val title: String,
    val body: String
)
