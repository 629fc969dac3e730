package com.norbetra.android.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norbetra.android.base.theme.BaseTheme

@Composable
fun PasTheme(
    content: @Composable () -> Unit
) {
    BaseTheme(
        content = content
    )
}

fun ComposeView.withThemedContent(
    disposeOnDestroy: Boolean = true,
    content: @Composable () -> Unit,
): ComposeView = apply {
    // By default the composition is disposed when the view tree's lifecycle is destroyed; with
    // false, the view's current strategy is kept.
    if (disposeOnDestroy) {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }
    this.setContent {
        PasTheme(content)
    }
}
