package com.nornera.app.norbetra.passenger.inbox

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.home.homeViewModel
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Inbox: Home shows the unread inbox messages; closing each one acknowledges it at the backend. */
@RunWith(AndroidJUnit4::class)
class InboxTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun closingTheMessagesAcknowledgesThem() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-inbox", "+420777000909")
        user.inbox += listOf("m1", "m2").map { mapOf("id" to it, "title" to "News $it", "body" to "<p>$it</p>") }

        val home = homeViewModel(app)
        awaitMain { home.stateFlow.value.inboxMessages != null }
        val inbox = home.htmlInboxViewModelFactory.create(home.stateFlow.value.inboxMessages!!.toMutableList())
        inbox.closeMessage()
        awaitMain { inbox.uiState.value == HtmlInboxViewModel.UiState.ShowNextMessage("<p>m2</p>") }
        inbox.closeMessage()
        awaitMain { inbox.uiState.value == HtmlInboxViewModel.UiState.CloseDialog && user.inbox.isEmpty() }
    }
}
