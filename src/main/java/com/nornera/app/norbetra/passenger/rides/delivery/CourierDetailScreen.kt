/*
 * Renders the delivery detail screen in Compose. A toolbar with back navigation and an optional
 * dropdown menu wraps a body that ProgressContainer fills with a UiModel taken from the UiState.
 * The body branches on the model's screen type. A web type loads its tracking URL in a WebView
 * with page history off and back routed to onBack. A native type draws a status row, pickup and
 * destination rows and, when cancelable, a cancel button wired to onCancelRide.
 */
package com.nornera.app.norbetra.passenger.rides.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.rides.delivery.CourierDetailViewModel.UiModel
import com.nornera.app.norbetra.passenger.rides.delivery.CourierDetailViewModel.UiModel.ScreenType.Native
import com.nornera.app.norbetra.passenger.rides.delivery.CourierDetailViewModel.UiModel.ScreenType.Web
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.components.DropdownMenuView
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.NavigationIcon
import com.norbetra.android.core.components.ProgressContainer
import com.norbetra.android.core.components.SimpleScreenWithToolbar
import com.norbetra.android.core.components.WebViewCompose
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.RideStatus
import kotlinx.collections.immutable.toImmutableList

/**
 * The menu drawn in the toolbar comes from the menuItems parameter. A null list leaves the actions
 * slot empty. The model's own menuItems field is not read in this file.
 */
@Composable
internal fun CourierDetailScreen(
    uiState: UiState<UiModel>,
    menuItems: List<DropdownMenuItemData>?,
    onBack: () -> Unit,
    onCancelRide: () -> Unit
) {
    SimpleScreenWithToolbar(
        title = stringResource(R.string.delivery),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = onBack,
        actions = {
            menuItems?.let { DropdownMenuView(menuItems = it.toImmutableList()) }
        },
        content = {
            ProgressContainer(uiState = uiState) { model ->
                Content(model, onBack, onCancelRide)
            }
        }
    )
}

@Composable
private fun Content(model: UiModel, onBack: () -> Unit, onCancelRide: () -> Unit) {
    // Binding the subject to a val lets each branch use the smart-cast type, so the Web branch can
    // read trackingUrl and the Native branch can pass a Native.
    when (val screenType = model.screenType) {
        is Native -> NativeView(screenType, onCancelRide)
        is Web -> WebViewCompose(screenType.trackingUrl, allowPageHistory = false, onBackPressed = onBack)
    }
}

@Composable
private fun NativeView(screenType: Native, onCancelRide: () -> Unit) {
    // Only horizontal padding is applied here. Vertical spacing comes from each row's own 8dp
    // padding and the 16dp Space.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rows are drawn in a fixed order: status first, then pickup labelled A, then
        // destination labelled B.
        RideStatusRowView(screenType.rideStatus)
        AddressRowView("A", screenType.pickup)
        AddressRowView("B", screenType.destination)
        Space(height = 16.dp)
        // When cancelable is false, nothing is drawn after the 16dp Space.
        if (screenType.cancelable) {
            LtgButton(
                text = stringResource(id = R.string.cancel_delivery),
                onClick = onCancelRide,
                style = LtgButtonStyle.ErrorInverted
            )
        }
    }
}

@Composable
private fun AddressRowView(label: String, address: String) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The label has a fixed 24dp width with centered text, so the A and B rows line up. Each
        // address then starts 24 + 16 = 40dp in from the column padding.
        Text(
            text = label,
            style = AppTheme.typography.largeBolder,
            color = AppTheme.colors.textBrand,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(24.dp),
        )
        Space(width = 16.dp)
        Text(
            text = address,
            style = AppTheme.typography.small,
            color = AppTheme.colors.textPrimary,
        )
    }
}

@Composable
private fun RideStatusRowView(status: RideStatus) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        when (status) {
            RideStatus.IN_SEARCHING -> {
                // A 24dp box with 4dp padding leaves a 16dp spinner. The slot still matches the
                // 24dp error icon, so the text in both branches starts at the same offset.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(4.dp),
                    strokeWidth = 2.dp
                )
                Space(width = 16.dp)
                Text(
                    text = stringResource(id = R.string.requesting_drivers),
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.textPrimary
                )
            }

            RideStatus.DRIVER_NOT_FOUND -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_error),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.iconError
                )
                Space(width = 16.dp)
                // The failure text uses the error text color, pairing with the error-tinted icon
                // above.
                Text(
                    text = stringResource(id = R.string.order_failed),
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.textError
                )
            }

            else -> {}
        }
    }
}

/**
 * Previews the native layout in the searching state with the cancel button showing and a single
 * no-op menu item.
 */
@Composable
@Preview
private fun Preview() {
    PasTheme {
        CourierDetailScreen(
            uiState = UiState.content(
                UiModel(
                    menuItems = null,
                    screenType = Native(
                        pickup = "1 Example Street",
                        destination = "2 Sample Avenue",
                        rideStatus = RideStatus.IN_SEARCHING,
                        cancelable = true
                    )
                )
            ),
            menuItems = listOf(
                DropdownMenuItemData(
                    text = "Report a problem",
                    color = AppTheme.colors.textPrimary,
                    onClick = {},
                )
            ),
            onBack = {},
            onCancelRide = {}
        )
    }
}
