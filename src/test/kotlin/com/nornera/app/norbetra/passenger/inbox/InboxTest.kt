/*
 * Tests the HTML inbox that Home opens for unread messages. The first test closes two stub
 * messages in turn: the dialog should move to the second message and then close, with the
 * backend's list emptied. The second test renders one message in a Compose activity and checks
 * what the WebView received: decoded with the charset its MIME type names, it must give back the
 * accented text. Both tests wait for Home to load the inbox and then build the inbox view model
 * from a mutable copy of Home's message list.
 */
package com.nornera.app.norbetra.passenger.inbox

import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.nio.charset.Charset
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
        // Two messages, m1 and m2, each with the body <p>id</p>, so once m1 is closed the next
        // body shown is <p>m2</p>.
        user.inbox += listOf("m1", "m2").map { mapOf("id" to it, "title" to "News $it", "body" to "<p>$it</p>") }

        val home = homeViewModel(app)
        awaitMain { home.stateFlow.value.inboxMessages != null }
        // The factory takes a mutable list, so it gets a copy and not Home's own state list.
        val inbox = home.htmlInboxViewModelFactory.create(home.stateFlow.value.inboxMessages!!.toMutableList())
        inbox.closeMessage()
        awaitMain { inbox.uiState.value == HtmlInboxViewModel.UiState.ShowNextMessage("<p>m2</p>") }
        inbox.closeMessage()
        // The backend list is empty only if both closes were acknowledged.
        awaitMain { inbox.uiState.value == HtmlInboxViewModel.UiState.CloseDialog && user.inbox.isEmpty() }
    }

    @Test
    fun aMessageShowsItsAccentedTextAsSent() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-inbox-cz", "+420777000919")
        user.inbox.add(mapOf("id" to "m3", "title" to "Zpráva", "body" to "<p>Dobrý den, řidič čeká</p>"))

        val home = homeViewModel(app)
        awaitMain { home.stateFlow.value.inboxMessages != null }
        val inbox = home.htmlInboxViewModelFactory.create(home.stateFlow.value.inboxMessages!!.toMutableList())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HtmlInboxScreen(inbox) {} }
        // Idling the main looper lets composition run, so the WebView has its data before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()

        // The page is read in the charset its type names; without one a browser falls back to
        // Latin-1 (windows-1252).
        val page = shadowOf(webViewIn(activity.window.decorView)).lastLoadData
        // Example: the type text/html; charset=utf-8 gives utf-8. A type with no charset part
        // falls back to windows-1252, and the accented characters would then not decode to the
        // expected string.
        val charset = Regex("charset=([\\w-]+)").find(page.mimeType)?.groupValues?.get(1) ?: "windows-1252"
        assertEquals("<p>Dobrý den, řidič čeká</p>", String(Base64.decode(page.data, Base64.DEFAULT), Charset.forName(charset)))
    }

    /**
     * Depth-first search of the view tree for the first WebView. It returns null if the tree has
     * none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }
}
