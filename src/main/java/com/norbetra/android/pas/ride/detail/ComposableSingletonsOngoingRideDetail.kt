/*
 * Holds two fixed composable lambdas that draw ride-detail widgets from sample data, with every
 * callback left empty.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.runtime.Composable

object `ComposableSingletons$OngoingRideDetailKt` {
    internal val contactDriverRowPreview: @Composable () -> Unit = @Composable {
        ContactDriverRow(5) { }
    }
    internal val ongoingRideDetailPreview: @Composable () -> Unit = @Composable {
        // Both action callbacks are empty lambdas, so taps here change nothing.
        OngoingRideDetail(
            detailContract = getPreviewDetailContract(),
            promoContract = getPreviewPromoContract(),
            mainButtonLoading = false,
            onCancelRide = {},
            onNavigateToDestination = {},
        )
    }
}
