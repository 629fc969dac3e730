/*
 * Backs the taxi order overview bottom sheet. It turns the ordering params and the selected tier
 * into an order button state, then turns a submit into one of four things: a taxi order, a
 * preorder, the schedule dialog, or nothing. Submitting can first open the project-code sheet.
 * Submitting a code from that sheet stores it and runs the same submit path again with
 * isAfterProjectCode set, so the sheet is not shown a second time. Dialogs and sheets are nullable
 * state flows that the screen clears through the onDismiss methods. The riders prompt is checked
 * at creation and again after a preorder is confirmed or the schedule dialog is dismissed.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.preorder
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.preorder.PreorderFailedDialogData
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.utils.collectIn
import com.norbetra.android.core.utils.collectLatestIn
import com.norbetra.android.core.utils.firstWord
import com.norbetra.android.core.utils.getPriceOffer
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType
import com.norbetra.android.open_api.generated.models.PriceOffer
import com.norbetra.android.open_api.generated.models.ProjectCodeMode
import com.norbetra.android.open_api.generated.models.TaxiTierOverviewData
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.overview.toText
import com.norbetra.android.pas.feature.order.overview.bottomsheet.ProjectCodeBSData
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.dialog.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.ContactIconData
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersLaunchSource
import com.norbetra.android.pas.feature.order.overview.preorder.CreatePreorderUseCase
import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialogDismissBus
import com.norbetra.android.pas.feature.order.overview.preorder.toPreOrderParams
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationError
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModel
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract.ContactsSheetData
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract.OrderButtonAction
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract.OrderButtonState
import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract.OrderButtonState.OrderButtonData
import com.norbetra.android.pas.feature.order.overview.viewModel.RiderButtonState
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import com.norbetra.android.pas.feature.order.params.PreOrderAction
import com.norbetra.android.pas.feature.order.params.Rider
import com.norbetra.android.pas.feature.order.utils.availableOnlyForPreorder

import java.time.ZonedDateTime
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Parameters kept as properties are used after construction. The remaining ones are only wired
 * into flows or called once inside init and the property initializers.
 */
