/*
 * Gives previews a fixed ServicesWidgetContract: services always wraps the passed list, the promo
 * dialog state is always null, and polling and events do nothing.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.open_api.generated.models.ServiceBox
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PreviewServicesWidgetContract(
    data: List<ServiceBox>
) : ServicesWidgetContract {
    override val services: ContentUiState<List<ServiceBox>> = ContentUiState(data)

    /**
     * Nothing here writes to this flow, so it stays null.
     */
    override val tierPromoDialogState: StateFlow<ServicesWidgetContract.TierPromoDialogState?> = MutableStateFlow(null)

    override suspend fun polling() = Unit

    override fun onEvent(event: ServicesWidgetContract.ServicesEvent) = Unit
}
