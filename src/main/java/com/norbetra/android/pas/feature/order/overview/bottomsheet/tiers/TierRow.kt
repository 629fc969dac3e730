/*
 * Renders one selectable row of a tier list with an icon, a name, a price or unavailability
 * reason, a description and an optional arrival hint. TierRow turns the selected and highlighted
 * inputs plus the tier data into flags. Those flags drive the background, a leading coloured
 * strip, whether taps are accepted and whether an inline info icon follows the description.
 * PriceTexts or UnavailableText fills the slot beside the name according to the availability
 * state, and brandColor picks the tint shared by the icon and the name.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.tiers

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.icons.InfoTierIconBox
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.lineThrough
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.OrderOverviewDefaults
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource.TierItemData.AvailabilityState.Available
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource.TierItemData.AvailabilityState.Available.Anytime
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource.TierItemData.AvailabilityState.Available.OnlyScheduled
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource.TierItemData.AvailabilityState.Unavailable.Busy
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource.TierItemData.AvailabilityState.Unavailable.CannotSchedule
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource.TierItemData.AvailabilityState.Unavailable.RideTooShort

/**
 * Links the placeholder added by appendInlineContent in the description to its entry in the
 * inlineContent map, so both places must use this same value.
 */
private const val INLINE_ICON_ID = "inlineIcon"

/**
 * Calls onClicked with data.id on tap, and calls onHeightChanged with the row height in pixels
 * whenever the row is positioned.
 */
