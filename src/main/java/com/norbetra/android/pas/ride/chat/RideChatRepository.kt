package com.norbetra.android.pas.ride.chat

import com.norbetra.android.open_api.generated.models.MessageDirection
import com.norbetra.android.open_api.generated.models.RideChat

private fun RideChat.unreadIncomingMessagesCount(): Int =
    messages.count { !it.isSeen && it.direction == MessageDirection.TO_OWNER }

/** A hint counts as used once the owner has sent a message with the hint's id. */
fun RideChat.toHintsInfo(): List<RideChatRepository.HintInfo> = hints.map { hint ->
    RideChatRepository.HintInfo(
        used = messages.any { it.direction == MessageDirection.FROM_OWNER && it.id == hint.id },
        hint = hint,
    )
}
