/*
 * Screen-facing safety dialog state, supplied by the view model or a preview.
 */
package com.norbetra.android.pas.ride.promo

import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog

interface SafetyPromoContract {
    val uiState: UiState<ServiceInfoDialog>
}
