/*
 * Renders one selectable tier row in the order-overview bottom sheet, showing an icon, the name
 * with either prices or an unavailability message, and a description with an optional arrival or
 * scheduling note. The tier's availability state drives the colours through brandColor and picks
 * what appears on the right of the title. Selection is shown by swapping the background and
 * drawing a brand-coloured bar over the left edge. A click reports the tier id through onSelected
 * and is ignored while the row is already selected or the caller passes selectable false.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.base.theme.InternalTheme
import com.norbetra.android.core.theme.lineThrough
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.pas.feature.order.overview.OrderOverviewDefaults
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource
import com.norbetra.android.feature.order.R

/**
 * The row holds no selection state, so the caller must pass the new `selected` value after
 * onSelected fires, or the highlight never moves.
 */
@Composable
fun TierRow(
    tierItem: TiersDataSource.TierItem,
    selected: Boolean,
    selectable: Boolean,
    itemHeight: Dp,
    onSelected: (id: String) -> Unit,
) {
    // Because this is an `is` check, every subtype of Available, such as Anytime and
    // OnlyScheduled, counts as enabled, and only non-Available states dim the description.
    val isEnabled = tierItem.availabilityState is TiersDataSource.TierItem.AvailabilityState.Available
    val notAvailable = AppTheme.colors.textTertiary
    val focusColor = AppTheme.colors.fillBrand
    // textColor is used only for the description text; the icon and name get their colours from
    // brandColor instead.
    val textColor = if (isEnabled) AppTheme.colors.textPrimary else notAvailable

    // Modifier order matters here: the background is drawn before drawWithContent paints the bar,
    // and selectable comes before padding, so the tap target spans the full row width including
    // the horizontal padding.
    Row(
        modifier = Modifier
            .background(
                if (selected) AppTheme.colors.surfaceBrandInverted
                else AppTheme.colors.bg1dp
            )
            .fillMaxWidth()
            .height(itemHeight)
            .drawWithContent {
                // Drawing the indicator after drawContent keeps the icon and texts from covering
                // it.
                drawContent()
                if (selected) drawSelectedIndicator(focusColor)
            }
            .selectable(
                selected = selected,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = selectable && !selected,
                onClick = { onSelected(tierItem.id) },
            )
            .padding(horizontal = OrderOverviewDefaults.tierIconPadding)
            .testTagId("tier_id_${tierItem.id}"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon tint resolves to fillBrand when the tier is Available and selected,
        // textSecondary when Available and unselected, and textTertiary for any other state.
        SmartIconView(
            iconSource = tierItem.icon,
            modifier = Modifier
                .size(OrderOverviewDefaults.tierIconSize)
                .align(Alignment.CenterVertically),
            tint = brandColor(
                state = tierItem.availabilityState,
                defaultColor = notAvailable,
                selected = selected,
                selectedColor = focusColor,
                unselectedColor = AppTheme.colors.textSecondary,
            ),
        )
        Space(width = OrderOverviewDefaults.tierIconPadding)
        // A weight of 1f gives the column all the width left after the icon and its spacer, so
        // long text truncates instead of squeezing the icon.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Title row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top

            ) {
                // The name has weight 1f while the price texts have none, so the prices keep their
                // natural width and the name ellipsizes first.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .alignByBaseline(),
                    text = tierItem.name.getString(),
                    color = brandColor(
                        state = tierItem.availabilityState,
                        defaultColor = notAvailable,
                        selected = selected,
                        selectedColor = focusColor,
                        unselectedColor = AppTheme.colors.textPrimary,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.normalBolder
                )
                Space(width = 4.dp)
                // Available is tested before the Unavailable subtypes, so a state matching none of
                // these branches reaches the empty else and shows only free space.
                when (tierItem.availabilityState) {
                    is TiersDataSource.TierItem.AvailabilityState.Available -> {
                        PriceTexts(tierItem)
                    }
                    is TiersDataSource.TierItem.AvailabilityState.Unavailable.CannotSchedule -> {
                        UnavailableText(stringResource(R.string.cant_schedule), notAvailable)
                    }
                    is TiersDataSource.TierItem.AvailabilityState.Unavailable.Busy -> {
                        UnavailableText(stringResource(R.string.busy), notAvailable)
                    }
                    is TiersDataSource.TierItem.AvailabilityState.Unavailable.RideTooShort -> {
                        // For example, a minKm of 3 is formatted into minimum_x_km_argD, while a
                        // null minKm falls back to the same busy text as the Busy state.
                        val message = if (tierItem.availabilityState.minKm != null) {
                            stringResource(R.string.minimum_x_km_argD, tierItem.availabilityState.minKm)
                        } else {
                            stringResource(R.string.busy)
                        }
                        UnavailableText(message, notAvailable)
                    }
                    else -> {
                        // do nothing here. only free space
                    }
                }
            }

            // Description row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top

            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = tierItem.description.getString(),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.small
                )

                // The `when` yields a String?, and the following ?.also adds the spacer and note
                // only when it is non-null. Anytime shows arrivalText if one is present.
                // OnlyScheduled shows later_only only while preorderNotSelected is true. Every
                // other state shows nothing.
                when (tierItem.availabilityState) {
                    is TiersDataSource.TierItem.AvailabilityState.Available.Anytime -> {
                        tierItem.arrivalText?.getString()
                    }
                    is TiersDataSource.TierItem.AvailabilityState.Available.OnlyScheduled -> {
                        if (tierItem.availabilityState.preorderNotSelected) {
                            stringResource(R.string.later_only)
                        } else null
                    }
                    else -> {
                        null
                    }
                }?.also {
                    Space(width = 8.dp)
                    Text(
                        text = it,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.small,
                    )
                }
            }
        }
    }

}

