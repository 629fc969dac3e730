/*
 * Renders an HTML string as styled rich text through a rich text state, with links drawn in the
 * theme's brand text color and the caller's color, style and layout callback passed straight to
 * the text.
 */
package com.norbetra.android.core.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import com.norbetra.android.core.theme.AppTheme
import com.mohamedrejeb.richeditor.model.rememberRichTextState
import com.mohamedrejeb.richeditor.ui.material.RichText

@Composable
fun LtgHtmlView(
    html: String,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // The state is remembered across recompositions, but this apply block runs on every
    // recomposition, so the link color follows the current theme.
    val state = rememberRichTextState().apply {
        config.run {
            linkColor = AppTheme.colors.textBrand
        }
    }

    // The HTML is parsed into the state only when the html argument changes, and the effect runs
    // after composition, so the first frame renders the state before parsing.
    LaunchedEffect(html) {
        state.setHtml(html)
    }

    RichText(
        state = state,
        modifier = modifier,
        color = color,
        style = style,
        onTextLayout = onTextLayout,
    )
}
