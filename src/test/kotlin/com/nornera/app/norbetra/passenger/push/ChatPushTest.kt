/*
 * Opens the chat repository for a stub ride, adds a driver message at the backend, and sends
 * FcmService a ChatMessageReceivedMsg push twice. Before the app marks its activity as started,
 * the chat stays empty. After setActivityAlreadyStarted, the same kind of push makes the chat
 * fetch and show the message.
 */
package com.nornera.app.norbetra.passenger.push

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.OrderApi
import stubs.backend.RideApi
import java.time.Duration

/** Push processing: once the activity has started, a ChatMessageReceivedMsg over FCM makes the ride's open chat fetch the new message. */
@RunWith(AndroidJUnit4::class)
class ChatPushTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun chatPushRefreshesTheRideChatOnceTheActivityHasStarted() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-push", "+420777000999")
        val order = OrderApi.Order("o-push", user.id, server.backend.json.readTree("{}"), 100, 10)
        val ride = RideApi.Ride("r-push", user, order, null).also { server.backend.rideApi.rides[it.id] = it }
        val chat = app.coreComponent.rideChatRepositoryProvider.getOrCreate("r-push")
        // The first load finishes with an empty chat, and the early push must leave it unchanged.
        awaitMain { chat.chatFlow.value != null }

        // The write locks ride.chat, the list the stub backend serves the chat from.
        synchronized(ride.chat) {
            ride.chat += mapOf("id" to "d1", "text" to "I am outside", "direction" to "TO_OWNER", "isSeen" to false, "createdAt" to "2026-01-01T10:00:00Z")
        }
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        // The payload is the message type, a semicolon, then JSON naming the message and the ride.
        // Each call gets its own pushId so the second is not taken for a repeat of the first.
        fun push(pushId: String) = service.onMessageReceived(RemoteMessage.Builder("fcm").addData(
            "payload", """com.norbetra.api.model.b4f.ChatMessageReceivedMsg;{"pushId":"$pushId","messageId":"d1","rideId":"r-push"}""",
        ).build())

        // Before the activity has started, a push only notifies: the chat is not fetched again.
        push("p-early")
        // Nothing is expected to change, so there is nothing to await. About a second passes
        // instead, in 20 rounds of 50 ms on both the main looper and the real clock, before the
        // test asserts the chat is still empty.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        assertEquals(emptyList<Any>(), chat.chatFlow.value!!.messages)

        app.setActivityAlreadyStarted()
        push("p-chat")
        awaitMain { chat.chatFlow.value!!.messages.isNotEmpty() }
        // Only the text of each message is compared.
        assertEquals(listOf("I am outside"), chat.chatFlow.value!!.messages.map { it.text })
    }
}
