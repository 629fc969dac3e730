/*
 * Holds a ready-made composable lambda that calls SimpleTextFieldDialog with fixed sample strings
 * and two no-op callbacks.
 */
package com.norbetra.android.infra.base.dialog

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSimpleTextFieldDialog {

    internal val commentDialog: @Composable () -> Unit = {
        SimpleTextFieldDialog("Title", "",
            "Udělejte řidiči radost komentářem.\nVáš komentář mu předáme zpětně a anonymně.",
            {}, {})
    }
}
