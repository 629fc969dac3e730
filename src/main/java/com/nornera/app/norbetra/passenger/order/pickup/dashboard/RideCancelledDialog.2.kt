package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.common.model.AndRide
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.ride.RideCancelledStateHolder
import com.norbetra.android.base.utils.Space
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.core.theme.PasTheme

/**
 * Dialog body shown after a ride is cancelled.
 */
@Composable
private fun DialogScreen(
    data: RideCancelledStateHolder.Data,
    onReCreate: (RideCancelledStateHolder.Data) -> Unit,
    onReport: (RideCancelledStateHolder.Data) -> Unit,
    onOk: () -> Unit,
) {
    // cancelledBy is a string compared with the enum's name, so any other value, including an
    // unknown one, gets the orderer message.
    val messageId = if (data.cancelledBy == AndRide.CanceledBy.DRIVER.name) {
        R.string.alert_order_cancelled
    } else {
        R.string.alert_order_cancelled_orderer
    }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Text(
            text = stringResource(id = messageId),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text20.medium()
        )
        Spacer(Modifier.height(16.dp))

        // Re-create and report actions are offered only when the driver cancelled the ride
        if (data.cancelledBy == AndRide.CanceledBy.DRIVER.name) {
            // Re-create additionally needs recreateOrderEnabled, so a driver cancellation can
            // still show only Report and OK.
            if (data.recreateOrderEnabled) {
                StyledBaseButton(
                    text = stringResource(id = R.string.recreate_order),
                    baseButtonStyle = BaseButtonStyle.BrandInverted,
                ) {
                    // The whole Data goes back to the caller, so the handler has the ride details
                    // without holding extra state.
                    onReCreate(data)
                }
                Space(8.dp)
            }
            StyledBaseButton(
                text = stringResource(id = R.string.report),
                baseButtonStyle = BaseButtonStyle.BrandInverted,
            ) {
                onReport(data)
            }

            Space(8.dp)
        }

        // OK is shown in every case, so the dialog can always be dismissed.
        StyledBaseButton(
            text = stringResource(id = R.string.common_ok),
            baseButtonStyle = BaseButtonStyle.Secondary,
        ) {
            onOk()
        }
    }
}

@Preview
@Composable
fun DialogScreenPreview() {
    PasTheme {
    }
}
