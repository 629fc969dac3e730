/*
 * Turns a shown promo code into banner styling: subtitle text, background and text colours, and
 * whether the title is struck through. An Unavailable code has a dark variant, chosen when any
 * reason is NotSelected, and a light variant, which gets the strikethrough. A null code gets
 * Color.Unspecified and no strikethrough. The subtitle and colour functions read string resources
 * or AppTheme, so they must be called during composition.
 */
package com.norbetra.android.core.promocode

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme

@Composable
fun ShownPromoCode.bannerSubtitleWithOptionalSuffix(): String {
    val unavailable = this as? ShownPromoCode.Unavailable
    val isBusinessOnly = unavailable != null &&
        unavailable.reasons.any { it is PromoCodeUnavailableReason.BusinessPayer }
    return when {
        // BusinessPayer as the only reason replaces the claim strip with the full personal-only
        // text.
        unavailable != null && isBusinessOnly && unavailable.reasons.size == 1 ->
            stringResource(R.string.promo_code_personal_only)

        // BusinessPayer with other reasons, e.g. [BusinessPayer, WrongTier], yields "strip • short
        // personal-only text".
        unavailable != null && isBusinessOnly ->
            "${promoCodeClaim.secondaryRowStrip} \u2022 " +
                stringResource(R.string.promo_code_personal_only_short)

        else -> promoCodeClaim.secondaryRowStrip
    }
}

@Composable
fun ShownPromoCode?.backgroundColor(): Color =
    when (this) {
        is ShownPromoCode.Available -> AppTheme.colors.fillAccentYellow
        is ShownPromoCode.Unavailable -> {
            if (isDarkUnavailableVariant()) AppTheme.colors.fillBrandDark
            else AppTheme.colors.fillNeutralLighter
        }
        null -> Color.Unspecified
    }

@Composable
fun ShownPromoCode?.textColor(): Color =
    when (this) {
        is ShownPromoCode.Available -> AppTheme.colors.textPrimary
        is ShownPromoCode.Unavailable -> {
            if (isDarkUnavailableVariant()) AppTheme.colors.textLight
            else AppTheme.colors.textPrimary
        }
        null -> Color.Unspecified
    }

fun ShownPromoCode?.isTitleStrikethrough(): Boolean =
    when (this) {
        is ShownPromoCode.Available -> false
        is ShownPromoCode.Unavailable -> !isDarkUnavailableVariant()
        null -> false
    }

/**
 * NotSelected picks the dark variant whatever other reasons are present.
 */
private fun ShownPromoCode.Unavailable.isDarkUnavailableVariant(): Boolean =
    reasons.any { it is PromoCodeUnavailableReason.NotSelected }
