/*
 * Provides stored composable lambdas that lay out sample buttons in columns. One column stacks a
 * small button over a floating button. The other stacks two round buttons that differ only in
 * RoundButtonType. The empty lambda is shared as the floating button's content.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * Draws nothing, and is passed as the content of StyledFloatingButton below.
 */
@Suppress("ObjectPropertyName")
internal val emptyButtonContent: @Composable () -> Unit = {}

@Suppress("ObjectPropertyName")
internal val smallAndFloatingButtons: @Composable () -> Unit =
  @Composable {
    Column {
      // The long label gives this small button more text than a short one.
      LtgSmallerButton(
        text = "Small button, with very very very very very long text",
        style = LtgButtonStyle.Primary,
        icon = rememberVectorPainter(image = Icons.Filled.Favorite),
        onClick = {}
      )

      StyledFloatingButton(
        onClick = {},
        content = emptyButtonContent
      )
    }
  }

@Suppress("ObjectPropertyName")
internal val roundButtons: @Composable () -> Unit =
  @Composable {
    Column {
      // Each button calls rememberVectorPainter at its own call site, so each remembers its own
      // painter for the Favorite icon.
      LtgRoundButton(
        text = "Round button",
        type = RoundButtonType.SMALL,
        style = LtgButtonStyle.Primary,
        icon = rememberVectorPainter(image = Icons.Filled.Favorite),
        onClick = {}
      )

      // Text, style and icon match the button above, so only the NORMAL type differs.
      LtgRoundButton(
        text = "Round button",
        type = RoundButtonType.NORMAL,
        style = LtgButtonStyle.Primary,
        icon = rememberVectorPainter(image = Icons.Filled.Favorite),
        onClick = {}
      )
    }
  }
