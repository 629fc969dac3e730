/*
 * Provides a composable preview lambda that draws DialogScreen for a ride cancelled by the driver,
 * with sample ride and order ids, show set to true and no-op callbacks, on the theme's surface1
 * background.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nornera.app.norbetra.common.model.AndRide
import com.nornera.app.norbetra.passenger.ride.RideCancelledStateHolder
import com.norbetra.android.infra.base.theme.AppTheme

val rideCancelledDialogPreview = @Composable {
    Box(Modifier.background(AppTheme.colors.surface1)) {
        DialogScreen(
            data = RideCancelledStateHolder.Data(
                rideId = "rideId",
                orderId = "orderId",
                show = true,
                rideCancelledBy = AndRide.CanceledBy.DRIVER.name,
            ),
            shouldOpenRidePage = {},
            onClose = {},
            openOrderingPage = {}
        )
    }
}
