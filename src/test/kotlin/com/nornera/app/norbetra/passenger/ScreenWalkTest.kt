package com.nornera.app.norbetra.passenger

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.inspector.WindowInspector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendRule

/**
 * The walk from the start on a 360 x 740 dp phone (720 x 1480 px), by touch: a new user signs in by phone
 * (country picker, number, SMS code, profile, notifications) into Home, then opens the menu and its rides list.
 * Each control is touched as a finger does: ACTION_DOWN/UP at its centre on screen, dispatched to the topmost
 * window there. It fails on a control that is 0 px, off the screen, or covered (the touch does not reach it).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun newUserWalksFromSignInToHomeAndItsMenuByTouch() {
        ActivityScenario.launch(MainActivity::class.java).use {
            touch(tag = "phone_login_button", then = "Enter your phone number")
            touch(tag = "country_selector", then = "Select country")
            touch(text = "Czech Republic", then = "Country code +420, select country")
            type(tag = "phone_input", text = "777123456")
            touch(desc = "Continue", then = "Enter the verification code")
            type(tag = "pin_input", text = server.backend.smsCodes.getValue("+420777123456"))
            awaitShown("Complete your profile")
            type(tag = "name_input", text = "Jana Nováková")
            type(tag = "email_input", text = "jana@example.com")
            touch(desc = "Continue", then = "Stay up to date")
            touch(tag = "not_now_button", then = "From where?")
            // Home's menu button says no word to accessibility: it is the one button without a text or description.
            touch(desc = "", then = "Close navigation menu")
            touch(tag = "menu_item_rides", then = "My rides")
        }
    }

    /** Touches the control's centre, then waits for [then] (a text or description) to show. */
    private fun touch(tag: String? = null, text: String? = null, desc: String? = null, then: String? = null) {
        val what = tag ?: text ?: desc!!
        // Found, and still for one step of the clock (not sliding in).
        var last: Rect? = null
        awaitMain { val now = find(tag, text, desc)?.second?.boundsInWindow; (now != null && now == last).also { last = now } }
        val (window, node) = find(tag, text, desc)!!
        val at = IntArray(2).also { window.getLocationOnScreen(it) }
        val b = node.boundsInWindow.translate(at[0].toFloat(), at[1].toFloat())
        assertTrue("$what is 0 px: $b", b.width > 0 && b.height > 0)
        assertTrue("$what is off the 720 x 1480 px screen: $b", b.left >= 0 && b.top >= 0 && b.right <= 720 && b.bottom <= 1480)
        val (x, y) = b.center.x to b.center.y
        // As Android does: the topmost window at that point gets the touch.
        val top = windows().last { w ->
            val wAt = IntArray(2).also { w.getLocationOnScreen(it) }
            x >= wAt[0] && y >= wAt[1] && x < wAt[0] + w.width && y < wAt[1] + w.height
        }
        val topAt = IntArray(2).also { top.getLocationOnScreen(it) }
        val time = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).withIndex()) {
            val event = MotionEvent.obtain(time, time + 50L * i, action, x - topAt[0], y - topAt[1], 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            top.dispatchTouchEvent(event)
            event.recycle()
        }
        if (then != null) awaitShown(then, "after touching $what")
    }

    /** Touches the field, checks that the touch focused it, and types [text] into it. */
    private fun type(tag: String, text: String) {
        touch(tag = tag)
        awaitMain { field(tag)?.config?.getOrNull(SemanticsProperties.Focused) == true }
        field(tag)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    private fun field(tag: String): SemanticsNode? =
        find(tag = tag)?.second?.let { node -> all(node).firstOrNull { SemanticsActions.SetText in it.config } }

    private fun awaitShown(text: String, where: String = "") {
        runCatching { awaitMain { find(text = text)?.second.shown() || find(desc = text)?.second.shown() } }
            .onFailure { throw AssertionError("\"$text\" not shown $where; on screen: ${screenWords()}") }
    }

    private fun windows(): List<View> = WindowInspector.getGlobalWindowViews().filter { it.isShown }

    private fun SemanticsNode?.shown() = this != null && boundsInWindow.width > 0 && boundsInWindow.height > 0

    /** The window and the node (as accessibility sees it; topmost window and a node of some size first) with the test tag, text or
     *  description ("": a button with neither). */
    private fun find(tag: String? = null, text: String? = null, desc: String? = null): Pair<View, SemanticsNode>? =
        windows().reversed().flatMap { window -> composeRoots(window).flatMap { all(it.semanticsOwner.rootSemanticsNode) }.map { window to it } }
            .filter { (_, node) ->
                val c = node.config
                tag != null && c.getOrNull(SemanticsProperties.TestTag)?.endsWith(tag) == true ||
                    text != null && c.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    !desc.isNullOrEmpty() && c.getOrNull(SemanticsProperties.ContentDescription)?.contains(desc) == true ||
                    desc == "" && c.getOrNull(SemanticsProperties.Role) == Role.Button && SemanticsProperties.ContentDescription !in c &&
                    SemanticsProperties.Text !in c
            }
            .let { found -> found.firstOrNull { it.second.shown() } ?: found.firstOrNull() }

    private fun screenWords(): List<String> = windows().flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view.apply { measureAndLayoutForTest() })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
