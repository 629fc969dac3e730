/*
 * Value pairing a second count with a message id, listed in BroadcastInfo.messages.
 */
package com.norbetra.api.model.value

data class BroadcastProgressMessage(
    val second: Int,
    val messageId: Int
)
