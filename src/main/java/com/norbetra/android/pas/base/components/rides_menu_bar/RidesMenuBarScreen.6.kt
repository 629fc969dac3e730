/*
 * Renders a collapsed summary of the rides list: a rides label with an expand-more arrow above a
 * row of per-type counts. The item list is split into two counts, non-delivery items and
 * deliveries, each remembered against the list so they are recomputed when a different list is
 * passed. Each count is drawn by a local helper as a number followed by its service icon. A count
 * of zero is left out entirely. The column takes the floating button's height and centres its
 * content.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.components.rides_menu_bar.RidesMenuBarContract.ItemContract

@Composable
private fun CollapsedOrders(
    items: List<ItemContract>,
    modifier: Modifier,
) {
    // Draws one count as a number followed by a 16dp service icon, both in the secondary text
    // colour; the icon has a null content description, so only the number carries meaning.
    @Composable
    fun OrdersCount(
        count: Int,
        @DrawableRes iconRes: Int,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = "$count",
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.text14.medium(),
            )
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.secondaryText,
            )
        }
    }

    // Everything that is not a delivery counts as a taxi ride
    val taxiCount = remember(items) {
        derivedStateOf { items.count { it.type != ItemContract.Type.Delivery } }
    }
    // Derived by subtraction rather than a second pass, so the two counts always add up to
    // items.size; for 5 items with 2 deliveries, taxiCount is 3 and this gives 5 - 3 = 2.
    val deliveryCount = remember(items, taxiCount) {
        derivedStateOf { items.size - taxiCount.value }
    }

    // The height is fixed to the floating button size, and both rows are centred vertically within
    // it.
    Column(
        modifier = modifier
            .height(AppTheme.dimens.floatingButtonSize),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = stringResource(R.string.common_rides),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text12.medium(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Icon(
                imageVector = Icons.Default.ExpandMore,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.primaryText,
            )
        }
        Space(2.dp)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Zero counts are skipped, so a list of only deliveries shows just the delivery count,
            // and an empty list leaves this row empty under the label.
            if (taxiCount.value > 0) {
                OrdersCount(
                    count = taxiCount.value,
                    iconRes = R.drawable.ic_service_taxi,
                )
            }
            if (deliveryCount.value > 0) {
                OrdersCount(
                    count = deliveryCount.value,
                    iconRes = R.drawable.ic_service_delivery,
                )
            }
        }
    }
}