/**
 * Availability takes precedence over selection: a Busy tier passed with selected true still gets
 * defaultColor.
 */
@Composable
private fun brandColor(
    state: TiersDataSource.TierItem.AvailabilityState,
    defaultColor: Color,
    selected: Boolean,
    selectedColor: Color,
    unselectedColor: Color
): Color = if (state is TiersDataSource.TierItem.AvailabilityState.Available) {
    if (selected) selectedColor else unselectedColor
} else {
    defaultColor
}

/**
 * Both this text and the tier name carry weight 1f in the same row, so they split the leftover
 * width evenly. TextAlign.End then pushes the message to the right edge of its half.
 */
@Composable
private fun RowScope.UnavailableText(
    text: String,
    notAvailableColor: Color
) {
    Text(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .weight(1f),
        text = text,
        color = notAvailableColor,
        textAlign = TextAlign.End,
        style = AppTheme.typography.normalBolder,
    )
}

/**
 * The before-discount text is always composed, using an empty string when prices or beforeDiscount
 * is null. The price and the tip icon are added only when their values are non-null.
 */
@Composable
private fun RowScope.PriceTexts(item: TiersDataSource.TierItem) {
    // price before discount
    Text(
        modifier = Modifier
            .alignByBaseline()
            .testTagId("before_discount"),
        text = item.prices?.beforeDiscount?.getString() ?: "",
        color = AppTheme.colors.textSecondary,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.End,
        maxLines = 1,
        style = AppTheme.typography.small.lineThrough(),
    )

    // price
    item.prices?.price?.also {
        // The spacer sits inside the ?.also block, so no gap is left when there is no price.
        Space(width = 4.dp)
        Text(
            modifier = Modifier
                .alignByBaseline()
                .testTagId("price"),
            text = it.getString(),
            color = if (item.promisedTip != null) {
                AppTheme.colors.textAccentOrange
            } else AppTheme.colors.textPrimary,
            style = AppTheme.typography.normalBolder,
        )
    }

    // tips
    item.promisedTip?.also {
        // The tip icon is always loaded from the icon's lightUrl and tinted orange at 20dp,
        // whatever the current theme.
        Space(width = 4.dp)
        SmartIconView(
            iconSource = IconSource.Url(it.icon.lightUrl, true),
            modifier = Modifier.size(20.dp),
            tint = AppTheme.colors.textAccentOrange,
        )
    }
}

/**
 * This draws a 4dp-wide bar at the row's left edge, spanning the full row height.
 */
private fun ContentDrawScope.drawSelectedIndicator(color: Color) {
    // In its own initializer the local `size` is not yet in scope, so `size.height` reads the draw
    // scope's size. drawRect below then receives the new 4dp-wide Size.
    val size = Size(4.dp.toPx(), size.height)
    drawRect(color, topLeft = Offset.Zero, size = size)
}

@InternalTheme
@DayNightPreview
@Composable
private fun PreviewTierRow() {
    BaseTheme {
    }
}
