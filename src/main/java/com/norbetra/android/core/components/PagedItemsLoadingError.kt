/*
 * Renders one full-width, centered line of small secondary-colored text that reports a loading
 * failure and ends with an underlined, brand-colored retry phrase, and tapping anywhere on that
 * line calls onRetry.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.getString

@Composable
fun PagedItemsLoadingError(
    mainText: StringHolder,
    retryText: StringHolder,
    paddingValues: PaddingValues,
    onRetry: () -> Unit
) {
    // The message and the retry phrase are joined by a single space. Only the retry part gets a
    // span style, so the message keeps the Text's textSecondary color.
    val text = buildAnnotatedString {
        append(mainText.getString())
        append(" ")
        withStyle(
            SpanStyle(
                color = AppTheme.colors.textBrand,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(retryText.getString())
        }
    }
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onRetry)
            .padding(paddingValues),
        text = text,
        color = AppTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.small,
    )
}
