/*
 * Declares the services widget surface: a UI state with the service box list, a flow of optional
 * tier promo dialog state, one event entry point, and a suspending polling call, so real and
 * preview implementations share one shape.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import kotlinx.coroutines.flow.StateFlow

interface ServicesWidgetContract {

    val services: UiState<List<ServiceBox>>
    /**
     * Null here means no promo dialog state is set.
     */
    val tierPromoDialogState: StateFlow<TierPromoDialogState?>

    fun onEvent(event: ServicesEvent)
    suspend fun polling()

    data class TierPromoDialogState(
        val selectedService: ServiceBox,
        val infoDialog: ServiceInfoDialog?,
    )

    sealed interface ServicesEvent {
        data class ServiceClicked(val serviceBox: ServiceBox) : ServicesEvent

        data class PromoDialogContinue(val serviceBox: ServiceBox, val dontShowAgain: Boolean) : ServicesEvent

        data object PromoDialogClose : ServicesEvent
    }
}
