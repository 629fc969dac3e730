/*
 * Builds fullscreen, edge-to-edge dialog entries for navigation 3. fullscreenDialogProperties
 * feeds fullscreenDialogMetadata, which fullscreenDialogEntry attaches to its entry so that a
 * DialogSceneStrategy, such as the one from rememberDialogStrategy, renders it as a dialog. The
 * entry's content slides up from the bottom once it first composes.
 */
package com.norbetra.android.core.navigation3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.DialogProperties
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import com.norbetra.android.core.utils.DialogEdgeToEdge

@PublishedApi
internal const val DIALOG_ANIMATION_DURATION = 300

/**
 * No platform default width lets the dialog span the screen, and not fitting system windows lets
 * it draw behind the system bars.
 */
private fun fullscreenDialogProperties() =
    DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)

/**
 * Returns [DialogSceneStrategy] dialog metadata for fullscreen edge-to-edge dialogs.
 */
fun fullscreenDialogMetadata(): Map<String, Any> =
    DialogSceneStrategy.dialog(fullscreenDialogProperties())

/**
 * Remember a [DialogSceneStrategy] for handling dialog overlays in navigation.
 */
@Composable
fun <T : NavKey> rememberDialogStrategy(): DialogSceneStrategy<T> {
    // remember keeps one strategy instance across recompositions.
    return remember { DialogSceneStrategy() }
}

/**
 * Registers a fullscreen slide-up dialog entry in navigation.
 * Uses [DialogEdgeToEdge] internally for edge-to-edge support.
 */
inline fun <reified T : NavKey> EntryProviderScope<in T>.fullscreenDialogEntry(
    crossinline content: @Composable (T) -> Unit
) {
    entry<T>(metadata = fullscreenDialogMetadata()) {
        // Trigger slide-in after the first composition
        var isVisible by remember { mutableStateOf(false) }
        // Starting false and flipping here gives AnimatedVisibility a false-to-true change, so the
        // enter slide plays.
        LaunchedEffect(Unit) { isVisible = true }
        
        DialogEdgeToEdge()
        // An offset of { it } is the content's full height, so it enters from just below the
        // screen.
        AnimatedVisibility(
            visible = isVisible,
            enter = slideInVertically(
                animationSpec = tween(DIALOG_ANIMATION_DURATION),
                initialOffsetY = { it }
            ),
            exit = slideOutVertically(
                animationSpec = tween(DIALOG_ANIMATION_DURATION),
                targetOffsetY = { it }
            )
        ) {
            // it is the entry's key of type T, since AnimatedVisibility passes its scope as a
            // receiver.
            content(it)
        }
    }
}