@Composable
fun TierRow(
    data: TiersDataSource.TierItemData,
    selected: Boolean,
    highlighted: Boolean,
    onClicked: (String) -> Unit,
    onHeightChanged: ((Int) -> Unit)? = null,
) {
    val availabilityState = data.availabilityState
    val disabledColor = AppTheme.colors.textTertiary
    val brandColor = AppTheme.colors.fillBrand
    val available = availabilityState is Available
    // Example: selected and highlighted gives the inverted background and strip with no highlight;
    // highlighted but not selected sets showHighlight; selected with showTierInfo sets showInfo.
    val backgroundHighlighted = selected && highlighted
    val showHighlight = !selected && highlighted
    val showInfo = selected && data.showTierInfo
    // onGloballyPositioned comes first in the chain, so the height it reports includes the padding
    // applied at the end of the chain; background and the strip also come before padding, so they
    // cover the padded area.
    val modifier = Modifier.onGloballyPositioned { coordinates ->
        onHeightChanged?.invoke(coordinates.size.height)
    }.background(color = if (backgroundHighlighted) AppTheme.colors.surfaceBrandInverted else AppTheme.colors.bg1dp)
        .fillMaxWidth().drawWithContent {
            drawContent()
            // Leading vertical strip marking the highlighted tier
            if (backgroundHighlighted) {
                // The strip is 4dp wide, converted to pixels in the draw scope, and as tall as the
                // whole row; it takes the disabled colour when the tier is unavailable.
                val width = 4.dp.toPx()
                val height = this.size.height
                drawRect(
                    color = if (available) brandColor else disabledColor,
                    topLeft = Offset.Zero,
                    size = Size(width, height)
                )
            }
        }.selectable(
            selected = selected,
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = showHighlight || showInfo,
            onClick = { onClicked(data.id) }
        ).padding(
            horizontal = OrderOverviewDefaults.tierIconPadding,
            vertical = OrderOverviewDefaults.tierVerticalPadding
        ).testTagId("tier_id_${data.id}")
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon uses the same colour rule as the name, with the secondary icon colour as the
        // neutral fallback.
        SmartIconView(
            source = data.icon,
            modifier = Modifier.size(OrderOverviewDefaults.tierIconSize).align(Alignment.CenterVertically),
            tint = brandColor(available, disabledColor, backgroundHighlighted, brandColor, AppTheme.colors.iconSecondary)
        )
        Space(OrderOverviewDefaults.tierIconPadding)

        // weight(1f) gives the text column all the width left after the icon and its spacer.
        Column(
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // The name shares the row by weight and aligns by baseline with the price texts;
                // long names are cut to one ellipsized line.
                Text(
                    text = data.name.getString(),
                    modifier = Modifier.weight(1f).alignByBaseline(),
                    color = brandColor(
                        available,
                        disabledColor,
                        backgroundHighlighted,
                        brandColor,
                        AppTheme.colors.textPrimary
                    ),
                    style = AppTheme.typography.normalBolder,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Space(size = 4.dp)
                // Available tiers show prices; every other state shows a right-aligned reason in
                // the disabled colour.
                when (availabilityState) {
                    is Available -> PriceTexts(data)
                    is CannotSchedule -> UnavailableText(stringResource(R.string.cant_schedule), disabledColor)
                    is Busy -> UnavailableText(stringResource(R.string.busy), disabledColor)
                    is RideTooShort -> {
                        // When minKm is present, the minimum-distance text is formatted with it,
                        // for example 5 gives the string argued with 5; a null minKm falls back to
                        // the busy text.
                        val minimumKmFetched = availabilityState.minKm
                        val text = minimumKmFetched?.let {
                            stringResource(R.string.minimum_x_km_argD, it)
                        } ?: stringResource(R.string.busy)
                        UnavailableText(text, disabledColor)
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // The space and the inline placeholder are added only when showInfo is true, so
                // the icon sits right after the last word of the description.
                val description = buildAnnotatedString {
                    append(data.description.getString())
                    if (showInfo) {
                        append(" ")
                        appendInlineContent(INLINE_ICON_ID, "[icon]")
                    }
                }
                Text(
                    text = description,
                    modifier = Modifier.weight(1f),
                    color = if (available) AppTheme.colors.textPrimary else disabledColor,
                    style = AppTheme.typography.small,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    inlineContent = mapOf(
                        INLINE_ICON_ID to InlineTextContent(
                            Placeholder(
                                width = 12.sp,
                                height = 12.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                            )
                        ) {
                            // The placeholder reserves the space in the text, and this composable
                            // is what is drawn in it; its colour follows availability.
                            InfoTierIconBox(size = 16.dp, iconPadding = 2.dp, isAvailable = available)
                        }
                    ),
                )
                // Anytime uses the tier's own arrival text, which may be null; OnlyScheduled shows
                // the later-only text only while no preorder is chosen; unavailable states show
                // nothing.
                val arrivalText = when (availabilityState) {
                    is Anytime -> data.arrivalText?.getString()
                    is OnlyScheduled -> if (availabilityState.preorderNotSelected) {
                        stringResource(R.string.later_only)
                    } else {
                        null
                    }
                    else -> null
                }
                // The spacer and arrival text are added only when there is text, so the
                // description keeps the full width otherwise.
                if (arrivalText != null) {
                    Space(size = 8.dp)
                    Text(
                        text = arrivalText,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.small
                    )
                }
            }
        }
    }
}

/**
 * Declared on RowScope so it can use weight and align; weight(1f) next to the name's weight(1f)
 * splits the free width evenly, and End alignment pushes the reason to the right edge.
 */
@Composable
private fun RowScope.UnavailableText(
    text: String,
    disabledColor: Color
) {
    Text(
        text = text,
        modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
        color = disabledColor,
        style = AppTheme.typography.normalBolder,
        textAlign = TextAlign.End
    )
}

/**
 * Gives the brand colour only to an available, background-highlighted tier; any other available
 * tier gets the fallback colour passed as textPrimary, and an unavailable tier always gets the
 * disabled colour.
 */
private fun brandColor(
    available: Boolean,
    disabledColor: Color,
    backgroundHighlighted: Boolean,
    brandColor: Color,
    textPrimary: Color
): Color = if (available) {
    if (backgroundHighlighted) {
        brandColor
    } else {
        textPrimary
    }
} else {
    disabledColor
}

/**
 * The struck-through before-discount text is always composed, showing an empty string when prices
 * or beforeDiscount is null; the price and tip icon appear only when their values are present.
 */
@Composable
private fun RowScope.PriceTexts(data: TiersDataSource.TierItemData) {
    val prices = data.prices
    Text(
        text = prices?.beforeDiscount?.getString() ?: "",
        modifier = Modifier.alignByBaseline().testTagId("before_discount"),
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.small.lineThrough(),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.End
    )
    val price = prices?.price
    if (price != null) {
        Space(size = 4.dp)
        // The price turns the orange accent colour whenever a promised tip exists, matching the
        // tint of the tip icon shown after it.
        Text(
            text = price.getString(),
            modifier = Modifier.alignByBaseline().testTagId("price"),
            color = if (data.promisedTip != null) AppTheme.colors.textAccentOrange else AppTheme.colors.textPrimary,
            style = AppTheme.typography.normalBolder
        )
    }
    val promisedTip = data.promisedTip
    if (promisedTip != null) {
        Space(size = 4.dp)
        // The tip icon loads from the light-theme URL in both day and night themes and is tinted
        // orange.
        SmartIconView(
            source = IconSource.Url(promisedTip.icon.lightUrl, true),
            modifier = Modifier.size(20.dp),
            tint = AppTheme.colors.textAccentOrange,
        )
    }
}

/**
 * The preview shows only an empty PreviewsLayout and no TierRow.
 */
@DayNightPreview
@Composable
private fun PreviewTierRow() {
    PreviewsLayout { }
}
