/*
 * Describes one preview element whose text style must be given, with a red background and
 * placeholder text by default.
 */
package com.norbetra.android.base.components

import androidx.compose.ui.graphics.Color
import com.norbetra.android.core.components.PreviewTextStyle

internal data class PreviewFlowable(
    val bgColor: Color = Color.Red,
    val text: String = "lorem",
    val style: PreviewTextStyle,
)
