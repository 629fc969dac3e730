/*
 * Two composables for the login screen: a round submit button that shows a spinner while loading,
 * and a text that turns HTML links into tappable, styled ranges. HtmlLinkedText parses the HTML
 * into a Spanned and collects each URLSpan as an HtmlLink. It rebuilds the plain text as an
 * AnnotatedString, styling each link range and tagging it with its URL. The layout from each text
 * layout pass is kept so taps can be mapped back to a character and its URL. Each link opens
 * through either the caller's handler or the context, and the same handler backs per-link
 * accessibility actions.
 */
package com.norbetra.android.pas.login.components

import android.text.style.URLSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.utils.testTagId

@Composable
fun FloatingActionButtonWithLoading(
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // Taps while loading are dropped inside the handler instead of disabling the button, so its
    // colors stay the same during loading.
    FloatingActionButton(
        onClick = {
            if (!isLoading) onClick()
        },
        modifier = modifier
            .size(56.dp)
            .testTagId(TestTags.Shared.SUBMIT_FAB),
        shape = CircleShape,
        containerColor = AppTheme.colors.fillBrand,
        contentColor = AppTheme.colors.textInverted,
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AppTheme.colors.textInverted,
                strokeWidth = 2.dp,
            )
        } else {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = contentDescription,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}

/**
 * The start and end offsets index into the Spanned's plain text, with start inclusive and end
 * exclusive.
 */
private data class HtmlLink(
    val text: String,
    val url: String,
    val start: Int,
    val end: Int,
)

@Composable
fun HtmlLinkedText(
    html: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    linkColor: Color = AppTheme.colors.textBrand,
    onLinkClick: ((text: String, url: String) -> Unit)? = null,
) {
    val context = LocalContext.current
    val spanned = remember(html) {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Each span's text and range are read once here and then shared by styling, tap lookup and
     * accessibility actions.
     */
    val urlSpans = remember(spanned) {
        spanned.getSpans(0, spanned.length, URLSpan::class.java)
            .map { span ->
                val text = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString()
                HtmlLink(text, span.url, spanned.getSpanStart(span), spanned.getSpanEnd(span))
            }
    }

    val annotated = remember(spanned, urlSpans, linkColor) {
        buildAnnotatedString {
            // The Spanned's plain text keeps the same character indices, so span offsets can be
            // applied to the annotated string unchanged.
            append(spanned.toString())
            for (link in urlSpans) {
                addStyle(
                    SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                    link.start,
                    link.end,
                )
                addStringAnnotation(URL_TAG, link.url, link.start, link.end)
            }
        }
    }

    /**
     * This holds the latest layout from onTextLayout, and stays null until the first layout, so a
     * tap arriving earlier does nothing.
     */
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Without a custom handler, links are opened via the context.
    val openUrl = onLinkClick ?: remember(context) {
        { _: String, url: String -> context.openUrl(url) }
    }

    /**
     * Each link becomes one action labelled with its visible text, and each action reports itself
     * as handled.
     */
    val accessibilityActions = remember(urlSpans, onLinkClick) {
        urlSpans.map { link ->
            CustomAccessibilityAction(
                label = link.text,
                action = {
                    openUrl(link.text, link.url)
                    true
                },
            )
        }
    }

    Text(
        text = annotated,
        style = style,
        color = color,
        modifier = modifier
            .pointerInput(annotated) {
                detectTapGestures { offset ->
                    textLayoutResult.value?.let { layout ->
                        val pos = layout.getOffsetForPosition(offset)
                        // A zero-width query at pos returns the annotations whose range covers
                        // that character, so a tap between two links matches neither.
                        annotated.getStringAnnotations(URL_TAG, pos, pos).firstOrNull()?.let {
                            // The match is made by URL, so when two links share a URL, the first
                            // link's text is the one reported.
                            val link = urlSpans.first { s -> s.url == it.item }
                            openUrl(link.text, link.url)
                        }
                    }
                }
            }
            .semantics {
                customActions = accessibilityActions
            },
        onTextLayout = { textLayoutResult.value = it },
    )
}

/**
 * The same tag both writes the annotations and reads them back on tap.
 */
private const val URL_TAG = "URL"
