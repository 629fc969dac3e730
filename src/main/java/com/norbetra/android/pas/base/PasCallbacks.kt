/*
 * Declares a shared stream of messages and a call that takes a message with its channel name.
 */
package com.norbetra.android.pas.base

import kotlinx.coroutines.flow.SharedFlow

interface PasCallbacks {

    val messagesBus: SharedFlow<Any>

    fun onMessage(message: Any, channel: String)
}
