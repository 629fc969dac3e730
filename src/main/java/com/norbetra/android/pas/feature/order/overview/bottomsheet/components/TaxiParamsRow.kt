/*
 * Draws a row of two rounded, clickable buttons: one shows who the ride is for, and one sums up
 * the chosen special requests. TaxiRequestsRow places RiderView and SpecialRequestsView side by
 * side. Each of those wraps its content in ButtonLayout, which chooses border and fill colours
 * from a highlight flag and forwards clicks. The rider button takes its click handler from its
 * state object, while the requests button gets its handler as a separate parameter. A preview at
 * the end renders the row with sample state.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.chevronDownSmall
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.ContactIcon
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.ContactIconData
import com.norbetra.android.pas.feature.order.overview.viewModel.RiderButtonState
import com.norbetra.android.pas.feature.order.overview.viewModel.SpecialRequestsButtonState

import kotlinx.collections.immutable.persistentListOf

@Composable
fun TaxiRequestsRow(
    modifier: Modifier,
    riderData: RiderButtonState,
    specialRequestsState: SpecialRequestsButtonState,
    onSpecialRequestsClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier,
    ) {
        // A Row measures weighted children after unweighted ones, so the requests button gets its
        // natural width first; with fill = false the rider button only takes the width it needs,
        // up to what is left, so a long rider label is cut short instead of pushing the requests
        // button out.
        RiderView(riderData, modifier = Modifier.weight(1f, fill = false))
        SpecialRequestsView(
            specialRequestsState,
            onSpecialRequestsClick,
            modifier = Modifier.wrapContentWidth()
        )
    }
}

@Composable
private fun RiderView(riderData: RiderButtonState, modifier: Modifier = Modifier) {
    ButtonLayout(
        modifier = modifier,
        isHighlighted = riderData.icon is ContactIconData.OtherPerson,
        onClick = riderData.onClick,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ContactIcon(riderData.icon, iconSize = 24.dp)
            // One line with an ellipsis keeps the button height fixed when the rider's label is
            // longer than the width left by the weighted layout.
            Text(
                text = getString(riderData.text),
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.smallBolder,
                color = AppTheme.colors.textPrimary,
            )
            Icon(
                imageVector = LtgIcons.chevronDownSmall,
                contentDescription = "",
                tint = AppTheme.colors.iconPrimary,
                modifier = Modifier.size(12.dp),
            )
        }
    }
}

@Composable
private fun SpecialRequestsView(
    specialRequestsState: SpecialRequestsButtonState,
    onSpecialRequestsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val selectedRequests = specialRequestsState.selectedRequests
    // A null list counts as zero requests, and a note adds one; for example, one selected request
    // plus a note gives 2, and no list with no note gives 0.
    val requestsCount =
        (selectedRequests?.size ?: 0) + if (specialRequestsState.hasNote) 1 else 0

    ButtonLayout(
        modifier = modifier,
        isHighlighted = requestsCount > 0,
        onClick = onSpecialRequestsClick,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier,
        ) {
            // With no requests, a single brand-tinted default icon is shown; otherwise the note
            // flag and the list, which may still be null, go to RequestIconsRow.
            when {
                requestsCount == 0 -> {
                    Icon(
                        painterResource(R.drawable.ic_request_24dp_black),
                        null,
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.fillBrand,
                    )
                }

                else -> {
                    RequestIconsRow(
                        specialRequestsState.hasNote,
                        selectedRequests
                    )
                }
            }

            // The suffix is empty when the count is zero; otherwise it is a space, a middle dot, a
            // space and the count, so a count of 2 adds " · 2" after the requests label.
            val dots = if (requestsCount == 0) "" else " \u00B7 $requestsCount"
            Text(
                text = stringResource(R.string.requests) + dots,
                maxLines = 1,
                style = AppTheme.typography.smallBolder,
                color = AppTheme.colors.textPrimary,
            )

            Icon(
                imageVector = LtgIcons.chevronDownSmall,
                contentDescription = "",
                tint = AppTheme.colors.iconPrimary,
                modifier = Modifier.size(12.dp)
            )
        }
    }
}

@Composable
private fun ButtonLayout(
    isHighlighted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The two colours come back as a Pair and are destructured; highlighted buttons get the brand
    // stroke and an inverted brand fill, and all others get a lighter neutral stroke with no fill.
    val (borderColor, backgroundColor) = when {
        isHighlighted -> AppTheme.colors.strokeBrandLight to
                AppTheme.colors.fillBrandInverted

        else -> AppTheme.colors.strokeNeutralLighter to Color.Transparent
    }

    // Modifier order matters: the border and the clip use the same shape, and clipping before the
    // background and clickable keeps the fill and touch ripple inside the rounded corners, while
    // padding comes last so it sits inside the clickable area.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .border(1.dp, borderColor, RoundedCornerShape(50f))
            .clip(RoundedCornerShape(50f))
            .background(backgroundColor)
            .clickable { onClick() }
            .padding(8.dp)
    ) {
        content()
    }
}

/**
 * The trailing empty lambda fills the last constructor parameter, so tapping the preview rider
 * button does nothing.
 */
private val previewRiderData = RiderButtonState(
    icon = ContactIconData.Me(null),
    text = StringResource(R.string.order_overview_ride_for_me)
) {}
/**
 * One request plus a note gives a count of 2, so the preview shows the highlighted requests button
 * with the dot-and-count suffix.
 */
private val previewSpecialRequestsData = SpecialRequestsButtonState(
    selectedRequests = persistentListOf(PreviewData.SPECIAL_REQUEST),
    hasNote = true,
)

@DayNightPreview
@Composable
private fun TaxiParamsRowPreview() {
    PreviewAppTheme {
        Box(Modifier.padding(20.dp)) {
            TaxiRequestsRow(
                Modifier,
                previewRiderData,
                previewSpecialRequestsData,
                onSpecialRequestsClick = {},
            )
        }
    }
}
