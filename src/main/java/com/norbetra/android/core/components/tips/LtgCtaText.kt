/*
 * Renders text in which every occurrence of each CTA part's label inside the complete text becomes
 * an underlined, link-colored clickable span. The composable builds an annotated string whose link
 * tags hold the part's list index. A single remembered listener turns a clicked tag back into its
 * part and passes it to onCtaClick. A private helper supplies the start positions of each label,
 * overlapping ones included, and the remaining parameters go straight to Material Text.
 */
package com.norbetra.android.core.components.tips

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.CtaCapableText
import com.norbetra.android.open_api.generated.models.CtaCapableTextPart

@Composable
fun LtgCtaText(
    data: CtaCapableText,
    onCtaClick: (CtaCapableTextPart) -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    linkColor: Color = AppTheme.colors.textBrand,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = { },
    style: TextStyle = LocalTextStyle.current,
) {
    // Keyed on data and onCtaClick so the listener is rebuilt when either changes; otherwise a
    // click would index into an old parts list or call an old callback.
    val listener = remember(data, onCtaClick) {
        LinkInteractionListener {
            // The link tag holds the index of the clicked part
            val item = (it as? LinkAnnotation.Clickable)?.tag?.toIntOrNull()?.let(data.parts::getOrNull)
            // The item is null for a non-Clickable annotation, a non-numeric tag or an index
            // outside parts, and then onCtaClick is not called.
            item?.let(onCtaClick)
        }
    }
    // The string is rebuilt on every recomposition, and its links all share the one remembered
    // listener.
    val annotatedString = buildAnnotatedString {
        append(data.completeText)
        // Example: completeText "Read the terms" with a part labelled "terms" at index 0 gives one
        // link over 9 until 14 tagged "0". A label that never appears adds no link.
        data.parts.forEachIndexed { index, ctaCapablePart ->
            findAllOccurrences(data.completeText, ctaCapablePart.label).forEach { startIndex ->
                val linkStyle = SpanStyle(
                    color = linkColor,
                    fontStyle = fontStyle,
                    textDecoration = TextDecoration.Underline,
                )
                // The link span takes the fontStyle parameter, but fontWeight and fontFamily reach
                // it only through the base text.
                val linkStyles = TextLinkStyles(style = linkStyle)
                addLink(
                    clickable = LinkAnnotation.Clickable(
                        tag = index.toString(),
                        styles = linkStyles,
                        linkInteractionListener = listener
                    ),
                    start = startIndex,
                    end = startIndex + ctaCapablePart.label.length,
                )
            }
        }
    }
    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontSize = fontSize,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * Returns the start index of each match of substring in text, in ascending order.
 */
private fun findAllOccurrences(
    text: String,
    substring: String,
    ignoreCase: Boolean = false
): List<Int> {
    // Without this check an empty label would yield a zero-length match at every position from 0
    // to text.length.
    if (substring.isEmpty()) return emptyList()

    val results = mutableListOf<Int>()
    // When ignoreCase is set, both strings are lowercased first, so the indexOf call below stays
    // case-sensitive.
    val targetText = if (ignoreCase) text.lowercase() else text
    val targetSubString = if (ignoreCase) substring.lowercase() else substring
    var startIndex = 0

    // A match cannot start after text.length minus substring.length, so a label longer than the
    // text skips the loop entirely.
    while (startIndex <= text.length - substring.length) {
        val foundIndex = targetText.indexOf(targetSubString, startIndex, ignoreCase = false)

        if (foundIndex == -1) {
            break // No more occurrences found
        }

        results.add(foundIndex)
        // Moving on by one character keeps overlapping matches: searching "aaa" for "aa" yields 0
        // and 1.
        startIndex = foundIndex + 1 // Start searching from the next character
    }

    return results.toList()
}

@DayNightPreview
@Composable
private fun LtgCtaTextPreview() {
    // Both previews pass empty parts lists, so each renders plain text with no links.
    PreviewsLayout {
        LtgCtaText(
            data = CtaCapableText(completeText = "Read the terms of the ride", parts = emptyList()),
            onCtaClick = { },
            modifier = Modifier.padding(16.dp),
            linkColor = AppTheme.colors.textBrand,
            color = AppTheme.colors.textTertiary,
            style = AppTheme.typography.smallBolder,
        )
        LtgCtaText(
            data = CtaCapableText(completeText = "Contact support", parts = emptyList()),
            onCtaClick = { },
            modifier = Modifier.padding(horizontal = 20.dp),
            linkColor = AppTheme.colors.textBrand,
            color = AppTheme.colors.textTertiary,
            style = AppTheme.typography.smallBolder,
        )
    }
}
