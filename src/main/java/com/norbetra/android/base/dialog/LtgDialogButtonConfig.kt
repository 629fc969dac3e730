/*
 * Holds the label, style and click action for one dialog button.
 */
package com.norbetra.android.base.dialog

import com.norbetra.android.base.components.LtgButtonStyle

data class LtgDialogButtonConfig(
    val text: String,
    val style: LtgButtonStyle,
    val onClick: () -> Unit,
)
