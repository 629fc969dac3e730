package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog

/**
 * @property selectedService The service for which the dialog is shown.
 * @property infoDialog Content of info dialog
 */
data class TierPromoDialogState(
    val selectedService: ServiceBox,
    val infoDialog: ServiceInfoDialog?,
)
