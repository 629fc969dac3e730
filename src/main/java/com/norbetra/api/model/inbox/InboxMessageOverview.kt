/*
 * Groups InboxMessage entries into one overview; the list order is kept as given.
 */
package com.norbetra.api.model.inbox

data class InboxMessageOverview(
    val messages: List<InboxMessage>
)
