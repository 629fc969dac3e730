/*
 * Holds one composable lambda that lays out two LinkifyText samples in a column, 16 dp apart, on
 * the theme's overlay background. Each sample sits on a bg1dp background with primary text colour.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme

@Suppress("ktlint")
object ComposableSingletonsLinkifyTextKt {
  /**
   * Stored as a val in an object, so every caller gets the same lambda instance. The theme colours
   * are read when it composes, not when the object is created.
   */
  internal val linkifyTextSamples: @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(color = AppTheme.colors.bgOverlay),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      LinkifyText(
          text = "This is a tetx with a link https://www.google.com and an email address jane.doe@mail.example aswell as a phone number 1234567890 and an address 1234 Main St, Springfield, IL 62701 but note that address detection has been discontinued",
          linkifyMask = 15,
          modifier = Modifier.background(color = AppTheme.colors.bg1dp),
          color = AppTheme.colors.textPrimary
      )
      // Styled the same as the sample above, so only the text and linkifyMask differ, which shows
      // how the mask changes what is linkified.
      LinkifyText(
          text = "Number only detection is also possible so that link https://www.google.com is ignored while all number variants are linkified +420 777 888 999 or +420777888999 or 777 888 999 or 777888999 however also invalid number are also linkified to some extent (e.g. +420123456789000) but e.g. +42012345678900000 is too much for linkification",
          linkifyMask = 4,
          modifier = Modifier.background(color = AppTheme.colors.bg1dp),
          color = AppTheme.colors.textPrimary
      )
    }
  }
}
