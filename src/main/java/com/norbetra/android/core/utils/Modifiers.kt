/*
 * Extension functions on Modifier for layout offsets, branching modifier chains, draw overlays,
 * keyboard-aware padding, focus clearing and click debouncing. Most of them stand alone.
 * clickableSingle holds a per-element MultipleEventsCutterImpl inside composed, so its last-click
 * time survives recomposition.
 */
package com.norbetra.android.core.utils

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Measures the content wider by rightPadding and shifts it right by the same amount.
fun Modifier.negativePadding(rightPadding: Dp): Modifier = layout { measurable, constraints ->
    val newConstraints = constraints.copy(maxWidth = constraints.maxWidth + rightPadding.roundToPx())
    // With maxWidth 300px and rightPadding 16px, the child may measure up to 316px wide, and its
    // measured size becomes this layout's size.
    measurable.measure(newConstraints).run {
        layout(width, height) {
            place(rightPadding.roundToPx(), 0)
        }
    }
}

@Suppress("BooleanMethodIsAlwaysInverted")
inline fun Modifier.conditional(
    condition: Boolean,
    crossinline ifFalse: Modifier.() -> Modifier = { this },
    ifTrue: Modifier.() -> Modifier
): Modifier =
    if (condition) {
        // ifTrue starts from an empty Modifier, and then appends the result, so the receiver chain
        // is kept.
        then(Modifier.ifTrue())
    } else {
        then(Modifier.ifFalse())
    }

inline fun <T> Modifier.conditionalNullability(
    argument: T?,
    ifNull: Modifier.() -> Modifier = { this },
    ifNotNull: Modifier.(argument: T) -> Modifier
): Modifier =
    if (argument != null) {
        // The argument is smart-cast to non-null here.
        then(Modifier.ifNotNull(argument))
    } else {
        then(Modifier.ifNull())
    }

fun Modifier.bottomShadow(color: Color, height: Dp = 24.dp): Modifier = drawWithContent {
    // The content is drawn first, so the gradient covers its bottom edge.
    drawContent()
    // This shadows the Dp parameter. For example, 24dp at density 2 is 48px, so on a 200px-tall
    // element the gradient runs from y=152 to y=200.
    val height = height.toPx()
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(Color.Transparent, color),
            startY = size.height - height,
            endY = size.height,
        ),
        topLeft = Offset(0f, size.height - height)
    )
}

/**
 * With indication null, tapping here shows no ripple; it only clears focus.
 */
@Composable
fun Modifier.hideFocusOnClickOutside(focusManager: FocusManager = LocalFocusManager.current) = clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = null,
    onClick = { focusManager.clearFocus() }
)

/**
 * Excluding navigation bars prevents double counting. An IME bottom of 900px with a 48px nav bar
 * gives 852px of padding.
 */
@Composable
fun Modifier.imePaddingWithoutNavigation() = padding(
    WindowInsets.ime
        .exclude(WindowInsets.navigationBars)
        .asPaddingValues()
)

fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // Because it is remembered, the cutter's timestamp persists across recompositions for this
    // element.
    val multipleEventsCutter = remember { MultipleEventsCutterImpl() }

    Modifier.clickable(
        indication = LocalIndication.current,
        interactionSource = remember { MutableInteractionSource() },
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { multipleEventsCutter.processEvent { onClick() } }
    )
}

private class MultipleEventsCutterImpl {
    private var lastEventTimeMs = 0L

    private val now: Long
        get() = System.currentTimeMillis()

    // Ignores an event arriving within 300 ms of the previous one.
    fun processEvent(event: () -> Unit) {
        if (now - lastEventTimeMs >= 300L) {
            event.invoke()
        }
        // The time is updated even for dropped events. With clicks at 0, 200 and 400 ms, only the
        // first runs, because each gap is under 300 ms.
        lastEventTimeMs = now
    }
}
