package com.norbetra.android.core.chat

import com.norbetra.android.core.mvi.ViewCommand

/**
 * Navigation the chat screen carries out: back to the previous screen, or to Home when the chat
 * belongs to the main ride.
 */
internal sealed interface RideChatCommand : ViewCommand {
    data object GoBack : RideChatCommand
    data object GoBackToHome : RideChatCommand
}
