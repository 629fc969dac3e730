/*
 * Keeps one composable lambda that places FavoriteIconAnimated at the center of a 100 dp box and
 * lets each click flip its checked state.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint")
public object `ComposableSingletons$FavoriteIconAnimatedKt` {
  internal val toggledFavoriteIcon: @Composable () -> Unit = {
    var checked: Boolean by remember { mutableStateOf(false) }
    Box(modifier = Modifier.size(100.dp)) {
      FavoriteIconAnimated(checked, true, Modifier.align(Alignment.Center)) { checked = !checked }
    }
  }

}
