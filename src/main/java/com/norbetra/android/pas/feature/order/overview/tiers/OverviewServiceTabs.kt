/*
 * Draws a horizontally scrollable tab row with one tab per service type, in list order, and marks
 * the tab equal to selected. The row keeps no selection of its own. A click only reports that
 * tab's type through the callback, so the caller has to store it and pass it back as selected, as
 * the preview does.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Tab
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.utils.title

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun OverviewServiceTabs(
    availableServiceTypes: ImmutableList<OverviewServiceType>,
    selected: OverviewServiceType,
    onServiceTypeSelected: (OverviewServiceType) -> Unit,
) {
    // The indicator sits at the list index of selected. For example, ELITE in [TAXI, ELITE,
    // DELIVERY] gives index 1.
    ScrollableTabRow(
        selectedTabIndex = availableServiceTypes.indexOf(selected),
        modifier = Modifier.fillMaxWidth(),
        containerColor = AppTheme.colors.bg1dp,
        edgePadding = 0.dp,
        divider = {},
    ) {
        availableServiceTypes.forEach { serviceType ->
            val isSelected = serviceType == selected
            // Keyed on both the callback and the type, so each tab keeps the same click lambda
            // across recompositions until either one changes.
            val onServiceTypeClicked = remember(onServiceTypeSelected, serviceType) {
                { onServiceTypeSelected(serviceType) }
            }
            Tab(
                selected = isSelected,
                onClick = onServiceTypeClicked,
                text = {
                    Text(
                        text = serviceType.title(),
                        style = AppTheme.typography.normalBolder,
                        color = if (isSelected) AppTheme.colors.textBrand else AppTheme.colors.textSecondary,
                        maxLines = 1,
                    )
                },
            )
        }
    }
}

@DayNightPreview
@Composable
private fun ServiceTabsPreview() {
    // Local state lets clicks in the preview move the selection.
    var selected by remember { mutableStateOf(OverviewServiceType.TAXI) }
    AppTheme {
        OverviewServiceTabs(
            persistentListOf(OverviewServiceType.TAXI, OverviewServiceType.ELITE, OverviewServiceType.DELIVERY),
            selected,
            { selected = it },
        )
    }
}
