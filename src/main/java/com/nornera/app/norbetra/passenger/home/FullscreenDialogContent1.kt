/*
 * Adapts a composable that takes a NavKey into AnimatedVisibilityScope content, with the key fixed
 * at construction.
 */
package com.nornera.app.norbetra.passenger.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey

private class FullscreenDialogContent1(
    private val content: @Composable ((NavKey) -> Unit),
    private val key: NavKey,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The scope is not used; only the stored key is passed to content.
        content.invoke(key)
    }
}
