/*
 * Logs each parsed message's channel at verbose level. The level fixed at construction decides
 * whether the class key or the payload is added.
 */
package com.norbetra.android.base.utils

import android.util.Log
import com.norbetra.android.core.logger.CustomLogger

class MessageParserLogger(private val level: Level) : CustomLogger(MessageParserLogger::class) {

    fun log(channel: String, classKey: String, msg: String) {
        val info =
            when (level) {
                Level.HEADER -> "classKey: $classKey"
                Level.PAYLOAD -> "msg: $msg"
            }
        logcat("Channel: $channel, info: $info", Log.VERBOSE)
    }
    enum class Level {
        HEADER,
        PAYLOAD
    }
}
