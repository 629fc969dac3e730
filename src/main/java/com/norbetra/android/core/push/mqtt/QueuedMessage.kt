/*
 * Pairs a topic with message text, the same arguments publish takes.
 */
package com.norbetra.android.core.push.mqtt

internal data class QueuedMessage(
    val topic: String,
    val message: String,
)
