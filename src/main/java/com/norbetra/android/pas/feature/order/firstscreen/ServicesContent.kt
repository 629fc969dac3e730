/*
 * Bundles the service boxes, wrapped in a UI model, with the tier promo dialog state, which may be
 * null.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.ServiceBox
import kotlinx.collections.immutable.PersistentList

data class ServicesContent(
    val services: UiModel<PersistentList<ServiceBox>>,
    val tierPromoDialogState: TierPromoDialogState?,
)
