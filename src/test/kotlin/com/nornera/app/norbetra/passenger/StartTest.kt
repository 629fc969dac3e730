package com.nornera.app.norbetra.passenger

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendRule
import java.time.Duration

/** Start: the launcher activity, started as LaunchApp does, leads a new user to the login flow's first screen. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun newUserSeesLogin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<Activity>(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).use {
            val texts = settleUntil { "Sign in and ride with Norbetra" in it }
            assertTrue(texts.toString(), "Sign in and ride with Norbetra" in texts)
        }
    }

    /** Runs the main looper in step with the clock until the texts on screen satisfy [done] (or 60 s pass). */
    private fun settleUntil(done: (List<String>) -> Boolean): List<String> {
        val start = System.nanoTime()
        var texts = emptyList<String>()
        while (System.nanoTime() - start < 60_000_000_000 && !done(texts)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            texts = WindowInspector.getGlobalWindowViews().flatMap { viewTexts(it) }
        }
        return texts
    }

    private fun viewTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> nodeTexts(view.semanticsOwner.rootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")) + node.children.flatMap { nodeTexts(it) }
}
