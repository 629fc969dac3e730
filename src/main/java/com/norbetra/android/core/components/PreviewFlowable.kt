/*
 * One preview element: text in a given style over a background that defaults to red.
 */
package com.norbetra.android.core.components

import androidx.compose.ui.graphics.Color

internal data class PreviewFlowable(
    val bgColor: Color = Color.Red,
    val text: String = "lorem",
    val style: PreviewTextStyle,
)
