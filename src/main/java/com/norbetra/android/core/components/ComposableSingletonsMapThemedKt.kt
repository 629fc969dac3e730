/*
 * Holds a composable lambda with an empty body, which emits no UI.
 */
package com.norbetra.android.core.components

import androidx.compose.runtime.Composable

@Suppress("ktlint")
object ComposableSingletonsMapThemedKt {
  internal val emptyContent: @Composable () -> Unit = {
  }
}
