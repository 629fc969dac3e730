/*
 * Holds a preview lambda that renders AppAppearanceContent with System selected and a no-op change
 * callback.
 */
package com.norbetra.android.pas.profile.screens.appearance

import androidx.compose.runtime.Composable
import com.norbetra.android.core.utils.AppearanceMode

internal object ComposableSingletonsAppAppearanceScreenKt {
  val appAppearanceContentPreview: @Composable () -> Unit = {
    AppAppearanceContent(AppearanceMode.System,{})
  }
}
