package com.norbetra.android.core.server.interceptor

/**
 * Sealed type of the text accepted by Logger.logDetail.
 */
sealed interface NetworkDetail : NetworkData
