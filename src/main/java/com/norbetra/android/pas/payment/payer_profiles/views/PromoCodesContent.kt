/*
 * Draws the promo codes section as stateless Compose UI: a heading, then either an empty-state
 * card or a list of selectable promo code cards followed by an "enter promo code" row. Both the
 * empty card and the entry row call onOpenPromoCodeBottomSheet, and a tap on a card passes that
 * item to onPromoCodeClicked. Each card's look comes only from the item's selected and enabled
 * flags and its text rows. validAfterLabel adds a badge only for codes whose start date is still
 * in the future, judged by server time in the ServerTime.PRAGUE_TIMEZONE zone.
 */
package com.norbetra.android.pas.payment.payer_profiles.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.icons.ChevronRight
import com.norbetra.android.core.icons.ClockFilled
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.NewPromoCode
import com.norbetra.android.core.icons.RadioCheckSelected
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.pas.payment.payer_profiles.toUiItem
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.centerVerticalFix
import com.norbetra.android.core.time.LocalServerTime
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.bottom
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesState

import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.time.toJavaInstant

/**
 * roundBottomCorners is used twice: once for the section's background shape here, and again for
 * the clip on the last row in ListContent, so the ripple matches the rounded background.
 */
@Composable
fun PromoCodesContent(
    promoCodeClaims: List<PayerProfilesState.PromoCodeItem>,
    roundBottomCorners: Boolean,
    onOpenPromoCodeBottomSheet: () -> Unit,
    onPromoCodeClicked: (PayerProfilesState.PromoCodeItem) -> Unit,
) {
    // The outer box paints bg0dp across the full width, so when the inner column's corners are
    // rounded, the cut-away corners show bg0dp behind them.
    Box(
        modifier = Modifier
            .background(AppTheme.colors.bg0dp)
            .fillMaxWidth(),
    ) {
        val roundedRectangle = RoundedCornerShape(16.dp).bottom()
        // promo codes root
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (roundBottomCorners) {
                        // Background is drawn with the shape first, then clip applies the same
                        // shape to child content, so children cannot paint past the rounded edge.
                        Modifier
                            .background(AppTheme.colors.bg1dp, roundedRectangle)
                            .clip(roundedRectangle)
                    } else {
                        // Without rounding, the section uses a plain rectangular background and
                        // needs no clip.
                        Modifier.background(AppTheme.colors.bg1dp)
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading semantics lets accessibility services jump to this section by heading.
            Text(
                text = stringResource(R.string.promo_codes),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .semantics { heading() },
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder,
            )

            // An empty list gets a 16dp gap and the empty card with no description. A non-empty
            // list gets a 4dp gap, the description, a 16dp gap and then the list.
            if (promoCodeClaims.isEmpty()) {
                Space(height = 16.dp)
                EmptyContent(onOpenPromoCodeBottomSheet)
            } else {
                Space(height = 4.dp)
                Text(
                    text = stringResource(R.string.promo_codes_description),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.small,
                )
                Space(height = 16.dp)
                ListContent(
                    promoCodeClaims = promoCodeClaims,
                    roundBottomCorners = roundBottomCorners,
                    onOpenPromoCodeBottomSheet = onOpenPromoCodeBottomSheet,
                    onPromoCodeClicked = onPromoCodeClicked,
                )
            }
        }
    }
}

/**
 * The ColumnScope receiver means this can only be called inside a column, such as the root column
 * of PromoCodesContent.
 */
