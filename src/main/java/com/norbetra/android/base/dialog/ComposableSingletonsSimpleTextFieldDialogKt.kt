/*
 * Holds one composable lambda that renders SimpleTextFieldDialog with fixed sample texts and no-op
 * callbacks.
 */
package com.norbetra.android.base.dialog

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSimpleTextFieldDialogKt {
  @JvmField
  val commentDialog: @Composable () -> Unit = {
    SimpleTextFieldDialog("Title", "", "Udělejte řidiči radost komentářem.\nVáš komentář mu předáme zpětně a anonymně.", {}) { }
  }
}
