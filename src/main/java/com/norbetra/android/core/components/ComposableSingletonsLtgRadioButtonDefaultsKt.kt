/*
 * Holds one composable lambda with four Material 3 RadioButtons, one for each combination of
 * selected and enabled. All four use LtgRadioButtonDefaults.colors.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable

@Suppress("ktlint")
object ComposableSingletonsLtgRadioButtonDefaultsKt {
  /**
   * Since onClick does nothing and selected is a constant, clicking never changes a button; each
   * one keeps the look set by its arguments.
   */
  internal val radioButtonStates: @Composable ColumnScope.() -> Unit = {
    RadioButton(
        selected = true,
        onClick = {},
        enabled = true,
        colors = LtgRadioButtonDefaults.colors
    )
    RadioButton(
        selected = true,
        onClick = {},
        enabled = false,
        colors = LtgRadioButtonDefaults.colors
    )
    RadioButton(
        selected = false,
        onClick = {},
        enabled = true,
        colors = LtgRadioButtonDefaults.colors
    )
    RadioButton(
        selected = false,
        onClick = {},
        enabled = false,
        colors = LtgRadioButtonDefaults.colors
    )
  }
}
