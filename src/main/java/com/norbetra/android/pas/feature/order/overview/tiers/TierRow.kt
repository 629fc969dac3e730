/*
 * Draws one selectable tier card in the order overview, showing an icon, the tier name, either a
 * price or an unavailability reason, a description with an optional inline info icon, and an
 * optional ETA subtitle. TierRow uses the availability state and the selected flag to pick colors,
 * alpha, border and whether taps are enabled. It hands the price to PriceTexts and each
 * unavailable reason to UnavailableText. buildTierDescription turns the same data into one
 * TalkBack string, following the same availability branches as the visible content. Callers get
 * the tier id back through onClicked, and can pass onHeightMeasured to receive the card's pixel
 * height.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norbetra.android.core.R
import com.norbetra.android.feature.order.R as OrderR
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.icons.InfoTierIconBox
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.lineThrough
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.asResourceId
import com.norbetra.android.core.utils.clearSemanticsForTalkBack
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.pas.feature.order.overview.OrderOverviewDefaults
import com.norbetra.android.pas.feature.order.overview.formatAccessibleDiscountedPrice
import com.norbetra.android.pas.feature.order.overview.formatAccessiblePrice
import com.norbetra.android.pas.feature.order.overview.formatDiscountedPrice
import com.norbetra.android.pas.feature.order.overview.formatPrice

/**
 * Links the placeholder appended to the description with its entry in the inlineContent map; both
 * places must use this same key or the icon is not drawn.
 */
private const val INLINE_ICON_ID = "inlineIcon"

