package com.norbetra.android.core.ride.cancel

import androidx.compose.runtime.Composable

@CombinedPreviews
@Composable
private fun CancelTaxiRideDialogPreview() {
    // Both callbacks do nothing; the preview only renders the sheet.
    NorbetraThemePreview { SheetContent(taxiRideCancellationPreviewData, { }, {}) }
}