@Composable
private fun ColumnScope.ListContent(
    promoCodeClaims: List<PayerProfilesState.PromoCodeItem>,
    roundBottomCorners: Boolean,
    onPromoCodeClicked: (PayerProfilesState.PromoCodeItem) -> Unit,
    onOpenPromoCodeBottomSheet: () -> Unit,
) {
    // Spacers go only between cards. With 3 items, lastIndex is 2, so gaps follow index 0 and 1,
    // giving two 8dp gaps and none after the last card.
    val lastIndex = promoCodeClaims.lastIndex
    promoCodeClaims.forEachIndexed { index, promoCodeClaim ->
        PromoCodeItem(promoCodeClaim, onPromoCodeClicked)
        if (index != lastIndex) {
            Space(height = 8.dp)
        }
    }

    // This row is the last child of the section. When the section is rounded it uses the same
    // bottom shape, so its ripple stays inside the rounded corners. Clip comes before clickable so
    // the ripple is clipped. The 16dp padding comes after clickable, so the touch area includes
    // the padding.
    Row(
        modifier = Modifier
            .then(
                if (roundBottomCorners) {
                    Modifier.clip(RoundedCornerShape(16.dp).bottom())
                } else {
                    Modifier
                }
            )
            .fillMaxWidth()
            .clickable(onClick = onOpenPromoCodeBottomSheet)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = LtgIcons.NewPromoCode,
            contentDescription = null, // decorative element
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand,
        )
        // weight(1f) gives the text all the width the two icons leave, which pushes the chevron to
        // the end. Long text is cut to one line with an ellipsis.
        Text(
            text = stringResource(R.string.enter_promo_code),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textBrand,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.normalBolder,
        )
        Icon(
            imageVector = LtgIcons.ChevronRight,
            contentDescription = null, // decorative element
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand,
        )
    }
}

@Composable
private fun EmptyContent(onOpenPromoCodeBottomSheet: () -> Unit) {
    val roundedRectangle = RoundedCornerShape(8.dp)
    // The first two paddings act as a margin outside the card: 16dp on each side and 12dp below.
    // The final 16dp is applied after background and clickable, so it pads the content inside the
    // tappable card.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .background(AppTheme.colors.fillNeutralLightest, roundedRectangle)
            .clip(roundedRectangle)
            .clickable(onClick = onOpenPromoCodeBottomSheet)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = LtgIcons.NewPromoCode,
            contentDescription = null, // decorative element
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textSecondary,
        )
        Text(
            text = stringResource(R.string.enter_promo_code),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.normal,
        )
    }
}

/**
 * Background, border colour, border width, badge, strike-through and trailing indicator all come
 * from promoCodeClaim.selected and enabled.
 */
@Composable
private fun PromoCodeItem(
    promoCodeClaim: PayerProfilesState.PromoCodeItem,
    onPromoCodeClicked: (PayerProfilesState.PromoCodeItem) -> Unit
) {
    val roundedRectangle = RoundedCornerShape(12.dp)
    val validAfterDate = promoCodeClaim.validAfterLabel()
    // There are three cases. Selected and enabled is yellow, selected and disabled is neutral, and
    // any unselected item uses surfaceLight whatever its enabled flag is.
    val backgroundColor = when {
        promoCodeClaim.selected && promoCodeClaim.enabled -> AppTheme.colors.fillAccentYellow
        promoCodeClaim.selected && !promoCodeClaim.enabled -> AppTheme.colors.fillNeutralLighter
        else -> AppTheme.colors.surfaceLight
    }
    val borderColor = when {
        promoCodeClaim.selected && promoCodeClaim.enabled -> AppTheme.colors.strokeAccentYellowDark
        promoCodeClaim.selected && !promoCodeClaim.enabled -> AppTheme.colors.strokeNeutral
        else -> AppTheme.colors.strokeNeutralLighter
    }

    // A selected card gets a 2dp border whether or not it is enabled. Every unselected card gets
    // 1dp.
    val borderWidth = when {
        promoCodeClaim.selected -> 2.dp
        else -> 1.dp
    }
    // The click is not gated on enabled. A disabled card still reports its item to
    // onPromoCodeClicked, and enabled only changes the styling here.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(backgroundColor, roundedRectangle)
            .border(
                width = borderWidth,
                color = borderColor,
                shape = roundedRectangle,
            )
            .clip(roundedRectangle)
            .semantics {
                // Screen readers hear the card as a checkbox whose checked state follows
                // promoCodeClaim.selected.
                role = Role.Checkbox
                toggleableState = ToggleableState(promoCodeClaim.selected)
            }
            .clickable { onPromoCodeClicked(promoCodeClaim) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The badge appears only when validAfterLabel returned text, meaning the code's start
            // date is after today.
            if (validAfterDate != null) {
                Row(
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .background(color = AppTheme.colors.fillBrandDark, shape = RoundedCornerShape(4.dp))
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = LtgIcons.ClockFilled,
                        contentDescription = null, // decorative element
                        modifier = Modifier.size(12.dp),
                        tint = AppTheme.colors.textLight,
                    )
                    Text(
                        text = validAfterDate,
                        color = AppTheme.colors.textLight,
                        style = AppTheme.typography.xSmallBolder.centerVerticalFix(),
                    )
                }
            }
            Text(
                text = promoCodeClaim.mainRow,
                color = AppTheme.colors.textPrimary,
                // a selected but disabled promo code is shown struck through
                style = AppTheme.typography.normalBolder.copy(
                    textDecoration = if (!promoCodeClaim.enabled && promoCodeClaim.selected) {
                        TextDecoration.LineThrough
                    } else {
                        null
                    },
                ),
            )
            Text(
                text = promoCodeClaim.secondaryRow,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small,
            )
        }
        // The trailing slot holds either the filled check icon (24dp) or an empty circle. Its tint
        // is accent yellow when enabled and neutral otherwise.
        if (promoCodeClaim.selected) {
            Icon(
                imageVector = LtgIcons.RadioCheckSelected,
                contentDescription = null, // decorative element
                modifier = Modifier.size(24.dp),
                tint = when {
                    promoCodeClaim.enabled -> AppTheme.colors.fillAccentYellowDarker
                    else -> AppTheme.colors.fillNeutral
                },
            )
        } else {
            // The 2dp padding sits outside the border and the 20dp size inside it, so the outlined
            // circle takes the same 24dp slot as the selected icon. The text column's width
            // therefore stays the same when selection toggles.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .border(
                        width = 1.dp,
                        color = AppTheme.colors.strokeNeutralLighter,
                        shape = CircleShape,
                    )
                    .size(20.dp),
            )
        }

    }
}

