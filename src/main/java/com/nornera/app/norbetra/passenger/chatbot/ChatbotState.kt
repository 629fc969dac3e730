/*
 * Chatbot state: page URL, its request headers, and optional support phone number.
 */
package com.nornera.app.norbetra.passenger.chatbot

import com.norbetra.android.core.mvi.MVIContent

data class ChatbotState(
    val url: String,
    val headers: HashMap<String, String>,
    val supportPhoneNumber: String? = null,
) : MVIContent