class TaxiOrderBottomSheetViewModel @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
    private val orderValidator: CreateOrderValidator,
    private val createTaxiOrderUseCase: CreateTaxiOrderUseCase,
    private val createPreorderUseCase: CreatePreorderUseCase,
    private val orderingParamsHolder: OrderingParamsHolder,
    private val inputParams: OrderFeature.InputParams,
    private val navigator: HomeNavigator,
    private val taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
    private val ridersPromptUseCase: RidersPromptUseCase,
    preorderConfirmedActionFlow: PreorderConfirmedActionFlow,
    upcomingRidesRepository: UpcomingRidesRepository,
    getTaxiPreorderAvailabilityUseCase: GetPreorderAvailabilityUseCase,
    messageQueue: MessageQueue,
    orderBanStateUseCaseFactory: OrderBanStateUseCase.Factory,
    shouldOpenScheduleDialogUseCase: ShouldOpenScheduleDialogUseCase,
    scheduleDialogDismissBus: ScheduleDialogDismissBus,
) : OverviewBottomSheetViewModel() {

    /**
     * Starts at emptyOrderButtonData and keeps it until both the params flow and the selected-tier
     * flow have emitted, because combine waits for a first value from each source.
     */
    private val _buttonState: MutableStateFlow<OrderButtonState> = MutableStateFlow(emptyOrderButtonData)
    override val buttonState: StateFlow<OrderButtonState> = _buttonState.asStateFlow()

    /**
     * Built over the same overview data source that drives the button. Its banState feeds both
     * preorderButton and the exposed banState.
     */
    private val orderBanUseCase: OrderBanStateUseCase = orderBanStateUseCaseFactory.create(
        taxiOrderOverviewDataSource,
    )

    // Hidden for a scheduled ride without preorder config and while ordering is not allowed
    override val preorderButton = combine(
        orderingParamsHolder.paramsFlow,
        getTaxiPreorderAvailabilityUseCase.config,
        orderBanUseCase.banState,
    ) { params, config, state ->
        if (params.orderTime is OrderTime.Date && config == null)
            return@combine null
        if (state.isOrderButtonEnabled.not())
            return@combine null

        // Tapping the preorder button goes through the same dialog action as every other path that
        // opens the schedule dialog.
        PreOrderButtonData(LtgIcons.preorder) { showScheduleDateDialog() }
    }

    override val banState = orderBanUseCase.banState
    
    /**
     * distinctUntilChanged drops UI data equal to the previous value, so unrelated param changes
     * do not re-emit. The flow is null until first collected.
     */
    override val specialRequestsButtonState = orderingParamsHolder.paramsFlow
        .map { it.toUiData() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, WhileSubscribedOrRetained, null)

    /**
     * Seeded synchronously from the current rider, so the rider button has a value before the
     * params collector in init runs.
     */
    private val _riderButtonState = MutableStateFlow(orderingParamsHolder.rider.toUiData())
    override val riderButtonState: MutableStateFlow<RiderButtonState> = _riderButtonState

    /**
     * Dialog requests are sent as actions rather than held as state, so opening the schedule
     * dialog means sending from a coroutine instead of setting a value.
     */
    private val _showDialogAction = SingleAction<OrderOverviewDialogHelper.ShowDialogAction>()
    override val showDialogAction = _showDialogAction.actions

    /**
     * Each of these dialog and sheet flows means "hidden" when null. The matching onDismiss method
     * resets it to null.
     */
    override val validationErrorForDialogFlow = MutableStateFlow<OrderValidationError.DialogError?>(null)
    override val preorderFailedDialogDataFlow = MutableStateFlow<PreorderFailedDialogData?>(null)
    override val projectCodesBottomSheetData = MutableStateFlow<ProjectCodeBSData?>(null)
    private val _contactsSheetData = MutableStateFlow<ContactsSheetData?>(null)
    override val contactsSheetData = _contactsSheetData.asStateFlow()

    init {
        // Recomputes the button on every emission of either source. onSubmit later reads the
        // latest value to decide what to do.
        combine(
            orderingParamsHolder.paramsFlow,
            taxiOrderOverviewDataSource.selectedTier,
        ) { orderingParams, selectedTier ->
            getOrderButton(orderingParams, selectedTier)
        }.collectIn(viewModelScope) { _buttonState.value = it }

        // Only driver-missing errors from the message queue react here. Each one opens the
        // schedule dialog so the user can pick a later time.
        messageQueue.items
            .filter { it is OrderError.DriverMissing }
            .collectLatestIn(viewModelScope) {
                showScheduleDateDialog()
            }

        shouldOpenScheduleDialogUseCase.flow.collectIn(viewModelScope) {
            showScheduleDateDialog()
        }

        // The ban state flow depends on this launch, so it must run in init before anything
        // collects banState for real updates.
        orderBanUseCase.launch(viewModelScope)
        // Called only here, during construction.
        upcomingRidesRepository.refreshData()

        // Mapping to the rider and dropping repeats rebuilds the rider button only when the rider
        // itself changes, not on every params change.
        orderingParamsHolder.paramsFlow
            .map { it.rider }
            .distinctUntilChanged()
            .collectIn(viewModelScope) { rider ->
                _riderButtonState.update { rider.toUiData() }
            }
        // Initial riders prompt check when the sheet's view model is created.
        viewModelScope.launch {
            checkRidersPrompt()
        }

        // Several sources open the same schedule dialog: a driver-missing error and the use case
        // flow. A confirmed preorder and a dismissed schedule dialog recheck the riders prompt
        // that was deferred while the dialog was pending.
        preorderConfirmedActionFlow.flow.collectLatestIn(viewModelScope) {
            checkRidersPrompt()
        }

        scheduleDialogDismissBus.onDismissFlow.collectLatestIn(viewModelScope) {
            checkRidersPrompt()
        }
    }

    override fun onSubmit() {
        onSubmit(isAfterProjectCode = false, projectCode = null)
    }

    /**
     * Entry point from the project-code sheet. A null code is stored as-is.
     */
    override fun onSubmitProjectCode(projectCode: String?) {
        onSubmit(isAfterProjectCode = true, projectCode = projectCode)
    }

    /**
     * Shared submit path. The action comes from the button state already computed, so the button's
     * label and its behaviour always come from the same computation.
     */
    private fun onSubmit(isAfterProjectCode: Boolean, projectCode: String?) {
        // The code is stored and the sheet hidden before the action runs, so the order or preorder
        // request reads the new project code.
        if (isAfterProjectCode) {
            orderingParamsHolder.projectCode = projectCode
            projectCodesBottomSheetData.value = null
        }
        // Loading and the initial empty state are not OrderButtonData, so the cast yields null and
        // the submit does nothing. Disabled and delivery-form actions do nothing here either.
        when (val action = (buttonState.value as? OrderButtonData)?.action) {
            is OrderButtonAction.CreateTaxiOrder -> createTaxiOrder(isAfterProjectCode = isAfterProjectCode)
            is OrderButtonAction.CreateTaxiPreorder -> createPreOrder(
                date = action.date,
                flightNumber = action.flightNumber,
                priceOffer = action.priceOffer,
                isAfterProjectCode = isAfterProjectCode
            )
            is OrderButtonAction.ShowScheduleTaxiDialog -> showScheduleDateDialog()
            is OrderButtonAction.OpenDeliveryForm,
            is OrderButtonAction.Disabled,
            null -> Unit
        }
    }

    /**
     * promoCodeClaimEligible is null when overview data is not loaded yet or no tier matches the
     * selected id.
     */
    override fun navigateToPayerProfiles(businessProfileToSwitchTo: BusinessPayerProfile?) {
        val selectedTierId = orderingParamsHolder.selectedTierId
        // Looks up the tier in the loaded overview data by the selected tier id.
        val promoCodeClaimEligible = taxiOrderOverviewDataSource.overviewData.value?.tiers?.firstOrNull { it.tierId == selectedTierId }?.promoCodeClaimEligible
        navigator.navigate(
            HomeNavigator.Screen.PayerProfiles(
                HomeNavigator.PayerProfilesParams.Order(
                    newProfileToSwitchTo = businessProfileToSwitchTo?.id,
                    tierId = selectedTierId,
                    promoCodeClaimEligible = promoCodeClaimEligible,
                ),
            ),
        )
    }

    /**
     * Delegates to the ban use case, which controls whether this warning is shown again.
     */
    override fun onBanWarningConfirmed(orderingBan: OrderingBan) {
        orderBanUseCase.disableWarning(orderingBan)
    }

    /**
     * A fresh random session id is created for every opening, so each opening carries a distinct
     * id even when the source and initial data are the same.
     */
    private fun showContactsSheet(source: RidersLaunchSource, initialData: PassengerContactsResponse?) {
        val sessionId = UUID.randomUUID().toString()
        _contactsSheetData.value = ContactsSheetData(source, initialData, sessionId)
    }

    override fun onDismissValidationDialog() {
        validationErrorForDialogFlow.value = null
    }

    override fun onDismissPreorderFailedDialog() {
        preorderFailedDialogDataFlow.value = null
    }

    override fun onDismissContactsSheet() {
        _contactsSheetData.value = null
    }

    override fun onDismissProjectCodeBottomSheet() {
        projectCodesBottomSheetData.value = null
    }

    /**
     * Runs in its own coroutine and stops early in five cases: the ride is for another person, the
     * schedule dialog is about to show or is showing, contacts fail to load, the response has no
     * kind, or that kind was already prompted. The shown-kinds set lives in the ordering params
     * holder, so a kind is prompted at most once while that holder lives.
     */
    private fun checkRidersPrompt() {
        viewModelScope.launch {
            if (orderingParamsHolder.rider is Rider.OtherPerson) return@launch
            // Deferring while the schedule dialog is pending is why the dismiss and
            // preorder-confirmed flows in init call this method again.
            if (orderingParamsHolder.preOrderAction is PreOrderAction.ShowDialog ||
                orderingParamsHolder.preOrderAction is PreOrderAction.ShowingDialog
            ) return@launch

            val response = ridersPromptUseCase.loadContacts() ?: return@launch
            val kind = response.texts.kind ?: return@launch

            if (orderingParamsHolder.ridersPromptShown.contains(kind)) return@launch
            showContactsSheet(RidersLaunchSource.Prompt(kind), response)
            // The kind is recorded only after the sheet is requested, so a failed load leaves the
            // kind eligible for a later check.
            orderingParamsHolder.ridersPromptShown.add(kind)
        }
    }

    /**
     * The send happens inside viewModelScope.launch, so this can be called from non-suspending
     * code such as click handlers and flow collectors.
     */
    private fun showScheduleDateDialog() {
        viewModelScope.launch {
            _showDialogAction.send(OrderOverviewDialogHelper.ShowDialogAction.ShowScheduleDateDialog)
        }
    }

    /**
     * Decision table for the button. For a scheduled time: Loading until the tier is known, then
     * Disabled unless preorder availability is AVAILABLE, otherwise a preorder action carrying the
     * date, flight number and price offer. For an immediate time, the order is: busy, then
     * pickup-time prompt, then Loading, then continue.
     */
    private fun getOrderButton(
        orderingParams: OrderingParams,
        selectedTier: TaxiTierOverviewData?
    ): OrderButtonState {
        val orderTime = orderingParams.orderTime
        val orderTimeText = orderTime.toText(dateTimeFormatter)
        return if (orderTime is OrderTime.Date) {
            when {
                // A scheduled time with no tier data yet cannot pick a title, so the button shows
                // Loading.
                selectedTier == null -> OrderButtonState.Loading
                selectedTier.preOrderAvailability.type != PreOrderAvailabilityType.AVAILABLE -> {
                    OrderButtonData(
                        title = getOrderButtonTitle(
                            baseTitle = StringResource(R.string.cant_schedule),
                            ctaTierName = selectedTier.ctaTierName,
                        ),
                        titleDescription = orderTimeText,
                        action = OrderButtonAction.Disabled
                    )
                }
                else -> {
                    // Date, flight number and price offer are captured here at computation time
                    // and passed through unchanged when the user submits.
                    OrderButtonData(
                        title = getOrderButtonTitle(
                            baseTitle = StringResource(R.string.preorder_schedule_ride_btn),
                            ctaTierName = selectedTier.ctaTierName,
                        ),
                        titleDescription = orderTimeText,
                        action = OrderButtonAction.CreateTaxiPreorder(
                            date = orderTime.date,
                            flightNumber = orderTime.flightNumber,
                            priceOffer = selectedTier.getPriceOffer(orderTime),
                        )
                    )
                }
            }
        } else {
            // Immediate-order branch. The order of the cases matters, because a tier that is both
            // unavailable and not preorderable must show busy before the preorder-only check is
            // reached.
            when {
                // A comparison to false is true only for a non-null tier, which is why the next
                // line can use selectedTier without a null check.
                selectedTier?.available == false
                        && selectedTier.preOrderAvailability.type != PreOrderAvailabilityType.AVAILABLE -> {
                    OrderButtonData(
                        title = getOrderButtonTitle(
                            baseTitle = StringResource(R.string.busy),
                            ctaTierName = selectedTier.ctaTierName,
                        ),
                        titleDescription = orderTimeText,
                        action = OrderButtonAction.Disabled,
                    )
                }
                // When the tier's availability says it can only be preordered, the button asks for
                // a pickup time and submitting opens the schedule dialog.
                selectedTier?.preOrderAvailability?.availableOnlyForPreorder(selectedTier.available) == true -> {
                    OrderButtonData(
                        title = StringResource(R.string.select_pickup_time),
                        action = OrderButtonAction.ShowScheduleTaxiDialog,
                    )
                }
                // A tier id is chosen but its data has not arrived, so show Loading rather than an
                // order button for an unknown tier.
                orderingParams.selectedTierId != null && selectedTier == null -> {
                    OrderButtonState.Loading
                }
                else -> {
                    // Fallback, including the case with no tier id at all. The title then has no
                    // tier suffix because ctaTierName is null.
                    OrderButtonData(
                        title = getOrderButtonTitle(
                            baseTitle = StringResource(R.string.continue_to_select_driver),
                            ctaTierName = selectedTier?.ctaTierName,
                        ),
                        titleDescription = orderTimeText,
                        action = OrderButtonAction.CreateTaxiOrder
                    )
                }
            }
        }
    }

    /**
     * With ctaTierName "X", the result is the base title, a middle dot, and X. With a null name,
     * the base title is returned unchanged.
     */
    private fun getOrderButtonTitle(
        baseTitle: StringHolder,
        ctaTierName: String?,
    ): StringHolder {
        return ctaTierName?.let {
            StringTemplate("%s · %s", listOf(baseTitle, SimpleString(it)))
        } ?: baseTitle
    }

    /**
     * Validation runs before anything else. A dialog error is shown through
     * validationErrorForDialogFlow. The preorder-range error is ignored for immediate orders.
     */
    private fun createTaxiOrder(isAfterProjectCode: Boolean) {
        when (val error = orderValidator.taxiValidation()) {
            is OrderValidationError.DialogError -> validationErrorForDialogFlow.value = error
            OrderValidationError.GPayPreorderOutOfRange -> Unit
            null -> {
                when {
                    // On the first submit the project-code sheet may open and stop the flow. Once
                    // the code comes back, isAfterProjectCode skips this check and the order is
                    // created.
                    !isAfterProjectCode && showProjectCodeBottomSheetIfNeeded() -> Unit
                    else -> viewModelScope.launch { createTaxiOrderUseCase() }
                }
            }
        }
    }

    private fun createPreOrder(
        date: ZonedDateTime,
        flightNumber: String?,
        priceOffer: PriceOffer?,
        isAfterProjectCode: Boolean
    ) {
        // Same steps as an immediate order, except the preorder-range error reopens the schedule
        // dialog so another time can be chosen.
        when (val error = orderValidator.preorderValidation()) {
            is OrderValidationError.DialogError -> validationErrorForDialogFlow.value = error
            OrderValidationError.GPayPreorderOutOfRange -> showScheduleDateDialog()
            null -> {
                when {
                    !isAfterProjectCode && showProjectCodeBottomSheetIfNeeded() -> Unit
                    else -> {
                        viewModelScope.launch {
                            // Ordering params, tier id and project code are read from the holder
                            // when the coroutine runs. This is why the project code stored in
                            // onSubmit is included.
                            val result = createPreorderUseCase(
                                date = date,
                                flightNumber = flightNumber,
                                orderParams = orderingParamsHolder.orderingParams.toPreOrderParams(),
                                priceOffer = priceOffer,
                                selectedTierId = orderingParamsHolder.selectedTierId,
                                projectCode = orderingParamsHolder.projectCode,
                            )

                            // A non-null result carries failure data for the dialog. A null result
                            // shows nothing.
                            result?.let { preorderFailedDialogDataFlow.emit(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false when overview data or its project-code configuration is missing, which lets
     * the order proceed. Returns true, after opening the sheet with the currently stored code,
     * whenever the mode is anything other than NONE.
     */
    private fun showProjectCodeBottomSheetIfNeeded(): Boolean {
        val projectCodesConfiguration = taxiOrderOverviewDataSource.overviewData.value?.projectCodesConfiguration ?: return false
        return if (projectCodesConfiguration.projectCodeMode != ProjectCodeMode.NONE) {
            projectCodesBottomSheetData.value = ProjectCodeBSData(
                projectCode = orderingParamsHolder.projectCode,
                projectCodesConfiguration = projectCodesConfiguration,
            )
            true
        } else {
            false
        }
    }

    /**
     * For the current user, the icon uses the profile url from the input params. For another
     * person, the title uses only the first word of their name.
     */
    private fun Rider.toUiData(): RiderButtonState {
        val riderIconData = when (this) {
            is Rider.Me -> ContactIconData.Me(inputParams.profileUrl)
            is Rider.OtherPerson -> ContactIconData.OtherPerson(this.name)
        }
        val contactName = when (this) {
            is Rider.Me -> StringResource(R.string.order_overview_ride_for_me)
            is Rider.OtherPerson -> StringTemplate(R.string.order_overview_ride_for_argS, this.name.firstWord())
        }
        return RiderButtonState(
            riderIconData =  riderIconData,
            title = contactName,
            onRiderClick = { showContactsSheet(RidersLaunchSource.User, null) }
        )
    }

}
