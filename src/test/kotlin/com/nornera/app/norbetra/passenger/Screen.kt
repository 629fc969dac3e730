package com.nornera.app.norbetra.passenger

import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** The first node on screen (in any window, as accessibility sees it) whose test tag ends with [tag], whose text is [text], or that takes text. */
fun screenNode(tag: String? = null, text: String? = null, editable: Boolean = false): SemanticsNode? =
    WindowInspector.getGlobalWindowViews().flatMap { roots(it) }.flatMap { all(it) }.firstOrNull { node ->
        tag != null && node.config.getOrNull(SemanticsProperties.TestTag)?.endsWith(tag) == true ||
            text != null && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            editable && SemanticsActions.SetText in node.config
    }

/** Taps the node, as accessibility does. */
fun SemanticsNode.click() {
    config[SemanticsActions.OnClick].action!!()
}

/** Types [text] into the node, as accessibility does. */
fun SemanticsNode.type(text: String) {
    config[SemanticsActions.SetText].action!!(AnnotatedString(text))
}

/** The semantics roots of the windows shown, laid out first as a device does before it draws (Robolectric draws nothing), as Compose's test rule does. */
private fun roots(view: View): List<SemanticsNode> = when {
    !view.isShown -> emptyList()
    view is ViewRootForTest -> listOf(view.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode)
    view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
