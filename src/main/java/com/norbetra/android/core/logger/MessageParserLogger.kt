/*
 * Writes one verbose logcat line per message: the channel, then either its class key or its body.
 */
package com.norbetra.android.core.logger

import android.util.Log

class MessageParserLogger(
    private val level: Level
) : CustomLogger(MessageParserLogger::class) {

    enum class Level {
        HEADER,
        PAYLOAD
    }

    fun log(channel: String, classKey: String, msg: String) {
        // Only one field is shown per instance; the other argument is ignored.
        val info = when (level) {
            Level.HEADER -> "classKey: $classKey"
            Level.PAYLOAD -> "msg: $msg"
        }

        logcat("Channel: $channel, info: $info", Log.VERBOSE)
    }
}
