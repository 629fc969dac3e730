package com.norbetra.android.core.push.mqtt

import android.util.Log
import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

private const val TAG = "MqttLogger"

internal fun logcat(message: String, error: Throwable? = null) {
    Logger.logcat(message, tag = TAG, level = if (error != null) Log.WARN else Log.DEBUG, error)
}

private fun datadog(message: String, error: Throwable? = null, level: Int = Log.INFO) {
    Logger.datadog(tag = TAG, message, level = if (error != null) Log.WARN else level, error)
}

/**
 * The [CoroutineScope.actor] wrapper with exception handler.
 */
internal fun <T> CoroutineScope.createActor(routine: (suspend (T) -> Unit)): SendChannel<T> {
    // LAZY start: the coroutine only begins on the first send. BUFFERED lets senders queue items
    // without waiting.
    return actor(capacity = Channel.BUFFERED, start = CoroutineStart.LAZY) {
        for (item in channel) {
            try {
                routine(item)
            } catch (error: Exception) {
                datadog("createActor()", error)
            }
        }
    }
}
