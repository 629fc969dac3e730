/*
 * Holds the label, style, click callback and optional test tag for one dialog button.
 */
package com.norbetra.android.core.dialog

import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.utils.TestTag

data class LtgDialogButtonConfig(
    val text: String,
    val style: LtgButtonStyle,
    val onClick: () -> Unit,
    val testTag: TestTag? = null,
)