/**
 * This is marked Composable because it reads LocalServerTime and string resources. It returns null
 * when no badge should be shown.
 */
@Composable
fun PayerProfilesState.PromoCodeItem.validAfterLabel(): String? {
    // A code with no start date needs no "valid from" badge.
    if (validFrom == null) {
        return null
    }

    // The current server instant is turned into a calendar date in the Prague zone, so the check
    // below compares whole dates, not times of day.
    val now = LocalServerTime.current()
        .toJavaInstant()
        .atZone(ServerTime.PRAGUE_TIMEZONE)
        .toLocalDate()

    // Only a start date strictly after today yields a label. For example, if today is the 10th, a
    // validFrom of the 10th returns null, while the 11th returns formatted text.
    if (!validFrom.isAfter(now)) {
        return null
    }

    // The date pattern comes from a string resource and is applied with the device's default
    // Locale, so month names and order follow the current locale.
    val formatter = DateTimeFormatter.ofPattern(
        stringResource(R.string.date_with_year_format),
        Locale.getDefault()
    )
    // validFrom is formatted as a date here. The formatted text is then placed into the short
    // validity string resource as its argument.
    val formattedDate = validFrom.format(formatter)
    return stringResource(R.string.promo_code_validity_from_short_argS, formattedDate)
}

/**
 * Preview of the empty state: no claims and a square bottom, so it shows the heading and the entry
 * card only.
 */
@Composable
@DayNightPreview
private fun PromoCodesContentPreviewEmpty() {
    PreviewsLayout(
        block = {
            PromoCodesContent(
                promoCodeClaims = emptyList(),
                roundBottomCorners = false,
                onOpenPromoCodeBottomSheet = {},
                onPromoCodeClicked = {},
            )
        },
    )
}

/**
 * Preview of the list state built from PreviewData.promoCodeClaims.
 */
@Composable
@DayNightPreview
private fun PromoCodesContentPreview() {
    PreviewsLayout(
        block = {
            PromoCodesContent(
                promoCodeClaims = PreviewData.promoCodeClaims.map { claim -> claim.toUiItem(true) },
                roundBottomCorners = false,
                onOpenPromoCodeBottomSheet = {},
                onPromoCodeClicked = {},
            )
        },
    )
}
