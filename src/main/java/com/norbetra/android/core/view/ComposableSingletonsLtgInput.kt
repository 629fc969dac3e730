/*
 * Keeps one column-scoped composable lambda that stacks five LtgInput fields, each with its own
 * remembered text state: prefilled, empty, with a search suffix icon, with helper text, and with
 * an error.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable

import com.norbetra.android.base.icons.LtgIcons
import com.norbetra.android.base.icons.search

@Suppress("ktlint")
public object `ComposableSingletons$LtgInputKt` {
  internal val inputVariants: @Composable ColumnScope.() -> Unit = {
      LtgInput(rememberTextFieldState(initialText = "Something already written"), label = "Label", placeholder = "Placeholder text")
      LtgInput(rememberTextFieldState(), label = "Label", placeholder = "Placeholder text")
      LtgInput(rememberTextFieldState(), true, label = "Label", placeholder = "Placeholder text", suffixIcon =
                  LtgIcons.search)
      LtgInput(rememberTextFieldState(initialText = "with clear icon (if focused)"), true, label =
                  "Label", helperText = "Description", placeholder = "Placeholder text", suffixIcon =
                  LtgIcons.search)
      LtgInput(rememberTextFieldState(), label = "Label", errorText = "Error message", placeholder =
                  "Placeholder text")
  }

}
