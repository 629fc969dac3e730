/*
 * Holds a composable lambda that renders nothing, for use as empty content.
 */
package com.norbetra.android.core.view

import androidx.compose.runtime.Composable

@Suppress("ktlint")
public object `ComposableSingletons$MapThemedKt` {
  internal val emptyContent: @Composable () -> Unit = {}

}
