package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.open_api.generated.models.RideListItem

@Composable
private fun SingleOrderFab(
    item: RideListItem,
    rideStateFormatter: RideStateFormatter,
    onEvent: (RidesMenuBarContract.Event) -> Unit
) {
    // Merging descendants makes the ride state content read as one focusable node; a 50 percent
    // corner radius gives a pill shape, and IntrinsicSize.Max sizes the width to the widest child.
    FloatingActionButton(
        onClick = { onEvent(RidesMenuBarContract.Event.RideClicked(item, true)) },
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .height(AppTheme.dimens.floatingButtonSize)
            .width(IntrinsicSize.Max),
        shape = RoundedCornerShape(50),
        containerColor = AppTheme.colors.bg1dp,
        content = { singleOrderFabContent(rideStateFormatter, item) },
    )
}

@Composable
private fun AddFab(onAddClick: () -> Unit) {
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // block below.
    val contentDescriptionText = stringResource(R.string.new_order)
    ExtendedFloatingActionButton(
        text = { Text(stringResource(R.string.new_order).uppercase()) },
        icon = { Icon(painterResource(R.drawable.ic_plus), contentDescription = null) },
        onClick = onAddClick,
        modifier = Modifier
            .height(AppTheme.dimens.floatingButtonSize)
            // Exposes the whole button as a single accessible "new order" button
            .clearAndSetSemantics {
                contentDescription = contentDescriptionText
                role = Role.Button
                // clearAndSetSemantics drops the button's own click action, so it is re-added for
                // accessibility services; returning true reports the action as handled.
                onClick { onAddClick(); true }
            },
        shape = RoundedCornerShape(50),
        containerColor = AppTheme.colors.fillBrand,
        contentColor = AppTheme.colors.textInverted,
    )
}

@Composable
private fun AddFabSmall(onAddClick: () -> Unit) {
    // Icon-only button, so this description is its only spoken label.
    val contentDescriptionText = stringResource(R.string.new_order)
    FloatingActionButton(
        onClick = onAddClick,
        modifier = Modifier
            .height(36.dp)
            .clearAndSetSemantics {
                contentDescription = contentDescriptionText
                role = Role.Button
                // Re-added for the same reason as in AddFab.
                onClick { onAddClick(); true }
            },
        containerColor = AppTheme.colors.fillBrand,
        contentColor = AppTheme.colors.fillNeutralLightest,
        content = { Icon(painterResource(R.drawable.ic_plus), contentDescription = null) },
    )
}
