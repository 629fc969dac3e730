/*
 * Applies the base theme to Compose content and lets a ComposeView set themed content in one call
 * that returns the same view for chaining.
 */
package com.norbetra.android.pas.base.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norbetra.android.infra.base.theme.BaseTheme

@Composable
fun PasTheme(content: @Composable () -> Unit) = BaseTheme(content = content)

@Suppress("SameParameterValue")
fun ComposeView.withThemedContent(disposeOnDestroy: Boolean = true, content: @Composable () -> Unit): ComposeView {
    // The disposal strategy is set before setContent; when the flag is false, the view keeps its
    // current strategy.
    if (disposeOnDestroy) {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
    setContent { PasTheme(content) }
    return this
}
