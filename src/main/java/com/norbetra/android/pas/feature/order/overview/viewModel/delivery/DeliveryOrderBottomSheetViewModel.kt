/*
 * Drives the delivery variant of the order-overview bottom sheet, whose button only opens the
 * delivery details form once courier validation passes. Setup starts the ban use case on
 * viewModelScope and may open the form right away, once, when the params holder's flag asks for
 * it. Validation errors go into a nullable state flow that the UI clears through the dismiss
 * callbacks. A passing check logs an analytics event and emits a one-shot dialog action carrying
 * the current delivery params. Rider, preorder, special-request and contacts flows stay null.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.delivery

import androidx.lifecycle.viewModelScope

import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.preorder.PreorderFailedDialogData
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase
import com.norbetra.android.pas.feature.order.overview.bottomsheet.ProjectCodeBSData
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationError
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModel
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract.OrderButtonAction
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract.OrderButtonState
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DeliveryOrderBottomSheetViewModel @Inject constructor(
    private val orderingParamsHolder: OrderingParamsHolder,
    private val validator: CreateOrderValidator,
    private val navigator: HomeNavigator,
    private val orderOverviewDataSource: DeliveryOrderOverviewDataSource,
    orderBanStateUseCaseFactory: OrderBanStateUseCase.Factory
) : OverviewBottomSheetViewModel() {

    /**
     * The ban use case reads from the same data source instance that navigateToPayerProfiles uses
     * for its tier lookup. It is started in init.
     */
    private val orderBanUseCase = orderBanStateUseCaseFactory.create(orderOverviewDataSource)

    /**
     * The button starts with the delivery-details label and the OpenDeliveryForm action. This
     * class never reassigns it, so onSubmit takes the OpenDeliveryForm branch.
     */
    private val _buttonState = MutableStateFlow<OrderButtonState>(OrderButtonState.OrderButtonData(StringResource(R.string.first_screen_enter_delivery_details), action = OrderButtonAction.OpenDeliveryForm))
    override val buttonState: StateFlow<OrderButtonState> = _buttonState.asStateFlow()

    /**
     * The type is inferred as MutableStateFlow<Nothing?>, so this flow can only hold null.
     */
    override val specialRequestsButtonState = MutableStateFlow(null)

    override val preorderButton = MutableStateFlow(null)

    override val banState: StateFlow<OrderBanStateUseCase.OrderBanState> = orderBanUseCase.banState

    override val riderButtonState = MutableStateFlow(null)

    /**
     * Dialog requests are sent as events through SingleAction's actions flow. The error flows
     * below, by contrast, hold their value until a dismiss callback clears it.
     */
    private val _showDialogAction = SingleAction<OrderOverviewDialogHelper.ShowDialogAction>()
    override val showDialogAction: Flow<OrderOverviewDialogHelper.ShowDialogAction> = _showDialogAction.actions

    /**
     * A non-null value means a validation error is waiting to be shown. onDismissValidationDialog
     * resets it to null.
     */
    override val validationErrorForDialogFlow: MutableStateFlow<OrderValidationError.DialogError?> = MutableStateFlow(null)

    override val preorderFailedDialogDataFlow: MutableStateFlow<PreorderFailedDialogData?> = MutableStateFlow(null)

    override val projectCodesBottomSheetData: MutableStateFlow<ProjectCodeBSData?> = MutableStateFlow(null)

    /**
     * Not supported in delivery view.
     */
    override val contactsSheetData = MutableStateFlow(null)
    /**
     * Contacts are not supported here, so dismissing the sheet has nothing to reset.
     */
    override fun onDismissContactsSheet() {}

    /**
     * Nothing in this class sets project code data, so a submitted code is ignored.
     */
    override fun onSubmitProjectCode(projectCode: String) { }

    init {
        orderBanUseCase.launch(viewModelScope)
        // compareAndSet(true, false) reads and clears the flag in one step. The first instance to
        // see true opens the form, and later instances see false and wait for a tap.
        val shouldOpenDialog = orderingParamsHolder.showDeliveryDialog.compareAndSet(true, false)
        if (shouldOpenDialog) {
            openDeliveryFormDialog()
        }
    }

    override fun onSubmit() {
        // The as? cast turns any state that isn't OrderButtonData into null, which lands in the
        // no-op branch.
        when ((buttonState.value as? OrderButtonState.OrderButtonData)?.action) {
            is OrderButtonAction.OpenDeliveryForm -> openDeliveryFormDialog()

            // Disabled and the taxi actions are listed explicitly to keep the when exhaustive. In
            // the delivery view they do nothing.
            OrderButtonAction.Disabled,
            is OrderButtonAction.CreateTaxiOrder,
            is OrderButtonAction.CreateTaxiPreorder,
            is OrderButtonAction.ShowScheduleTaxiDialog,
            null -> Unit
        }
    }

    override fun navigateToPayerProfiles(businessProfileToSwitchTo: BusinessPayerProfile?) {
        // The tier id is read once, so the params and the tier lookup use the same value.
        val selectedTierId = orderingParamsHolder.selectedTierId
        // Promo eligibility comes from the overview tier whose id matches. It is null if overview
        // data hasn't loaded or no tier matches.
        val params = HomeNavigator.PayerProfilesParams.Order(
            profileToSwitchToId = businessProfileToSwitchTo?.id,
            selectedTierId = selectedTierId,
            promoCodEligible = orderOverviewDataSource.overviewData.value?.tiers?.find { it.tierId == selectedTierId }?.promoCodeClaimEligible,
        )
        navigator.navigate(HomeNavigator.Screen.PayerProfiles(params))
    }

    override fun onBanWarningConfirmed(orderingBan: OrderingBan) {
        // This delegates to the ban use case, which owns the warning state that banState exposes.
        orderBanUseCase.disableWarning(orderingBan)
    }

    override fun onDismissValidationDialog() {
        validationErrorForDialogFlow.value = null
    }

    override fun onDismissPreorderFailedDialog() {
        preorderFailedDialogDataFlow.value = null
    }

    override fun onDismissProjectCodeBottomSheet() {
        projectCodesBottomSheetData.value = null
    }

    private fun openDeliveryFormDialog() {
        // Only a null result opens the form. A DialogError is published for the error dialog, and
        // GPayPreorderOutOfRange is ignored.
        when (val validationError = validator.courierValidation()) {
            is OrderValidationError.DialogError -> {
                validationErrorForDialogFlow.value = validationError
            }
            OrderValidationError.GPayPreorderOutOfRange -> Unit
            null -> {
                CoreAnalytics.event("deliveryDetailsForm")
                // The action carries the holder's deliveryParams as they are at send time, and it
                // is delivered on viewModelScope.
                _showDialogAction.send(
                    OrderOverviewDialogHelper.ShowDialogAction.ShowDeliveryFormDialog(orderingParamsHolder.deliveryParams),
                    viewModelScope
                )
            }
        }
    }
}
