/*
 * Renders a row of two pill-style buttons on the order overview: one shows who the ride is for,
 * the other summarizes the selected special requests and whether a note exists. TaxiRequestsRow
 * places them side by side and passes the click callbacks down. Both buttons draw their border,
 * fill and click target through ButtonLayout. Each button replaces the semantics of its children
 * with one description, a button role and a click action built from its state. The sample states
 * at the top feed the day/night preview at the end.
 */
package com.norbetra.android.pas.feature.order.overview.components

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R as coreRes
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.icons.ChevronDownSmall
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.getString
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.BooleanSpecialRequest
import com.norbetra.android.pas.feature.order.overview.RiderButtonState
import com.norbetra.android.pas.feature.order.overview.SpecialRequestsButtonState
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.ContactIconData
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.ContactIcon
import com.norbetra.android.pas.feature.order.overview.requests.RequestIconsRow
import com.norbetra.android.pas.feature.order.params.SelectedSpecialRequest

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Sample rider state for the preview. Its icon is Me rather than OtherPerson, so RiderView draws
 * the button unselected.
 */
internal val previewRiderData = RiderButtonState(
    icon = ContactIconData.Me(null),
    text = StringResource(R.string.order_overview_ride_for_me),
)

/**
 * One selected boolean request plus a note gives SpecialRequestsView a count of 2. The preview
 * therefore shows the selected style and a "· 2" suffix.
 */
internal val previewSpecialRequestsData = SpecialRequestsButtonState(
    selectedRequests = persistentListOf(
        SelectedSpecialRequest(
            PreviewData.BOOLEAN_SPECIAL_REQUEST,
            BooleanSpecialRequest(PreviewData.BOOLEAN_SPECIAL_REQUEST.id),
        ),
    ),
    hasNote = true,
)

@Composable
fun TaxiRequestsRow(
    modifier: Modifier,
    riderData: RiderButtonState,
    specialRequestsState: SpecialRequestsButtonState,
    onRiderClicked: () -> Unit,
    onSpecialRequestsClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f, false) lets the rider button use at most the width left over after the
        // requests button, without stretching to fill it. When space is short, its label shrinks
        // and ellipsizes instead of pushing the requests button out.
        RiderView(
            Modifier.weight(1f, false),
            riderData,
            onRiderClicked,
        )
        SpecialRequestsView(
            Modifier.wrapContentWidth(),
            specialRequestsState,
            onSpecialRequestsClick,
        )
    }
}

@Composable
private fun RiderView(
    modifier: Modifier,
    state: RiderButtonState,
    onClick: () -> Unit,
) {
    // The resolved text serves both as the visible label and as the accessibility description.
    val contentDescription = state.text.getString()
    // Keying the remembered semantics block on the description and onClick keeps the same lambda
    // across recompositions until either changes. Returning true from the click action reports it
    // as handled.
    val getContentDescription = remember<SemanticsPropertyReceiver.() -> Unit>(contentDescription, onClick) {
        {
            this.contentDescription = contentDescription
            role = Role.Button
            onClick { onClick(); true }
        }
    }
    // clearAndSetSemantics hides the icon, text and chevron from accessibility services, so the
    // whole button is announced once. It counts as selected only when the icon is OtherPerson.
    ButtonLayout(
        modifier = modifier.clearAndSetSemantics(getContentDescription),
        isSelected = state.icon is ContactIconData.OtherPerson,
        onClick = onClick,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ContactIcon(state.icon, 24.dp)
            Text(
                text = contentDescription,
                style = AppTheme.typography.smallBolder,
                color = AppTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f, fill = false),
            )
            Icon(
                LtgIcons.ChevronDownSmall,
                null,
                modifier = Modifier.size(12.dp),
                tint = AppTheme.colors.iconPrimary,
            )
        }
    }
}

@Composable
private fun SpecialRequestsView(
    modifier: Modifier,
    state: SpecialRequestsButtonState,
    onClick: () -> Unit,
) {
    val selectedOptions = state.selectedRequests
    // Selected requests plus the note, if any.
    val count = (selectedOptions?.size ?: 0) + if (state.hasNote) 1 else 0
    // A null request list counts as zero. For example, two requests and a note give count 3, and
    // the count string is formatted with 3.
    val contentDescription = if (count == 0) {
        stringResource(coreRes.string.accessibility_requests_none_selected)
    } else {
        stringResource(coreRes.string.accessibility_requests_count_selected, count)
    }
    val getContentDescription = remember<SemanticsPropertyReceiver.() -> Unit>(contentDescription, onClick) {
        {
            this.contentDescription = contentDescription
            role = Role.Button
            onClick { onClick(); true }
        }
    }
    ButtonLayout(
        modifier = modifier.clearAndSetSemantics(getContentDescription),
        isSelected = count > 0,
        onClick = onClick,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        ) {
            // With nothing selected, a single generic request icon is shown. Otherwise
            // RequestIconsRow receives the note flag and the options taken from the selected
            // requests.
            if (count == 0) {
                Icon(
                    painter = painterResource(R.drawable.ic_request_24dp_black),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.iconBrand,
                )
            } else {
                RequestIconsRow(state.hasNote, selectedOptions?.map { it.option }?.toImmutableList())
            }
            // The middle dot and count are appended only for a positive count, e.g. " · 3". A zero
            // count shows the plain requests string.
            Text(
                text = stringResource(R.string.requests) + if (count == 0) "" else " \u00B7 $count",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.smallBolder,
                maxLines = 1,
                modifier = Modifier.weight(1f, fill = false),
            )
            Icon(
                LtgIcons.ChevronDownSmall,
                null,
                modifier = Modifier.size(12.dp),
                tint = AppTheme.colors.iconPrimary,
            )
        }
    }
}

/**
 * Shared button frame. The selected state switches both the stroke color and the fill, and the
 * fill is transparent when unselected.
 */
@Composable
private fun ButtonLayout(
    modifier: Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val color = when (isSelected) {
        true -> AppTheme.colors.strokeBrandLight
        false -> AppTheme.colors.strokeNeutralLighter
    }
    val bgColor = when (isSelected) {
        true -> AppTheme.colors.fillBrandInverted
        false -> Color.Transparent
    }
    // Wrapping onClick in a lambda remembered per onClick instance hands clickable the same
    // function object across recompositions until the callback changes.
    val onClickRemembered = remember(onClick) { { onClick() } }
    // Modifier order matters here. The border is drawn on the full bounds, and clip comes before
    // background and clickable so the fill and ripple follow the rounded shape. Padding comes
    // last, so the 8dp inset lies inside the clickable area. The Float argument to
    // RoundedCornerShape is a corner size in pixels.
    Box(
        modifier = modifier
            .border(1.dp, color, RoundedCornerShape(50f))
            .clip(RoundedCornerShape(50f))
            .background(bgColor)
            .clickable(onClick = onClickRemembered)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
        content = { content() },
    )
}

/**
 * Renders the row with the sample states and no-op callbacks under the preview theme.
 */
@DayNightPreview
@Composable
private fun TaxiParamsRowPreview() {
    PreviewAppTheme {
        TaxiRequestsRow(
            Modifier,
            previewRiderData,
            previewSpecialRequestsData,
            {},
            {},
        )
    }
}
