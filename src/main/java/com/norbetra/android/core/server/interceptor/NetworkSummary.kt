package com.norbetra.android.core.server.interceptor

/**
 * Sealed type of the text accepted by Logger.logSummary.
 */
sealed interface NetworkSummary : NetworkData
