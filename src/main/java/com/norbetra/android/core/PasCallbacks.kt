/*
 * Pairs a shared message flow with a callback that takes each message and its channel.
 */
package com.norbetra.android.core

import kotlinx.coroutines.flow.SharedFlow

interface PasCallbacks {

    val messagesBus: SharedFlow<Any>

    fun onMessage(message: Any, channel: String)
}
