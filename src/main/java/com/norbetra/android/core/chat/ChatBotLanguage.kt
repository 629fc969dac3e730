package com.norbetra.android.core.chat

import java.util.Locale

/**
 * The languages the app ships (res/xml/locales_config.xml); the support chat is offered in them.
 */
private val CHAT_BOT_LANGUAGES = setOf("en", "cs", "sk")

/**
 * True when the app's current language is one the support chat is offered in.
 */
fun isChatBotSupportedForAppLanguage(): Boolean = Locale.getDefault().language in CHAT_BOT_LANGUAGES
