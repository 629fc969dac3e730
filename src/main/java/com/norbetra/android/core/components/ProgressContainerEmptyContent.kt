package com.norbetra.android.core.components

import androidx.compose.runtime.Composable

/**
 * The single val here means one shared lambda instance is reused.
 */
@Suppress("ktlint")
internal object ProgressContainerEmptyContent {
  // Empty content that ignores its (always null) argument
  val emptyContent: @Composable (Nothing?) -> Unit = {
  }
}
