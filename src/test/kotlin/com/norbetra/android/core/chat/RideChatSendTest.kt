/*
 * Sends a ride chat message through the repository and checks both sides: the stub backend's
 * stored chat and the repository's chatFlow.
 */
package com.norbetra.android.core.chat

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import stubs.backend.OrderApi
import stubs.backend.RideApi

/** Ride chat: the ride's RideChatRepository sends a message and shows the chat the backend returns. */
@RunWith(AndroidJUnit4::class)
class RideChatSendTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun sendsAMessageToTheRideChat() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-chat", "+420777000555")
        val order = OrderApi.Order("o-chat", user.id, server.backend.json.readTree("{}"), 100, 10)
        // Registering the ride under its id lets the backend serve chat for "r-chat".
        val ride = RideApi.Ride("r-chat", user, order, null).also { server.backend.rideApi.rides[it.id] = it }

        // The repository is keyed by the ride id, matching the backend ride above.
        val repository = app.coreComponent.rideChatRepositoryProvider.getOrCreate("r-chat")
        awaitMain { repository.chatFlow.value != null } // the first load ends before the send
        // "m1" is the message id the backend stores next to the text.
        awaitOnIo { repository.sendMessage("I am at the gate", "m1") }
        // Runs what the send posted to the main looper before chatFlow is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("m1" to "I am at the gate"), ride.chat.map { it["id"] to it["text"] })
        // chatFlow shows the sent text, not only the backend.
        assertEquals(listOf("I am at the gate"), repository.chatFlow.value!!.messages.map { it.text })
    }
}
