/*
 * Renders centered text that shrinks until it fits. Each layout pass reports whether the last
 * allowed line was ellipsized, and if so the style's font size is lowered and the text is laid out
 * again. Drawing stays off until a pass fits or the size is no longer above minTextSize. For
 * example, 16 sp goes to 14.4, 12.96, 11.66, 10.5 and 9.45, then stops even if the text still
 * ellipsizes.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun AutoSizeText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 1,
    minTextSize: TextUnit = 10.sp,
    style: TextStyle,
) {

    // Holds the shrinking style; it starts from style and is not reset if a later recomposition
    // passes a different style.
    val scaledTextStyle = remember { mutableStateOf(style) }
    val readyToDraw = remember { mutableStateOf(false) }
    // Shrinks the font by 10% per layout pass until the text fits or the minimum size is reached
    val onTextLayout = remember(maxLines, minTextSize) {
        { textLayoutResult: TextLayoutResult ->
            if (scaledTextStyle.value.fontSize > minTextSize
                && textLayoutResult.isLastLineEllipsized(maxLines)
            ) {
                scaledTextStyle.value = scaledTextStyle.value.copy(
                    fontSize = scaledTextStyle.value.fontSize.times(0.9)
                )
            } else {
                readyToDraw.value = true
            }
        }
    }

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            if (readyToDraw.value) {
                drawContent()
            }
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = scaledTextStyle.value.copy(
            textAlign = TextAlign.Center
        ),
    )
}

/**
 * True only when the text fills exactly maxLines and the last of them is cut; for maxLines 1 this
 * checks line index 0.
 */
private fun TextLayoutResult.isLastLineEllipsized(maxLines: Int) =
    lineCount == maxLines && isLineEllipsized(maxLines - 1)
