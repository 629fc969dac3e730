package com.norbetra.android.core.chat

import com.norbetra.android.open_api.generated.models.ChatMessage
import com.norbetra.android.open_api.generated.models.MessageDirection

/**
 * Only unseen messages going to the owner need marking as seen. Messages in the other direction
 * never do.
 */
private fun ChatMessage.shouldBeMarkedSeen() = !isSeen && direction == MessageDirection.TO_OWNER
