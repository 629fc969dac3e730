/*
 * Holds a preview lambda that renders EditEmailContent with a sample address and a no-op callback.
 */
package com.norbetra.android.pas.profile.screens.email

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEditEmailScreenKt {
  val editEmailContentPreview: @Composable () -> Unit = {
    EditEmailContent(EditEmailState("sample.user@mail.example"),{})
  }
}
