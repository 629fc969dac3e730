/*
 * Holds a stored composable lambda that draws AvatarView with a null URL at a fixed 40 dp square.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
internal val avatarWithoutUrl: @Composable () -> Unit = @Composable {
  AvatarView(
    url = null,
    modifier = Modifier.size(40.dp)
  )
}
