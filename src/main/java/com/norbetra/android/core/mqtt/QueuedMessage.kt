/*
 * Pairs a topic with its message text, visible only in this file.
 */
package com.norbetra.android.core.mqtt

private data class QueuedMessage(val topic: String, val message: String)
