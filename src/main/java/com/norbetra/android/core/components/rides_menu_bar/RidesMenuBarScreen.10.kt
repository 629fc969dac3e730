package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.open_api.generated.models.RideTypeBadge

// Gradient that fades the list content into the floating surface colour.
@Composable
internal fun MoreItemsListShadow() {
    // Transparent at the top and floating-surface colour at the bottom, over a 48dp strip.
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color.Transparent, AppTheme.colors.surfaceElementFloating)
                )
            )
    )
}

@Composable
private fun Badge(badge: RideTypeBadge) {
    Row(
        modifier = Modifier
            .background(
                color = AppTheme.colors.fillNeutralLightest,
                shape = RoundedCornerShape(50)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SmartIconView(
            icon = IconSource.Url(badge.iconUrl),
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.iconSecondary
        )
        Space(4.dp)
        // Single line with ellipsis, so long badge text never makes the badge taller than its 16dp
        // icon row.
        Text(
            text = badge.text,
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = AppTheme.typography.xSmallBolder
        )
    }
}

/**
 * Sorts items into native rides (main-ride taxis) and other rides, then maps the two counts to a
 * layout. An empty list always gives Default.
 */
private fun resolveLayout(
    allowAdd: Boolean,
    items: List<RideListItem>
): ScreenLayout {
    val nativeCount = items.count { ride ->
        ride.detailType == RideDetailType.MAIN_RIDE &&
            ride.type == RideType.TAXI
    }
    // Anything that is not a main-ride taxi counts as other, including a taxi that is not a main
    // ride.
    val otherCount = items.size - nativeCount

    return if (allowAdd) {
        when {
            nativeCount == 0 && otherCount == 0 -> ScreenLayout.Default
            nativeCount == 1 && otherCount == 0 -> ScreenLayout.NativeOnly
            nativeCount == 0 && otherCount == 1 -> ScreenLayout.OtherOnly
            // Reached only with at least two items and at least one native, e.g. 1 native + 1
            // other gives MultipleWithAdd, while 0 native + 2 other falls through to Multiple.
            nativeCount > 0 -> ScreenLayout.MultipleWithAdd
            else -> ScreenLayout.Multiple
        }
    } else {
        // Without allowAdd there is no MultipleWithAdd, and a lone native ride shows Default
        // instead of NativeOnly.
        when {
            nativeCount == 0 && otherCount == 0 -> ScreenLayout.Default
            // Two or more native rides, or any mix, end up in Multiple here.
            nativeCount == 1 && otherCount == 0 -> ScreenLayout.Default
            nativeCount == 0 && otherCount == 1 -> ScreenLayout.OtherOnly
            else -> ScreenLayout.Multiple
        }
    }
}

private fun AnimationState.isCollapsed(): Boolean {
    return this == AnimationState.Collapsed
}

private fun AnimationState.isExpanded(): Boolean {
    return this == AnimationState.Expanded
}

@DayNightPreview
@Composable
private fun PreviewDefault() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.Default) }
}

@DayNightPreview
@Composable
private fun PreviewNativeOnly() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.NativeOnly) }
}

@DayNightPreview
@Composable
private fun PreviewOtherOnly() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.OtherOnly) }
}

@DayNightPreview
@Composable
private fun PreviewMultiple() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.Multiple) }
}

@DayNightPreview
@Composable
private fun PreviewMultipleWithAdd() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.MultipleWithAdd) }
}

@DayNightPreview
@Composable
private fun PreviewExpandedMultiLayout() {
    AppTheme { RidesMenuBarScreen(ScreenLayout.MultipleWithAdd, state = SCREEN_STATE_ADDITIONAL_RIDES) }
}

@DayNightPreview
@Composable
private fun PreviewRideListItem() {
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 100.dp)
        ) {
            RideListItem(
                modifier = Modifier,
                badge = RidesMenuBarScreenProvider.carSharingBadge(),
                title = "VW ID.4",
                subtitle = "44 min vyzvednutí",
                price = 218,
                isSelected = false,
                onClick = {}
            )
            // Covers the case with no badge and no price.
            RideListItem(
                modifier = Modifier,
                badge = null,
                title = "Kolobor",
                subtitle = "39 min vyzvednutí",
                price = null,
                isSelected = false,
                onClick = {}
            )
        }
    }
}
