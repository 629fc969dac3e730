/*
 * Renders text in which chosen substrings appear as underlined links that respond to taps and to
 * accessibility custom actions. An annotated string is built once for each combination of text,
 * links and link colour. Each matched range is tagged with its link's index in the list. The Text
 * writes its layout into remembered state. A tap is mapped through that layout to a character
 * offset, and the tag found at that offset selects which onClick to call. Every link also becomes
 * a screen-reader custom action, labelled with its text.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

/**
 * Marks the link ranges, so the tap lookup ignores any other string annotations on the text.
 */
private const val LINK_TAG = "LINK"

@Composable
fun LinkedText(
    text: String,
    links: List<TextLink>,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    linkColor: Color = AppTheme.colors.textBrand,
) {
    val annotatedString = remember(text, links, linkColor) {
        buildAnnotatedString {
            append(text)

            // Only the first occurrence of each link text is matched. A text that is not found
            // (indexOf returns -1) gets no style or tag. For example, "dolor sit amet" in the
            // preview starts at 12 and ends at 26, exclusive.
            links.forEachIndexed { linkId, link ->
                val startIndex = text.indexOf(link.text)
                if (startIndex >= 0) {
                    val endIndex = startIndex + link.text.length
                    addStyle(
                        style = SpanStyle(
                            color = linkColor,
                            textDecoration = TextDecoration.Underline,
                        ),
                        start = startIndex,
                        end = endIndex,
                    )
                    // Stores the link's list index as a string, which the tap handler parses back
                    // to pick the callback.
                    addStringAnnotation(
                        tag = LINK_TAG,
                        annotation = linkId.toString(),
                        start = startIndex,
                        end = endIndex,
                    )
                }
            }
        }
    }

    // Holds the latest layout reported by onTextLayout. A tap that arrives before the first layout
    // does nothing, because the value is still null.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // One action is built per link, even for a link whose text was not found. Returning true
    // reports the action as handled.
    val customActions = remember(links) {
        links.map { link ->
            CustomAccessibilityAction(link.text) {
                link.onClick()
                true
            }
        }
    }

    Text(
        text = annotatedString,
        style = style,
        color = color,
        modifier = modifier
            .pointerInput(annotatedString) {
                // The detector restarts whenever the annotated string changes, and it reads the
                // layout state at the moment of each tap.
                detectTapGestures { offsetPosition ->
                    layoutResult.value?.let { layoutResult ->
                        val offset = layoutResult.getOffsetForPosition(offsetPosition)
                        // Start and end both equal the tapped offset, so only an annotation
                        // covering that character matches. If several annotations match, the first
                        // one returned wins.
                        annotatedString.getStringAnnotations(LINK_TAG, offset, offset)
                            .firstOrNull()
                            ?.let { link ->
                                val linkId = link.item.toInt()
                                // The parsed index points into the same links list that was used
                                // to build the string.
                                links[linkId].onClick()
                            }
                    }
                }
            }
            .semantics {
                // turns clickable links into custom actions that TalkBack can interact with
                this.customActions = customActions
            },
        onTextLayout = { result -> layoutResult.value = result },
    )
}

/**
 * The preview lists its three links in a different order from where they appear in the text, so
 * each link's index differs from its position.
 */
@DayNightPreview
@Composable
private fun LinkedTextPreview() {
    AppTheme {
        LinkedText(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam",
            links = listOf(
                TextLink(
                    text = "consectetur adipiscing elit",
                    onClick = { println("Clicked on consectetur adipiscing elit") },
                ),
                TextLink(
                    text = "labore et dolore magna aliqua",
                    onClick = { println("Clicked on labore et dolore magna aliqua") },
                ),
                TextLink(
                    text = "dolor sit amet",
                    onClick = { println("Clicked on dolor sit amet") },
                ),
            ),
            style = AppTheme.typography.small,
            color = AppTheme.colors.textInverted,
        )
    }
}
