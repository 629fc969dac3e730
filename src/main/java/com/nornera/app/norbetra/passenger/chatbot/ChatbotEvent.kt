/*
 * Chatbot view events: resume, reloading config, requesting a call for a ride id, and reset.
 */
package com.nornera.app.norbetra.passenger.chatbot

import com.norbetra.android.core.mvi.ViewEvent

sealed interface ChatbotEvent : ViewEvent {
    data object OnResume : ChatbotEvent
    data object OnReloadConfig : ChatbotEvent
    data class ConnectCall(val rideId: String) : ChatbotEvent
    data object OnReset : ChatbotEvent
}
