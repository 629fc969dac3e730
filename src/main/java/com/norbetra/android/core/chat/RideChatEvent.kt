/*
 * Lists the inputs the ride chat handles: resume and pause, calling the driver, going back,
 * sending a message or a hint, the end-of-messages scroll, and both answers to the discard-changes
 * question.
 */
package com.norbetra.android.core.chat

import com.norbetra.android.core.mvi.ViewEvent

internal sealed interface RideChatEvent : ViewEvent {
    data object OnResume : RideChatEvent
    data object OnPause : RideChatEvent
    data object CallDriver : RideChatEvent
    data object GoBack : RideChatEvent
    data object SendMessage : RideChatEvent
    data class SendHint(val hintInfo: RideChatRepository.HintInfo) : RideChatEvent
    data object ScrollToMessagesEndHandled : RideChatEvent
    data object DiscardChangesConfirm : RideChatEvent
    data object DiscardChangesDismiss : RideChatEvent
}
