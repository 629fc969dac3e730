/*
 * Immutable chat message model holding text, timestamp, direction, seen state and display flags
 * for rendering.
 */
package com.norbetra.android.core.chat

import com.norbetra.android.open_api.generated.models.MessageDirection

data class Message(
    val id: String,
    val isSeen: Boolean,
    val text: String,
    val timestamp: String,
    val direction: MessageDirection,
    val seenCheckVariant: SeenCheckVariant,
    val useDoubleBottomPadding: Boolean,
)
