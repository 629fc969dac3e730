/*
 * Renders a whole string as one clickable link. The text carries a URL annotation and a
 * brand-coloured, bold, underlined span. A tap whose character offset falls inside that annotation
 * opens the URL through the context's openUrl extension.
 */
package com.norbetra.android.infra.base.components

import android.annotation.SuppressLint
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.theme.AppTheme

@Composable
fun TextWithUrl(
    modifier: Modifier = Modifier,
    text: String,
    url: String,
    @SuppressLint("ComposableParamOrder") style: TextStyle,
) {
    val annotatedText = buildAnnotatedString {
        // The annotation is pushed before the text is appended and popped after it, so its range
        // covers every character of text. The click handler below queries the same "URL" tag.
        pushStringAnnotation(
            tag = "URL",
            annotation = url,
        )
        withStyle(
            style = SpanStyle(
                color = AppTheme.colors.textBrand,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(text)
        }
        pop()
    }

    // Read here during composition because LocalContext is a composition local and cannot be read
    // inside the non-composable click lambda.
    val context = LocalContext.current

    ClickableText(
        text = annotatedText,
        style = style,
        modifier = modifier,
    ) { offset ->
        // We check if there is an *URL* annotation attached to the text
        // at the clicked position
        annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset)
            .firstOrNull()?.let { annotation ->
                context.openUrl(annotation.item)
            }
    }
}
