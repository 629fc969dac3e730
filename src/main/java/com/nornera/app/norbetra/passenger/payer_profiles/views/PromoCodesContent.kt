/*
 * Renders a promo-code section: a header, then either a single "enter promo code" card when there
 * are no claims, or a list of selectable claim cards followed by an "enter promo code" row.
 * PromoCodesContent picks the branch and the section's outer shape. ListContent stacks
 * PromoCodeItem cards and adds the entry row. EmptyContent draws the compact card. Nothing here
 * holds state: selection and eligibility are read from each PromoCodeClaim, and taps go out
 * through the two callbacks, one that opens the bottom sheet and one that passes back the tapped
 * claim.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.icons.chevronRight
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.newPromoCode
import com.norbetra.android.core.icons.radioCheckSelected
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.bottom
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.PromoCodeClaim

@Composable
fun PromoCodesContent(
    promoCodeClaims: List<PromoCodeClaim>,
    checkTierEligibility: Boolean,
    rounded: Boolean,
    onOpenPromoCodeBottomSheet: () -> Unit,
    onPromoCodeClicked: (PromoCodeClaim) -> Unit,
) {
    // The outer box paints bg0dp behind the section, so when rounded is set, the corners cut away
    // from the bg1dp column show that colour.
    Box(Modifier.background(AppTheme.colors.bg0dp).fillMaxWidth()) {
        val shape = RoundedCornerShape(16.dp).bottom()
        // When rounded, the background is drawn with the bottom-rounded shape and the content is
        // clipped to it, so children stay inside the corners. Otherwise the section is a plain
        // bg1dp rectangle.
        val contentModifier = if (rounded) {
            Modifier.fillMaxWidth()
                .background(AppTheme.colors.bg1dp, shape)
                .clip(shape)
        } else {
            Modifier.fillMaxWidth().background(AppTheme.colors.bg1dp)
        }

        Column(contentModifier) {
            Text(
                text = stringResource(R.string.promo_codes),
                style = AppTheme.typography.largeBolder,
                color = AppTheme.colors.textPrimary,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Space(16.dp)
            // Both branches give a way to open the bottom sheet: EmptyContent is itself that card,
            // and ListContent ends with its own entry row.
            if (promoCodeClaims.isEmpty()) {
                EmptyContent(onOpenPromoCodeBottomSheet)
            } else {
                ListContent(
                    promoCodeClaims = promoCodeClaims,
                    checkTierEligibility = checkTierEligibility,
                    rounded = rounded,
                    onPromoCodeClicked = onPromoCodeClicked,
                    onOpenPromoCodeBottomSheet = onOpenPromoCodeBottomSheet,
                )
            }
        }
    }
}

@Composable
private fun ColumnScope.ListContent(
    promoCodeClaims: List<PromoCodeClaim>,
    checkTierEligibility: Boolean,
    rounded: Boolean,
    onPromoCodeClicked: (PromoCodeClaim) -> Unit,
    onOpenPromoCodeBottomSheet: () -> Unit,
) {
    // Gaps go only between cards. For three claims lastIndex is 2, so spaces follow indices 0 and
    // 1, giving two 8dp gaps and none before the entry row.
    promoCodeClaims.forEachIndexed { index, claim ->
        PromoCodeItem(claim, checkTierEligibility, onPromoCodeClicked)
        if (index != promoCodeClaims.lastIndex) {
            Space(8.dp)
        }
    }
    // The entry row is the last child, so when rounded it is clipped to the same 16dp bottom shape
    // as the column, and its ripple follows those corners.
    val base = if (rounded) {
        Modifier.clip(shape = RoundedCornerShape(16.dp).bottom())
    } else {
        Modifier
    }
    // Because clickable comes before the inner padding, the whole padded row is the tap target,
    // and its ripple covers the full width.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = base
            .fillMaxWidth()
            .clickable(onClick = onOpenPromoCodeBottomSheet)
            .padding(16.dp),
    ) {
        // promo code icon
        Icon(
            imageVector = LtgIcons.newPromoCode,
            contentDescription = null,
            tint = AppTheme.colors.iconBrand,
            modifier = Modifier.size(24.dp),
        )
        // weight(1f) gives the label all width left after the two 24dp icons and the 16dp gaps,
        // which pushes the chevron to the right edge. Long text is cut to one line with an
        // ellipsis.
        Text(
            text = stringResource(R.string.enter_promo_code),
            style = AppTheme.typography.normalBolder,
            color = AppTheme.colors.textBrand,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        Icon(
            imageVector = LtgIcons.chevronRight,
            contentDescription = null,
            tint = AppTheme.colors.iconBrand,
            modifier = Modifier.size(24.dp),
        )
    }
}

@Composable
private fun EmptyContent(onOpenPromoCodeBottomSheet: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here: the first two paddings inset the card 16dp at the sides and
    // 12dp below, outside the fill. Background and clip use the 8dp shape, clickable after clip
    // keeps the ripple inside it, and the last 16dp padding sits inside the tap area.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(horizontal = 16.dp)
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .background(AppTheme.colors.fillNeutralLightest, shape)
            .clip(shape)
            .clickable(onClick = onOpenPromoCodeBottomSheet)
            .padding(16.dp),
    ) {
        // promo code icon
        Icon(
            imageVector = LtgIcons.newPromoCode,
            contentDescription = null,
            tint = AppTheme.colors.textSecondary,
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = stringResource(R.string.enter_promo_code),
            style = AppTheme.typography.normal,
            color = AppTheme.colors.textSecondary,
        )
    }
}

@Composable
private fun PromoCodeItem(
    claim: PromoCodeClaim,
    checkTierEligibility: Boolean,
    onPromoCodeClicked: (PromoCodeClaim) -> Unit,
) {
    // When eligibility is checked, only tierEligible == true counts, so null and false both mark
    // the claim ineligible. Example: checkTierEligibility = true and tierEligible = null gives
    // tierOk = false. With checking off, every claim is ok.
    val tierOk = !checkTierEligibility || claim.tierEligible == true
    val shape = RoundedCornerShape(12.dp)
    // There are three looks: selected and ok is yellow, selected but not ok is neutral, and
    // unselected uses the surface colour whatever its eligibility. The stroke below follows the
    // same cases.
    val fill = when {
        claim.selected && tierOk -> AppTheme.colors.fillAccentYellow
        claim.selected && !tierOk -> AppTheme.colors.fillNeutralLighter
        else -> AppTheme.colors.surfaceLight
    }
    val stroke = when {
        claim.selected && tierOk -> AppTheme.colors.strokeAccentYellowDark
        claim.selected && !tierOk -> AppTheme.colors.strokeNeutral
        else -> AppTheme.colors.strokeNeutralLighter
    }
    // Selected cards get a 2dp border, unselected ones 1dp.
    val selectedStrokeWidth = if (claim.selected) 2.dp else 1.dp
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(fill, shape)
            .border(selectedStrokeWidth, stroke, shape)
            .clip(shape)
            .clickable {
                // The whole claim is handed back. This card does not change selection itself, so
                // the caller must supply updated claims for the look to change.
                onPromoCodeClicked(claim)
            }
            .padding(16.dp),
    ) {
        // The text column takes the width left over, which keeps the radio mark at the trailing
        // edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The main row is struck through only for a selected claim that fails the tier check.
            // The condition below is the negation of that case.
            Text(
                text = claim.mainRow,
                style = AppTheme.typography.normalBolder.copy(
                    textDecoration = if (tierOk || !claim.selected) {
                        null
                    } else {
                        TextDecoration.LineThrough
                    },
                ),
                color = AppTheme.colors.textPrimary,
            )
            Text(
                text = claim.secondaryRowPaymentPage,
                style = AppTheme.typography.small,
                color = AppTheme.colors.textPrimary,
            )
        }
        // A selected card shows the check icon, tinted yellow or neutral by eligibility. An
        // unselected card shows an empty ring instead.
        if (claim.selected) {
            val iconFill = if (tierOk) {
                AppTheme.colors.fillAccentYellowDarker
            } else {
                AppTheme.colors.fillNeutral
            }
            Icon(
                LtgIcons.radioCheckSelected,
                contentDescription = null,
                tint = iconFill,
                modifier = Modifier.size(24.dp),
            )
        } else {
            // Padding comes before border and size, so the 20dp ring sits inside 2dp of padding: 2
            // + 20 + 2 = 24dp, the same as the selected icon, so rows keep their size when
            // selection changes.
            Box(
                modifier = Modifier.padding(2.dp)
                    .border(1.dp, AppTheme.colors.strokeNeutralLighter, CircleShape)
                    .size(20.dp),
            )
        }
    }
}

@DayNightPreview
@Composable
private fun PromoCodesContentPreview() {
    PreviewsLayout {
        // Preview of the list branch with the rounded section. It has an unselected card, a
        // selected card, and a selected card with tierEligible = false, which under
        // checkTierEligibility = true shows neutral colours and a strikethrough.
        PromoCodesContent(
            promoCodeClaims = listOf(
                PromoCodeClaim(
                    remoteId = 1,
                    promoCode = "PROMOCODE",
                    selected = false,
                    mainRow = "15.- discount",
                    secondaryRowPaymentPage = "PROMOCODE +107 123 456",
                ),
                PromoCodeClaim(
                    remoteId = 1,
                    promoCode = "PROMOCODE",
                    selected = true,
                    mainRow = "15.- discount",
                    secondaryRowPaymentPage = "PROMOCODE +107 123 456",
                ),
                PromoCodeClaim(
                    remoteId = 1,
                    promoCode = "PROMOCODE",
                    selected = true,
                    mainRow = "15.- discount",
                    secondaryRowPaymentPage = "PROMOCODE +107 123 456",
                    tierEligible = false,
                ),
            ),
            checkTierEligibility = true,
            rounded = true,
            onOpenPromoCodeBottomSheet = {},
            onPromoCodeClicked = {},
        )
    }
}

@DayNightPreview
@Composable
private fun PromoCodesContentPreviewEmpty() {
    PreviewsLayout {
        // Preview of the empty branch with rounded off, so it draws EmptyContent inside a
        // rectangular bg1dp column.
        PromoCodesContent(
            promoCodeClaims = emptyList(),
            checkTierEligibility = false,
            rounded = false,
            onOpenPromoCodeBottomSheet = {},
            onPromoCodeClicked = {},
        )
    }
}
