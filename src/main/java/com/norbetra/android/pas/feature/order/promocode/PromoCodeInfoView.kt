/*
 * Renders a promo-code banner from a PromoCodeViewState: Disabled shows a struck-through title row
 * with a warning line below it, Enabled shows only the title row, and Hidden draws nothing. Both
 * visible branches build an AnnotatedString from the PromoCodeTitle, appending the expiration only
 * when it resolves to non-null, and pass it to TitleRow, which pairs a small promo icon with bold
 * text. promoCodeBgColor maps the same states to theme fill colors, with Hidden getting
 * Color.Unspecified.
 */
package com.norbetra.android.pas.feature.order.promocode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.feature.order.R

/**
 * Sample states for the two previews share one title, so only the state variant and the warning
 * differ between them.
 */
private val disabledState = PromoCodeViewState.Disabled(PromoCodeTitle("123 CZK".asStringHolder(), "22.6.2022".asStringHolder()), "Bad code".asStringHolder())
private val enabledState = PromoCodeViewState.Enabled(PromoCodeTitle("123 CZK".asStringHolder(), "22.6.2022".asStringHolder()))

@Composable
private fun PromoCodeInfoViewDisabledPreview() {
    AppTheme {
        PromoCodeInfoView(Modifier.fillMaxWidth(), disabledState)
    }
}

@Composable
private fun PromoCodeInfoViewEnabledPreview() {
    AppTheme {
        PromoCodeInfoView(Modifier.fillMaxWidth(), enabledState)
    }
}

@Composable
internal fun PromoCodeInfoView(modifier: Modifier, promoCodeViewState: PromoCodeViewState) {
    when (promoCodeViewState) {
        is PromoCodeViewState.Disabled -> {
            // Only the discount is struck through, so with the sample state the text reads "123
            // CZK • 22.6.2022" and just "123 CZK" carries the line-through.
            val promoCodeTitle = buildAnnotatedString {
                withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    append(promoCodeViewState.title.discount.getString())
                }
                promoCodeViewState.title.expiration?.getString()?.let { expiration ->
                    append(" • $expiration")
                }
            }
            // The caller's modifier goes to the Column, so the title row and the centered warning
            // are sized together, and TitleRow itself gets a bare Modifier.
            Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                TitleRow(Modifier, promoCodeTitle)
                Text(
                    text = promoCodeViewState.warning.getString(),
                    style = AppTheme.typography.xSmall,
                    color = AppTheme.colors.textPrimary,
                )
            }
        }

        is PromoCodeViewState.Enabled -> {
            val promoCodeTitle = buildAnnotatedString {
                append(promoCodeViewState.title.discount.getString())
                promoCodeViewState.title.expiration?.getString()?.let { expiration ->
                    append(" •  $expiration")
                }
            }
            // With no warning there is no Column, so the caller's modifier applies directly to the
            // row.
            TitleRow(modifier, promoCodeTitle)
        }

        // Hidden emits no composable at all, so nothing takes up space in the layout.
        PromoCodeViewState.Hidden -> {}
    }
}

/**
 * This when is an expression with no else branch, so any new state variant needs a color here
 * before it compiles.
 */
@Composable
internal fun PromoCodeViewState.promoCodeBgColor(): Color = when (this) {
    is PromoCodeViewState.Disabled -> AppTheme.colors.fillErrorInverted
    is PromoCodeViewState.Enabled -> AppTheme.colors.fillAccentYellow
    PromoCodeViewState.Hidden -> Color.Unspecified
}

@Composable
private fun TitleRow(modifier: Modifier, promoCodeTitle: AnnotatedString) {
    Row(modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(id = R.drawable.ic_promo_blue_24),
            contentDescription = "",
            tint = AppTheme.colors.textPrimary,
        )
        // Fixed 4 dp gap between the 16 dp icon and the title text.
        Space(4.dp)
        Text(
            text = promoCodeTitle,
            style = AppTheme.typography.xSmallBolder,
            color = AppTheme.colors.textPrimary,
        )
    }
}
