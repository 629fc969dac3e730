/*
 * Holds one composable lambda that emits seven LtgInput samples in turn. They cover enabled and
 * disabled inputs, with and without a leading icon, with and without initial text, and one input
 * carrying an error message. Each call creates its own remembered TextFieldState, so each sample
 * keeps its text across recompositions, and typing in one leaves the others unchanged.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable

import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.newPromoCode
import com.norbetra.android.core.icons.search

@Suppress("ktlint")
object ComposableSingletonsLtgInputKt {
  /**
   * The ColumnScope receiver means the lambda must be called from a ColumnScope, such as a
   * Column's content, where the samples stack in call order. The four icon samples pass a bare
   * true as LtgInput's second parameter; the other samples leave that parameter at its default.
   */
  internal val inputVariants: @Composable ColumnScope.() -> Unit = {
    LtgInput(
        state = rememberTextFieldState(initialText = ""),
        label = "Label - no icon, enabled",
        description = "Description",
        placeholderText = "Placeholder text"
    )
    LtgInput(
        state = rememberTextFieldState(initialText = ""),
        label = "Label - no icon, disabled",
        enabled = false,
        description = "Description",
        placeholderText = "Placeholder text"
    )
    LtgInput(
        state = rememberTextFieldState(),
        true,
        label = "Label - icon, enabled",
        leadingIcon = LtgIcons.search,
        placeholderText = "Placeholder text"
    )
    LtgInput(
        state = rememberTextFieldState(),
        true,
        label = "Label - icon, disabled",
        enabled = false,
        leadingIcon = LtgIcons.search,
        placeholderText = "Placeholder text"
    )
    LtgInput(
        state = rememberTextFieldState(initialText = "Text"),
        true,
        label = "Label - icon, text, enabled",
        leadingIcon = LtgIcons.search,
        placeholderText = "Placeholder text"
    )
    LtgInput(
        state = rememberTextFieldState(initialText = "Text"),
        true,
        label = "Label - icon, text, disabled",
        enabled = false,
        leadingIcon = LtgIcons.search,
        placeholderText = "Placeholder text"
    )
    LtgInput(
        state = rememberTextFieldState(),
        label = "Label",
        leadingIcon = LtgIcons.newPromoCode,
        placeholderText = "Placeholder text",
        errorMessage = "Error message"
    )
  }
}
