package com.nornera.app.norbetra.passenger.rides.delivery

import androidx.compose.runtime.Composable
import com.norbetra.android.core.wire.ContentUiState

// Preview content showing the courier detail screen in the driver-not-found state.
internal val `courierDetailScreenPreview`: @Composable () -> Unit = {
    CourierDetailScreen(ContentUiState(previewNativeScreen_DriverNotFound()), null, {}, {})
}
