/*
 * Renders RideAlertDialog with preview data and an empty lambda.
 */
package com.nornera.app.norbetra.passenger.ride_cancelled

import androidx.compose.runtime.Composable

@Composable
fun rideAlertDialogPreview() {
    RideAlertDialog(
        getPreviewData(),
        { }
    )
}
