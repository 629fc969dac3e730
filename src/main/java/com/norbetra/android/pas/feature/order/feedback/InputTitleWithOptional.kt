/*
 * Builds a form field label as one annotated Text: the title in medium weight, in the error fill
 * colour when isError is set and the primary text colour otherwise, followed, when isOptional is
 * true, by a space and the localized optional label.
 */
package com.norbetra.android.pas.feature.order.feedback

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.feature.order.R

@Composable
fun InputTitleWithOptional(
    title: String,
    isError: Boolean,
    isOptional: Boolean,
) {
    val color = if (isError) AppTheme.colors.fillError else AppTheme.colors.textPrimary
    val spanStyle = SpanStyle(
        color = color,
        fontSize = AppTheme.typography.small.fontSize,
        fontFamily = AppTheme.typography.defaultFontFamily,

        )
    Text(buildAnnotatedString {
        withStyle(spanStyle.copy(fontWeight = FontWeight.Medium)) {
            append(title)
        }
        if (isOptional) {
            // The optional suffix keeps the size and font of spanStyle but overrides its colour,
            // so it stays secondary even when isError is true.
            withStyle(
                spanStyle.copy(
                    color = AppTheme.colors.textSecondary
                )
            ) {
                append(" ")
                append(stringResource(R.string.value_optional))
            }
        }
    })
}
