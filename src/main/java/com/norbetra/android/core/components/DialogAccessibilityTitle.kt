package com.norbetra.android.core.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.ViewCompat

/**
 * Assigns a TalkBack accessibility pane title to the dialog window's decor view.
 */
@Composable
fun DialogAccessibilityTitle(title: String) {
    val view = LocalView.current
    // Runs after every successful composition, so a changed title is reapplied. Outside a dialog
    // window the cast yields null and nothing is set.
    SideEffect {
        (view.parent as? DialogWindowProvider)?.window?.decorView?.let {
            ViewCompat.setAccessibilityPaneTitle(it, title)
        }
    }
}