@Composable
fun TierRow(
    data: OverviewTierUiData,
    selected: Boolean,
    isFirst: Boolean = false,
    onClicked: (tierId: String) -> Unit,
    onHeightMeasured: ((Int) -> Unit)? = null,
) {
    val tier = data.tier

    val availabilityState = data.availabilityState

    val unavailable = AppTheme.colors.textTertiary
    val brand = AppTheme.colors.fillBrand

    // Only Available counts here, so every Unavailable subtype dims the card to half alpha and
    // uses tertiary colors.
    val available = availabilityState is AvailabilityState.Available

    // The inline info icon appears only on the selected card, and only when the tier itself
    // enables it.
    val showTierInfo = selected && tier.showTierInfo

    // This outer color is the one the description text uses, so a selected available tier keeps a
    // primary-colored description even though its name turns brand-colored.
    val textColor = if (available) AppTheme.colors.textPrimary else unavailable
    val bgc = if (selected) AppTheme.colors.surfaceBrandInverted else AppTheme.colors.bg1dp

    val tierShape = RoundedCornerShape(8.dp)

    // Build description for TalkBack read of the whole card.
    val context = LocalContext.current
    // This string is rebuilt on each recomposition from the same data as the visible content, so
    // the spoken text follows changes in price, ETA and availability.
    val accessibleDescription = buildTierDescription(context, data, selected)

    val tierTestTagId = TestTags.OrderOverview.tierId(tier.tierId).asResourceId()
    // Modifier order matters here. onGloballyPositioned comes before padding, so the reported
    // height includes the padding. The background is also applied before padding, so it fills the
    // padded area. Taps are enabled when the card is not selected, or when it is selected and the
    // tier shows info. For example, tapping an already selected tier without info does nothing
    // through selectable.
    Row(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                onHeightMeasured?.invoke(coordinates.size.height)
            }
            .background(bgc, tierShape)
            .fillMaxWidth()
            .alpha(if (available) 1f else 0.5f)
            .border(
                1.dp,
                color = if (selected) AppTheme.colors.strokeBrandLight else Color.Transparent,
                shape = tierShape,
            )
            .selectable(
                selected = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !selected or tier.showTierInfo,
                onClick = { onClicked(tier.tierId) },
            )
            .testTag(tierTestTagId)
            .clearSemanticsForTalkBack {
                // This gives TalkBack the whole-card string from buildTierDescription, presented
                // as a button.
                contentDescription = accessibleDescription
                role = Role.Button
                // Returning true reports the accessibility click as handled after the tier id is
                // passed on.
                onClick {
                    onClicked(tier.tierId)
                    true
                }
            }
            .padding(
                start = OrderOverviewDefaults.tierPaddingStart,
                top = OrderOverviewDefaults.tierVerticalPadding,
                end = OrderOverviewDefaults.tierPaddingEnd,
                bottom = OrderOverviewDefaults.tierVerticalPadding,
            )
            .clip(tierShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Unavailable takes precedence over selected, so a selected but unavailable tier still
        // gets the tertiary tint.
        val color = when {
            !available -> unavailable
            selected -> brand
            else -> AppTheme.colors.iconSecondary
        }

        // The icon is centered vertically against the text column, which can grow to several
        // lines.
        SmartIconView(
            modifier = Modifier
                .size(OrderOverviewDefaults.tierIconSize)
                .align(Alignment.CenterVertically),
            source = IconSource.ThemedUrl(tier.icon),
            tint = color,
        )

        Space(space = OrderOverviewDefaults.tierIconPadding)

        // weight(1f) gives the text column all the width left after the icon and its spacing.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the name to the start and the price group to the end; when both
            // do not fit on one line, FlowRow wraps the price group to the next line.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // This shadows the outer textColor only inside this FlowRow, using the same
                // precedence as the icon tint.
                val textColor = when {
                    !available -> unavailable
                    selected -> brand
                    else -> AppTheme.colors.textPrimary
                }

                val tierNameText = tier.name
                // The name is limited to one ellipsized line and aligned by baseline with the
                // price texts.
                Text(
                    text = tierNameText,
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(end = 4.dp),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.normalBolder,
                )

                FlowRow(
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Each Unavailable branch shows a reason text in place of the price.
                    when (availabilityState) {
                        is AvailabilityState.Available -> PriceTexts(data = data)

                        is AvailabilityState.Unavailable.CannotPreorder -> {
                            val text = stringResource(OrderR.string.cant_schedule)
                            UnavailableText(text = text, color = unavailable)
                        }

                        is AvailabilityState.Unavailable.Busy -> {
                            val text = stringResource(OrderR.string.busy)
                            UnavailableText(
                                text = text,
                                color = unavailable,
                            )
                        }

                        is AvailabilityState.Unavailable.RideTooShort -> {
                            // When no minimum distance is given, this falls back to the same text
                            // as the Busy state.
                            val text = if (availabilityState.minKm != null) {
                                stringResource(OrderR.string.minimum_x_km_argD, availabilityState.minKm)
                            } else {
                                stringResource(OrderR.string.busy)
                            }

                            UnavailableText(
                                text = text,
                                color = unavailable,
                            )
                        }
                    }
                }
            }

            Space(space = 2.dp)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The space and the inline placeholder are appended only when showTierInfo is
                // true, so otherwise the description is shown as is.
                val annotatedString = buildAnnotatedString {
                    append(tier.description)
                    if (showTierInfo) {
                        append(" ")
                        appendInlineContent(INLINE_ICON_ID, "[icon]")
                    }
                }
                // The placeholder reserves a 12sp square centered on the text line, and the icon
                // box is drawn inside it; passing enabled ties its look to availability.
                val inlineContent = mapOf(
                    Pair(INLINE_ICON_ID, InlineTextContent(Placeholder(12.sp, 12.sp, PlaceholderVerticalAlign.TextCenter)) {
                        InfoTierIconBox(16.dp, padding = 2.dp, enabled = available)
                    }),
                )

                // The weight lets the ETA text on the right keep its natural width while the
                // description wraps to at most two lines.
                Text(
                    text = annotatedString,
                    modifier = Modifier.weight(1f), // This weight ensures min available space
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    inlineContent = inlineContent,
                    style = AppTheme.typography.small,
                )

                // The ETA appears after an 8dp gap only when a subtitle exists; its primary color
                // ignores availability, so only the card's alpha dims it.
                data.etaOrAvailabilitySubtitle?.let { etaOrAvailabilitySubtitle ->
                    Space(8.dp)
                    val eta = etaOrAvailabilitySubtitle.getString()

                    Text(
                        eta,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.small,
                    )
                }
            }
        }
    }
}

/**
 * The RowScope receiver is needed for align; it is called from inside a FlowRow, whose scope
 * provides it.
 */
