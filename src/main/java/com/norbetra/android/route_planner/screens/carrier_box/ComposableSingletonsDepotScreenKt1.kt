/*
 * Shows ErrorReservationDialog with a fixed string and an empty lambda.
 */
package com.norbetra.android.route_planner.screens.carrier_box

import androidx.compose.runtime.Composable

@Composable
fun ErrorReservationDialogSample() {
    ErrorReservationDialog("L", {})

}
