package com.nornera.app.norbetra.passenger

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule
import java.io.File
import java.time.Duration

/**
 * Starts the app as a person would: `mvn test -Dtest=LaunchApp` (surefire's default patterns skip
 * it). The stand-in backend and its MQTT broker run on the app's own host name (see
 * stubs/server). Robolectric creates the Application named in the manifest; this resolves the
 * launcher activity from the manifest, starts it, lets it run until the screen and the backend have
 * been quiet for a while with texts on screen (the splash then has led to login or home), prints the activity and the
 * texts on screen, and writes target/screenshots/launch.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {

    companion object {
        /** A class rule, so that the backend is up before Robolectric creates the Application. */
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("application: ${app.javaClass.name}")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent)
        println("launcher: ${intent!!.component!!.className}")
        ActivityScenario.launch<Activity>(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).use { scenario ->
            scenario.onActivity { activity ->
                val texts = settle()
                println("activity: ${activity.javaClass.name}")
                texts.forEach { println("  text: $it") }
                val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "launch.png")
                file.parentFile.mkdirs()
                val decor = activity.window.decorView
                val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                decor.draw(Canvas(bitmap))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screenshot: $file")
            }
        }
    }

    /** Runs the main looper in step with the clock until screen and backend are quiet; returns the texts. */
    private fun settle(): List<String> {
        val start = System.nanoTime()
        var texts = emptyList<String>()
        var sameSince = start
        while (System.nanoTime() - start < 60_000_000_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val now = screenTexts()
            if (now != texts) {
                texts = now
                sameSince = System.nanoTime()
            }
            if (texts.isNotEmpty() && System.nanoTime() - sameSince > 3_000_000_000 && server.backend.quietMillis() > 3_000) break
        }
        return texts
    }

    /** The texts of every window (Views and Compose semantics), in drawing order. */
    private fun screenTexts(): List<String> = WindowInspector.getGlobalWindowViews().flatMap { viewTexts(it) }

    private fun viewTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> nodeTexts(view.semanticsOwner.rootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodeTexts(node: SemanticsNode): List<String> {
        val config = node.config
        val own = listOfNotNull(
            config.getOrNull(SemanticsProperties.EditableText)?.text,
            config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
        ).filter { it.isNotBlank() }
        return own + node.children.flatMap { nodeTexts(it) }
    }
}
