package com.norbetra.android.core.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.node.Ref

/**
 * Same as [AnimatedVisibility], but with ability to temporarily keep null value.
 *
 * Can be used when notifying this composable about the item to stop showing. [content] will still get invoked during [exit].
 * Note: The last non-null [value] will be reused during [exit].
 */
@Composable
fun <T : Any> ColumnScope.AnimatedVisibilityWithNullable(
    value: T?,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable (T) -> Unit,
) {
    // A Ref is not observable state, so writing to it during composition causes no extra
    // recomposition.
    val valueRef = remember { Ref<T>() }
    // When value turns null, keep the previous one so the exit animation still has something to
    // draw.
    @Suppress("AssignedValueIsNeverRead")
    valueRef.value = value ?: valueRef.value
    AnimatedVisibility(
        visible = value != null,
        enter = enter,
        exit = exit,
        label = label
    ) {
        // This stays null only if no non-null value ever arrived, and then nothing is drawn.
        valueRef.value?.apply { content(this) }
    }
}
