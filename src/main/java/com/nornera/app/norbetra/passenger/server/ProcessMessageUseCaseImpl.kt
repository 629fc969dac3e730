/*
 * Handles each incoming push message: a null message is only logged with its channel and dropped;
 * otherwise it is logged, checked against the persistent queue of seen pushIds, and, if new, shown
 * as a notification. Only when the client activity has already started does a new message also run
 * its side effects and join the in-app message queue. The duplicate check records the id as it
 * goes, so the first message with a given pushId passes and every later one is rejected.
 */
package com.nornera.app.norbetra.passenger.server

import com.nornera.app.norbetra.passenger.ClientApp
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.event.ProcessMessageUseCase
import com.norbetra.android.core.logger.IncomingMessageLogger
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue
import com.norbetra.android.open_api.stable.PushMsg

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(PassengerGraphScope::class)
@Inject
internal class ProcessMessageUseCaseImpl(
    private val callbacksPersistentQueue: CallbacksPersistentQueue,
    private val incomingMessageLogger: IncomingMessageLogger,
    private val clientApp: ClientApp,
    private val messageQueue: MessageQueue,
    private val showPushNotificationUseCase: ShowPushNotificationUseCase,
    private val handlePushSideEffects: HandlePushSideEffectsUseCase,
) : ProcessMessageUseCase {
    override operator fun invoke(message: PushMsg?, channel: String) {
        if (message == null) {
            Logger.warn("Received message null") { "Channel:$channel\"" }
            return
        }
        incomingMessageLogger.logIncomingMessage(message, channel)

        // The notification is shown for every new message whatever the activity state, while side
        // effects and queueing wait for a started activity.
        if(shouldProcessMsg(message)){
            showPushNotificationUseCase(message)
            if(clientApp.activityAlreadyStarted){
                handlePushSideEffects(message)
                messageQueue.add(message)
            }
        }
    }

    /**
     * Decides if message should be processed or rejected
     */
    private fun shouldProcessMsg(message: PushMsg): Boolean {
        val extraLog: MutableMap<String, String> = mutableMapOf()
        extraLog["pushId"] = message.pushId

        // A dropped message is logged under "dumpingMsg" with its pushId and reason, so rejections
        // can be traced per message.
        if(isMessageDuplicit(message)){
            extraLog["reason"] = "msg_is_duplicate"
            Logger.warn("dumpingMsg", extraLog)
            return false
        }
        return true
    }

    /**
     * Checks if message was already received; otherwise remembers its id.
     */
    private fun isMessageDuplicit(message: PushMsg): Boolean {
        // The check also stores the id, so calling it twice for one message returns false and then
        // true; it must run exactly once per message.
        val messageId = message.pushId
        val isDuplicate = callbacksPersistentQueue.contains(messageId)
        if (isDuplicate) {
            return true
        } else {
            callbacksPersistentQueue.add(messageId)
            return false
        }
    }

}
