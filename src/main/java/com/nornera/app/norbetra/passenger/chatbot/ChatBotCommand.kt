/*
 * View commands for the chatbot: report a call's connection outcome, or reset.
 */
package com.nornera.app.norbetra.passenger.chatbot

import com.norbetra.android.core.mvi.ViewCommand

sealed interface ChatBotCommand : ViewCommand {
    data class OnCallHappened(val connected: Boolean) : ChatBotCommand
    data object OnReset : ChatBotCommand
}
