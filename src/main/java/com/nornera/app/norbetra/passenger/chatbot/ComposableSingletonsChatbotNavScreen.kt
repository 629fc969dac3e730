/*
 * Holds one shared composable lambda that draws the call-support icon, kept in an object so
 * callers reuse the same instance.
 */
package com.nornera.app.norbetra.passenger.chatbot

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.icons.Call
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.theme.AppTheme

object `ComposableSingletons$ChatbotNavScreenKt` {

  /**
   * Label comes from chatbot_call_support via stringResource and tint from the theme's primary
   * icon colour, so both follow locale and theme.
   */
  internal val callSupportIcon: @Composable () -> Unit = {
    // Icon: "call"
    Icon(
      painter = rememberVectorPainter(LtgIcons.Call),
      contentDescription = stringResource(R.string.chatbot_call_support),
      tint = AppTheme.colors.iconPrimary,
    )
  }

}
