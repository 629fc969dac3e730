/*
 * Defines the contract between the order overview bottom sheet and its UI: state streams the UI
 * observes and callbacks it invokes for taps, dismissals and submissions. Most state is a
 * StateFlow, so a current value can always be read, while riderButtonState and preorderButton are
 * plain Flows with no current value. Nullable StateFlows carry sheet or dialog payloads, and the
 * nested types describe what the main order button shows and which action it triggers.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.preorder.PreorderFailedDialogData
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.open_api.generated.models.PriceOffer
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase
import com.norbetra.android.pas.feature.order.overview.bottomsheet.ProjectCodeBSData
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersLaunchSource
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationError
import com.norbetra.android.pas.feature.order.overview.viewModel.taxi.PreOrderButtonData
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface OverviewBottomSheetViewModelContract : EventConsumer {

    val buttonState: StateFlow<OrderButtonState>
    /**
     * Unlike the StateFlows, a collector of this Flow sees nothing until it emits.
     */
    val riderButtonState: Flow<RiderButtonState>
    val preorderButton: Flow<PreOrderButtonData>
    val projectCodesBottomSheetData: StateFlow<ProjectCodeBSData?>
    val preorderFailedDialogDataFlow: StateFlow<PreorderFailedDialogData?>
    val validationErrorForDialogFlow: StateFlow<OrderValidationError.DialogError?>
    val banState: StateFlow<OrderBanStateUseCase.OrderBanState?>
    val contactsSheetData: StateFlow<ContactsSheetData?>
    val specialRequestsButtonState: StateFlow<SpecialRequestsButtonState?>

    fun onSubmit()
    fun onDismissProjectCodeBottomSheet()
    fun onSubmitProjectCode(projectCode: String)
    fun onDismissPreorderFailedDialog()
    fun onDismissValidationDialog()
    fun onDismissContactsSheet()
    fun onBanWarningConfirmed(orderingBan: OrderingBan)
    fun navigateToPayerProfiles(businessProfileToSwitchTo: BusinessPayerProfile?)

    /**
     * Loading has no title or action, so a UI must render it apart from OrderButtonData.
     */
    sealed interface OrderButtonState {
        data object Loading : OrderButtonState
        data class OrderButtonData(
            val title: StringHolder,
            val subtitle: StringHolder? = null,
            val action: OrderButtonAction,
        ) : OrderButtonState
    }

    /**
     * Sealed, so any when over an action without an else branch must cover all five cases.
     */
    sealed class OrderButtonAction {
        data object OpenDeliveryForm : OrderButtonAction()

        data object CreateTaxiOrder : OrderButtonAction()

        data object Disabled : OrderButtonAction()

        data object ShowScheduleTaxiDialog : OrderButtonAction()

        /**
         * Carries the chosen time with its zone, while flight number and price offer are both
         * optional.
         */
        data class CreateTaxiPreorder(
            val date: ZonedDateTime,
            val flightNumber: String?,
            val priceOffer: PriceOffer?,
        ) : OrderButtonAction()
    }

    data class ContactsSheetData(
        val source: RidersLaunchSource,
        val initialData: PassengerContactsResponse?,
        val key: String,
    )
}
