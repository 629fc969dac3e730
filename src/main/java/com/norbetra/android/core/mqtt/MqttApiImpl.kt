/*
 * Supplies logging helpers tagged MqttLogger and an actor builder that handles sent items one at a
 * time, logging any exception from the routine and going on to the next item.
 */
package com.norbetra.android.core.mqtt

import android.util.Log
import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

private const val TAG = "MqttLogger"
private fun logcat(message: String, exception: Throwable? = null) {
    // With no exception the message logs at DEBUG, otherwise at WARN.
    Logger.logcat(message, TAG, if (exception == null) Log.DEBUG else Log.WARN, exception)
}

private fun datadog(
    message: String,
    exception: Throwable? = null,
    preferLevel: Int = Log.INFO,
) {
    // preferLevel is used only when no exception is given.
    Logger.datadog(TAG, message, if (exception == null) preferLevel else Log.WARN, exception)
}

internal fun <T> CoroutineScope.createActor(routine: suspend (T) -> Unit): SendChannel<T> =
    actor(capacity = Channel.BUFFERED, start = CoroutineStart.LAZY) {
        for (t in this.channel) {
            try {
                routine(t)
            } catch (e: Exception) {
                datadog("createActor()", e)
            }
        }
    }
