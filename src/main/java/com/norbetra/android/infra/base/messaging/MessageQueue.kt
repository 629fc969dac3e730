/*
 * Declares the queue contract: register and remove subscribers, process an optional raw (type,
 * content) pair, and expose the messaging configuration.
 */
package com.norbetra.android.infra.base.messaging

import com.norbetra.android.open_api.stable.PushMsg
import com.norbetra.android.core.push.MessagingConfiguration

abstract class MessageQueue {
    internal abstract fun process(message: Pair<String, String>?)

    abstract fun add(subscribers: Array<out MessageSubscriber<out PushMsg>>, disableLog: Boolean = false)
    abstract fun remove(vararg subscribers: MessageSubscriber<out PushMsg>)

    internal abstract val config: MessagingConfiguration
}