@Composable
private fun RowScope.UnavailableText(
    text: String,
    color: Color,
) {
    Text(
        modifier = Modifier.align(Alignment.CenterVertically),
        text = text,
        color = color,
        style = AppTheme.typography.normalBolder,
    )
}

/**
 * PriceTexts renders nothing at all when the tier has no price.
 */
@Composable
private fun RowScope.PriceTexts(data: OverviewTierUiData) {
    val priceData = data.tier.price ?: return
    // A non-null result here marks a discount, and it then becomes the main price.
    val discountedPricestring = priceData.formatDiscountedPrice()
    val priceString = priceData.formatPrice()
    val price = discountedPricestring ?: priceString
    // With a discount, for example a discounted 8 against a regular 10, price is 8 and
    // beforeDiscount is 10, shown struck through. Without a discount, price is the regular string
    // and beforeDiscount is null.
    val beforeDiscount = discountedPricestring?.let { priceString }
    // This Text is composed even when there is no discount; it then shows an empty string and
    // keeps the layout the same.
    Text(
        text = beforeDiscount.orEmpty(),
        modifier = Modifier
            .alignByBaseline()
            .testTagId(TestTags.OrderOverview.BEFORE_DISCOUNT),
        color = AppTheme.colors.textSecondary,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.small.lineThrough(),
    )
    // The price turns orange whenever a promised tip exists, matching the tint of the tip icon
    // drawn after it.
    Text(
        text = price,
        modifier = Modifier
            .padding(start = 4.dp)
            .alignByBaseline()
            .testTagId(TestTags.OrderOverview.PRICE),
        color = if (data.promisedTip != null) AppTheme.colors.textAccentOrange else AppTheme.colors.textPrimary,
        style = AppTheme.typography.normalBolder,
    )
    // The tip icon loads the light URL and lets the view tint recolor it orange.
    data.promisedTip?.let {
        Space(space = 4.dp)
        SmartIconView(
            source = IconSource.Url(it.icon.lightUrl, useViewTintForUrl = true),
            modifier = Modifier.size(20.dp),
            tint = AppTheme.colors.textAccentOrange,
        )
    }
}

/**
 * buildTierDescription uses Context.getString rather than stringResource, so it is a plain
 * function that TierRow calls with LocalContext. It mirrors the visible branches: name,
 * description, price and ETA when available, or name, description and reason when unavailable.
 */
private fun buildTierDescription(context: Context, data: OverviewTierUiData, selected: Boolean): String {
    val tier = data.tier
    val tierName = tier.name
    val tierDescription = tier.description

    return when (val availabilityState = data.availabilityState) {
        is AvailabilityState.Available -> {
            val priceData = data.tier.price
            // The accessible discounted form is tried first, then the regular one. A missing price
            // becomes an empty string, so the template still gets every argument.
            val price = priceData?.let { it.formatAccessibleDiscountedPrice(context) ?: it.formatAccessiblePrice(context) }.orEmpty()
            val eta = data.etaOrAvailabilitySubtitle?.getString(context)
            // The template depends on whether an ETA exists, so no empty ETA slot is read aloud.
            if (eta != null) {
                context.getString(R.string.accessibility_tier, tierName, tierDescription, price, eta)
            } else {
                context.getString(R.string.accessibility_tier_no_eta, tierName, tierDescription, price)
            }
        }

        is AvailabilityState.Unavailable -> {
            // The reason follows the same mapping as the visible texts, including the busy
            // fallback for RideTooShort without minKm.
            val reason = when (availabilityState) {
                is AvailabilityState.Unavailable.CannotPreorder -> context.getString(OrderR.string.cant_schedule)
                is AvailabilityState.Unavailable.Busy -> context.getString(OrderR.string.busy)
                is AvailabilityState.Unavailable.RideTooShort -> {
                    if (availabilityState.minKm != null) {
                        context.getString(OrderR.string.minimum_x_km_argD, availabilityState.minKm)
                    } else {
                        context.getString(OrderR.string.busy)
                    }
                }
            }
            context.getString(R.string.accessibility_tier_unavailable, tierName, tierDescription, reason)
        }
    }
}

@DayNightPreview
@Composable
private fun PreviewTierRow() {
    PreviewsLayout {
    }
}
