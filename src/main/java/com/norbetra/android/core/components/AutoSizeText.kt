/*
 * Renders centered text that shrinks its font until it fits within maxLines, and keeps it hidden
 * until the final size is found. Each layout pass reports back through onTextLayout. While the
 * last allowed line is ellipsized and the current size is still above the fontSize floor, the
 * style is swapped for one 10% smaller, which triggers another layout. Once the text fits or the
 * floor is reached, readyToDraw flips and drawWithContent starts drawing. A preview pairs it with
 * an editable field inside a fixed-width box.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun AutoSizeText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 1,
    fontSize: TextUnit = 10.sp,
    style: TextStyle,
) {
    // Remembered without keys, so the shrunk size carries over across recompositions instead of
    // restarting from style.
    var textStyle by remember { mutableStateOf(style) }
    var readyToDraw by remember { mutableStateOf(false) }

    Text(
        text = text,
        modifier = modifier
            .drawWithContent {
                // Skips drawing while sizes are still being tried, so the intermediate sizes never
                // appear on screen.
                if (readyToDraw) drawContent()
            },
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            // Shrink by 10% per layout pass until the text fits or the minimum size is reached; nothing is drawn until then.
            if (textStyle.fontSize > fontSize && textLayoutResult.isLastLineEllipsized(maxLines)) {
                // For example, 20.sp becomes 18.sp, then 16.2.sp. Because the floor is checked
                // before shrinking, the size can end below fontSize by up to one step: a 10.5.sp
                // size with a 10.sp floor becomes 9.45.sp.
                textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9)
            } else {
                readyToDraw = true
            }
        },
        style = textStyle.copy(textAlign = TextAlign.Center)
    )
}

private fun TextLayoutResult.isLastLineEllipsized(maxLines: Int): Boolean {
    // True only when the layout uses exactly maxLines lines and the last one (index maxLines - 1)
    // was cut with an ellipsis; fewer lines means the text fits.
    return lineCount == maxLines && isLineEllipsized(maxLines - 1)
}

@DayNightPreview
@Composable
private fun AutoSizeTextPreview() {
    var text by remember { mutableStateOf("text") }
    AppTheme {
        Column {
            TextField(
                value = text,
                onValueChange = { text = it }
            )
            Spacer(Modifier.height(8.dp))
            // The fixed 200.dp width and the background show the bounds the text must fit into as
            // it is edited.
            AutoSizeText(
                modifier = Modifier
                    .width(200.dp)
                    .background(AppTheme.colors.fillErrorInverted),
                text = text,
                style = AppTheme.typography.xLarge
            )
        }
    }
}
