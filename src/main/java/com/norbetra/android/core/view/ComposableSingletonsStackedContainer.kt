/*
 * Keeps two composable lambdas: stackedBoxes emits a cyan box and a magenta box, and
 * stackedContainer hands them to StackedContainer as its content.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.components.surfaceRoundedCorners
import com.norbetra.android.base.theme.AppTheme

@Suppress("ktlint")
public object `ComposableSingletons$StackedContainerKt` {
  internal val stackedBoxes: @Composable () -> Unit = {
    Box(modifier = Modifier.height(25.dp).background(Color.Cyan))
    Box(modifier = Modifier.height(50.dp).background(Color.Magenta, surfaceRoundedCorners))
  }
  /**
   * Uses stackedBoxes as content. itemHeight is 10.dp, while the boxes set their own heights of 25 and
   * 50 dp.
   */
  internal val stackedContainer: @Composable () -> Unit = {
    StackedContainer(modifier = Modifier.padding(bottom = 16.dp).background(AppTheme.colors.bg0dp), itemHeight = 10.dp, content =
        stackedBoxes)
  }

}
