/*
 * Shows a bottom sheet that lists reservable box dimensions and reports the chosen one through
 * onDimensionSelected when the confirm button is pressed. DepotDimensionsDialog only wraps the
 * content in ThemedBottomSheetDialog. The content keeps the current choice as an Int key, taken
 * from each entry's name hash, and starts with the first list entry selected. Each row is drawn by
 * DimensionItem, which picks its icon, colors and border from the selected flag. While loading is
 * true, the rows and the confirm button are disabled, and the button shows a loading label
 * instead.
 */
package com.norbetra.android.route_planner.screens.carrier_box.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.components.ThemedBottomSheetDialog
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.AlzaBoxReservableDimension
import com.norbetra.android.open_api.generated.models.BoxDimensions
import com.norbetra.android.open_api.stable.ThemedIcon
import com.norbetra.android.pas.route_planner.R

@Composable
fun DepotDimensionsDialog(
    data: List<AlzaBoxReservableDimension>,
    loading: Boolean,
    onDimensionSelected: (AlzaBoxReservableDimension) -> Unit,
    onDismiss: () -> Unit,
) {
    ThemedBottomSheetDialog(onDismiss) {
        DepotDimensionsDialogContent(data, loading, onDimensionSelected, onDismiss)
    }
}

@Composable
private fun DepotDimensionsDialogContent(
    data: List<AlzaBoxReservableDimension>,
    loading: Boolean,
    onDimensionSelected: (AlzaBoxReservableDimension) -> Unit,
    onDismiss: () -> Unit,
) {
    // The list must not be empty, because first() throws on an empty list. remember has no key, so
    // this starting value is worked out once and is not reset when data changes.
    var selectedId by remember { mutableIntStateOf(data.first().id()) }

    Box {
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 0.dp,
            )
        ) {
            Text(
                text = stringResource(R.string.choose_size_of_the_box),
                style = AppTheme.typography.largeBolder,
                color = AppTheme.colors.textPrimary,
            )
            Space(16.dp)

            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A row is marked selected by comparing ids, so rows whose names are equal share
                // one id and all show as selected together.
                items(data) { dimension ->
                    DimensionItem(
                        dimension = dimension,
                        enabled = loading.not(),
                        selected = selectedId == dimension.id(),
                    ) {
                        // Changing the state recomposes the list, which moves the border, colors
                        // and check mark to the tapped row.
                        selectedId = dimension.id()
                    }
                }
            }

            Space(16.dp)

            Text(
                text = stringResource(R.string.size_selection_info),
                style = AppTheme.typography.small,
                color = AppTheme.colors.textSecondary,
            )

            Space(24.dp)

            // The label and the enabled flag both follow loading, so a second confirm cannot be
            // sent while a request is running.
            LtgButton(
                text = stringResource(if (loading) R.string.loading else R.string.confirm_size),
                style = LtgButtonStyle.Primary,
                onClick = {
                    onDimensionSelected(data.first { it.id() == selectedId })
                },
                enabled = loading.not(),
            )

            Space(16.dp)
        }

        // Placed after the Column inside the Box, so it is drawn on top of the title area at the
        // top-end corner.
        IconButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = { onDismiss() },
        ) {
            SmartIconView(
                source = IconSource.Vector(Icons.Rounded.Close),
                modifier = Modifier,
                tint = AppTheme.colors.fillBrand,
            )
        }
    }
}

@Composable
private fun DimensionItem(
    dimension: AlzaBoxReservableDimension,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Each of these values is assigned exactly once in the if/else below, which lets them stay
    // val.
    val themedIcon: ThemedIcon
    val contentColor: Color
    val borderColor: Color
    val borderWidth: Dp
    if (selected) {
        themedIcon = dimension.activeIcon
        contentColor = AppTheme.colors.fillBrand
        borderColor = AppTheme.colors.fillBrand
        borderWidth = 2.dp
    } else {
        themedIcon = dimension.inactiveIcon
        contentColor = AppTheme.colors.textPrimary
        borderColor = AppTheme.colors.fillNeutralLightest
        borderWidth = 1.dp
    }

    // The border is drawn before the clip, and clickable comes after it, so the ripple stays
    // inside the rounded corners. The end padding is applied after clickable, so that space is
    // still part of the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(borderWidth, borderColor, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable(enabled = enabled, onClick = { onClick() })
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 72 by 64 dp frame keeps the names lined up whatever size the remote icon has.
        Box(
            modifier = Modifier
                .height(64.dp)
                .width(72.dp),
        ) {
            SmartIconView(
                modifier = Modifier.fillMaxSize(),
                source = IconSource.ThemedUrl(themedIcon, null),
            )
        }

        Space(8.dp)

        Text(
            text = dimension.name,
            style = AppTheme.typography.normal,
            color = contentColor,
        )

        Space(8.dp)

        Text(
            text = dimension.dimensions.toFormattedString(),
            style = AppTheme.typography.normalBolder,
            color = contentColor,
        )

        // This weighted spacer takes up the remaining width, which pushes the check mark to the
        // row's end edge.
        Spacer(modifier = Modifier.weight(1f))

        // Only the selected row gets the check mark. Other rows end with the spacer and their
        // padding.
        if (selected) {
            Icon(
                painter = rememberVectorPainter(Icons.Rounded.Check),
                modifier = Modifier
                    .size(24.dp)
                    .background(AppTheme.colors.fillBrand, CircleShape)
                    .padding(2.dp),
                contentDescription = null,
                tint = AppTheme.colors.bg1dp,
            )
        }
    }
}

/**
 * Joins the fields in height, width, depth order. For example, 30, 30 and 30 give "30x30x30 cm".
 */
fun BoxDimensions.toFormattedString(): String {
    return "${height}x${width}x${depth} cm"
}

/**
 * Two different names can have the same hashCode. They would then count as the same entry for both
 * selection and lookup.
 */
private fun AlzaBoxReservableDimension.id() = name.hashCode()

@DayNightPreview
@Composable
private fun DepotSizesDialogPreview() {
    AppTheme {
        // A single-entry list is enough for the content to compose, because it only needs a first
        // element.
        val depots = listOf(AlzaBoxReservableDimension(ThemedIcon("", ""), BoxDimensions(30, 30, 30), ThemedIcon("", ""), "S"))
        DepotDimensionsDialogContent(depots, false, {}, {})
    }
}
