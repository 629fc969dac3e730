package com.nornera.app.norbetra.passenger

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendRule
import java.time.Duration

/** The start: ClientApp and MainActivity from the manifest, the splash, then the login flow or, with a stored token, Home. */
@RunWith(AndroidJUnit4::class)
class StartTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun newUserSeesTheLoginFlow() {
        val texts = launchUntil { "Sign in and ride with Norbetra" in it }
        assertTrue(texts.toString(), "Sign in and ride with Norbetra" in texts)
    }

    @Test
    fun signedInUserSeesTheOrderScreen() {
        // Stores a token in the app before launch, so the splash leads to Home's order screen
        // instead of the login flow.
        server.backend.signedInUser(ApplicationProvider.getApplicationContext(), "u-start", "+3725550100")
        val texts = launchUntil { "From where?" in it }
        assertTrue(texts.toString(), "From where?" in texts)
    }


    /** Starts MainActivity and runs the main looper in step with the clock until [done] or 40 s. */
    private fun launchUntil(done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        ActivityScenario.launch(MainActivity::class.java).use {
            val start = System.nanoTime()
            // done is first called with an empty list, before any text has been read. The loop
            // ends on done or on the wall-clock bound, whichever comes first.
            while (System.nanoTime() - start < 25_000_000_000 && !done(texts)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
                // Read again after every step, so the returned list shows the screen at the last
                // step, including on timeout.
                texts = WindowInspector.getGlobalWindowViews().flatMap { viewTexts(it) }
            }
        }
        return texts
    }

    private fun viewTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> nodeTexts(view.semanticsOwner.rootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joins a node's text parts with spaces, so a node with split text still gives one string that
     * the tests can match whole.
     */
    private fun nodeTexts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")) +
            node.children.flatMap { nodeTexts(it) }
}
