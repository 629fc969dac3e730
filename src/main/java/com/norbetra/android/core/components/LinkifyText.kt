/*
 * Runs Android's Linkify over a SpannableString, then copies each URLSpan it found into a Compose
 * AnnotatedString as a URL link annotation, underlined in linkColor.
 */
package com.norbetra.android.core.components

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.norbetra.android.core.theme.AppTheme

/**
 * Text whose links, e-mail addresses and phone numbers (as [Linkify] finds them for [linkifyMask])
 * open when tapped.
 */
@Composable
fun LinkifyText(
    text: String,
    linkifyMask: Int,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textPrimary,
    linkColor: Color = AppTheme.colors.textBrand,
    style: TextStyle = AppTheme.typography.normal,
) {
    // Recomputed only when text, mask or link colour change. color and style are applied by Text
    // below, so they are not keys.
    val annotated = remember(text, linkifyMask, linkColor) {
        val spannable = SpannableString(text)
        Linkify.addLinks(spannable, linkifyMask)
        buildAnnotatedString {
            // The same text is appended unchanged, so span offsets from the spannable index it
            // directly.
            append(text)
            // Linkify stores the target in span.url with its scheme, such as mailto: for e-mail or
            // tel: for phone numbers, so each link opens the matching app.
            spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
                addLink(
                    LinkAnnotation.Url(
                        span.url,
                        TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)),
                    ),
                    spannable.getSpanStart(span),
                    spannable.getSpanEnd(span),
                )
            }
        }
    }
    Text(text = annotated, modifier = modifier, color = color, style = style)
}
