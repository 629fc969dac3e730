/*
 * Backs the order overview screen: it turns UI events into navigation, state updates and order
 * creation, and keeps tiers, buttons and dialogs in one state object. On construction it resets
 * the overview repository, starts the ban and button-state flows, and reloads tiers whenever the
 * order time or selected special requests change after the first emission. Lifecycle events drive
 * map work: ON_START starts a job that refreshes data and streams driver positions for the
 * selected tier until ON_STOP cancels it. Submitting runs a guided area check, then validation, an
 * optional project code sheet, and finally a taxi order or preorder tagged with an order UUID that
 * is replaced after each attempt. Tier and service type switches first check special requests for
 * inconsistencies and may stop to show a dialog, whose outcome is applied when that dialog is
 * dismissed.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.order.TierPromoInfoDataHolder
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.FixedOverviewPrice
import com.norbetra.android.open_api.generated.models.OverviewPriceBase
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.OverviewTierData
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.open_api.generated.models.ProjectCodeMode
import com.norbetra.android.pas.feature.order.CheckGuidedAreaConfirmationUseCase
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics
import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.map.DriversPositionController
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController
import com.norbetra.android.pas.feature.order.overview.components.ProjectCodeBSData
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersLaunchSource
import com.norbetra.android.pas.feature.order.overview.preorder.CreatePreorderUseCase
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimePickerDismissBus
import com.norbetra.android.pas.feature.order.overview.preorder.toPreOrderParams
import com.norbetra.android.pas.feature.order.overview.tiers.TiersData
import com.norbetra.android.pas.feature.order.overview.utils.CreateTaxiOrderUseCase
import com.norbetra.android.pas.feature.order.overview.utils.HandleSpecialRequestsInconsistenciesUseCase
import com.norbetra.android.pas.feature.order.overview.utils.OverviewButtonsStateUseCase
import com.norbetra.android.pas.feature.order.overview.utils.OverviewTiersDataUpdatesUseCase
import com.norbetra.android.pas.feature.order.overview.utils.PreorderConfirmedActionFlow
import com.norbetra.android.pas.feature.order.overview.utils.RidersPromptUseCase
import com.norbetra.android.pas.feature.order.overview.utils.ShouldOpenScheduleDialogUseCase
import com.norbetra.android.pas.feature.order.overview.utils.SpecialRequestInconsistencyData
import com.norbetra.android.pas.feature.order.overview.utils.SpecialRequestInconsistencyDialogData
import com.norbetra.android.pas.feature.order.overview.utils.SpecialRequestsInconsistencyCheckParams
import com.norbetra.android.pas.feature.order.overview.validation.CreateOrderValidator
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationError
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.PreOrderAction
import com.norbetra.android.pas.feature.order.params.Rider
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Constructor parameters without val are used only during construction, either in init or to build
 * fields; the starting state takes only isDialogToolbar from the input params. The map controllers
 * and the overview repository are public vals.
 */
@Inject
class OrderOverviewViewModel(
    private val orderOutputFlow: OrderOutputFlow,
    private val homeNavigator: HomeNavigator,
    private val orderNavigator: OrderNavigator,
    private val orderValidator: CreateOrderValidator,
    private val createTaxiOrderUseCase: CreateTaxiOrderUseCase,
    private val createPreorderUseCase: CreatePreorderUseCase,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val ridersPromptUseCase: RidersPromptUseCase,
    val basicMapController: BasicMapController,
    val driversPositionController: DriversPositionController,
    val orderOverviewRepository: OrderOverviewRepository,
    private val tierPromoInfoDataHolder: TierPromoInfoDataHolder,
    private val eventsClient: EventsClient,
    private val orderAnalytics: OrderAnalytics,
    private val checkGuidedAreaConfirmationUseCase: CheckGuidedAreaConfirmationUseCase,
    private val floatingPlacesController: FloatingPlacesController,
    private val guidedAreasDataHolder: GuidedAreasDataHolder,
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val handleSpecialRequestsInconsistenciesUseCase: HandleSpecialRequestsInconsistenciesUseCase,
    payerProfilesRepository: PayerProfilesRepository,
    inputParams: OrderFeature.InputParams,
    preorderConfirmedActionFlow: PreorderConfirmedActionFlow,
    orderBanStateUseCaseFactory: OrderBanStateUseCase.Factory,
    shouldOpenScheduleDialogUseCase: ShouldOpenScheduleDialogUseCase,
    orderTimePickerDismissBus: OrderTimePickerDismissBus,
    buttonsStateUseCase: OverviewButtonsStateUseCase,
    tiersDataUpdatesUseCase: OverviewTiersDataUpdatesUseCase,
) : BaseViewModel<OrderOverviewState, OrderOverviewEvent, OrderOverviewCommand>(
    default = OrderOverviewState(isDialogToolbar = inputParams.isDialogToolbar),
) {
    /** Used to correctly cancel jobs that should run only when the Overview screen is visible. */
    private var whenVisibleJob: Job? = null
    // Created through the factory so the ban logic works on the same overview repository this view
    // model reads; it is started in init and also feeds the button state flow.
    private val orderBanUseCase: OrderBanStateUseCase = orderBanStateUseCaseFactory.create(orderOverviewRepository)
    // True only while onSubmit waits for the guided area check; the button state use case reads
    // it, so the order button changes for the length of that check.
    private val checkingGuidedAreasConfirmFlow = MutableStateFlow(false)

    // Passed to each order or preorder creation call and replaced in a finally block once that
    // call ends, so each finished attempt, successful or not, leaves a fresh id for the next one.
    private var orderUuid = UUID.randomUUID().toString()

    init {
        // Copies the current tier selection into preselectedTierId before the repository reset
        // below.
        orderingParamsRepository.preselectedTierId = orderingParamsRepository.selectedTierId

        // Reset runs before the ban use case and the flows below start, so they begin from cleared
        // repository data.
        orderOverviewRepository.reset()
        orderBanUseCase.launch(viewModelScope)

        viewModelScope.launch {
            // Collects for the whole life of viewModelScope; each new buttons value replaces
            // buttonsDataState in the state.
            buttonsStateUseCase(checkingGuidedAreasConfirmFlow, orderBanUseCase)
                .collect { buttonsData -> updateState { it.copy(buttonsDataState = buttonsData) } }
        }

        // The use case receives the state flow for reading and updateTierState for writing, so
        // tier changes always go through the single state update path.
        tiersDataUpdatesUseCase(viewModelScope, stateFlow, ::updateTierState)

        // compareAndSet makes the flag one-shot: when it is true it is set to false and the
        // delivery form opens once; any later construction sees false and skips it.
        if (orderingParamsRepository.showDeliveryDialog.compareAndSet(true, false)) {
            openDeliveryFormDialog()
        }

        viewModelScope.launch {
            // Every emission of the use case's flow opens the order time picker, for as long as
            // the view model lives.
            shouldOpenScheduleDialogUseCase.flow.collect { showOrderTimePicker() }
        }

        // Pairs order time with selected special requests, so distinctUntilChanged compares the
        // pair and a change to either one triggers a reload, while an unchanged repeat does not.
        orderingParamsRepository.paramsFlow
            .map { it.orderTime to it.allSelectedSpecialRequests }
            .drop(1) // ignore first initial data
            .distinctUntilChanged()
            .onEach {
                // Tiers are cleared before loadData so tiers from the old time or requests are not
                // shown while the new load runs.
                orderOverviewRepository.resetTiers()
                orderOverviewRepository.loadData()
            }
            .launchIn(viewModelScope)
    }

//region Event handling

    fun updateTierState(update: (TiersData) -> TiersData) {
        // Applies the caller's function to the current tiersData inside updateState, so the update
        // always works on the latest tiers.
        updateState {
            it.copy(tiersData = update(it.tiersData))
        }
    }

    // Maps each screen event to one handler; most dialog dismiss events only clear their field in
    // the state.
    override fun onEvent(event: OrderOverviewEvent) {
        when (event) {
            is OrderOverviewEvent.LifecycleEvent -> onLifecycleEvent(event.event)
            is OrderOverviewEvent.GoBack -> {
                // Back navigation is delegated to the order navigator and then logged; closing the
                // whole flow instead goes out through orderOutputFlow.
                orderNavigator.performNavigation(NavOp.GoBackFromOverview)
                CoreAnalytics.event("onOverviewBack")
            }
            is OrderOverviewEvent.Close -> orderOutputFlow.emit(OrderOutputEvent.Close)
            is OrderOverviewEvent.UpdateMapPadding -> basicMapController.setMapPadding(
                top = event.top,
                bottom = event.bottom,
                source = this::class,
            )
            is OrderOverviewEvent.TipAutochargedBannerClicked -> orderNavigator.performNavigation(NavOp.OpenSpecialRequests)
            is OrderOverviewEvent.TierClicked -> onTierClicked(event.selectedId)
            is OrderOverviewEvent.TierPromoClosed -> updateState { it.copy(tierPromoDialogModel = null) }
            is OrderOverviewEvent.RidersButtonClicked -> showContactsSheet(RidersLaunchSource.User, initialData = null)
            is OrderOverviewEvent.ServiceTypeSelected -> switchServiceType(event.serviceType, checkSpecialRequests = true)
            is OrderOverviewEvent.SpecialRequestsClicked -> orderNavigator.performNavigation(NavOp.OpenSpecialRequests)
            is OrderOverviewEvent.PreorderButtonClicked -> showOrderTimePicker()
            is OrderOverviewEvent.DismissContactsSheet -> updateState { it.copy(contactsSheetData = null) }
            is OrderOverviewEvent.DismissOrderErrorDialog -> updateState { it.copy(orderError = null) }
            is OrderOverviewEvent.DismissGuidedAreaConfirmDialog -> {
                // The dialog is always cleared; only a non-null stopIdToConfirm also navigates to
                // confirm that place, so a null id just closes the dialog.
                updateState { it.copy(guidedAreaConfirmDialogStopId = null) }
                event.stopIdToConfirm?.let { orderNavigator.performNavigation(NavOp.GoToConfirmPlace(it)) }
            }
            is OrderOverviewEvent.OrderButtonClicked -> onSubmit(isAfterProjectCode = false, projectCode = null)
            is OrderOverviewEvent.SubmitProjectCode -> onSubmit(isAfterProjectCode = true, projectCode = event.projectCode)
            is OrderOverviewEvent.DismissProjectCodeBottomSheet -> updateState { it.copy(projectCodesBottomSheetData = null) }
            is OrderOverviewEvent.DismissRequestsInconsistencyDialog -> dismissRequestsInconsistencyDialog(event.resolve)
            is OrderOverviewEvent.DismissValidationDialog -> updateState { it.copy(validationErrorForDialog = null) }
            is OrderOverviewEvent.NavigateToPayerProfiles -> navigateToPayerProfiles(event.businessProfileToSwitchTo)
        }
    }

    // Does nothing when the type is already selected. With checkSpecialRequests false the ||
    // short-circuits and no inconsistency check runs.
    private fun switchServiceType(serviceType: OverviewServiceType, checkSpecialRequests: Boolean) {
        if (orderingParamsRepository.serviceType != serviceType) {

            // Example: selecting DELIVERY from TAXI with the check on calls
            // validateForRequestInconsistencies; if it shows a warning dialog, allowed is false
            // and the type stays TAXI.
            val allowed = !checkSpecialRequests
                    || validateForRequestInconsistencies(SpecialRequestsInconsistencyCheckParams.ServiceSwitch(serviceType))

            // The switch analytics event is logged even when the switch is then blocked by the
            // inconsistency check.
            CoreAnalytics.event(
                when (serviceType) {
                    OverviewServiceType.TAXI -> "onSwitchToTaxi"
                    OverviewServiceType.ELITE -> "onSwitchToElite"
                    OverviewServiceType.DELIVERY -> "onSwitchToDelivery"
                }
            )

            // When not allowed, the inconsistency data is already in the state; the switch may
            // still happen later from dismissRequestsInconsistencyDialog.
            if (allowed) {
                orderingParamsRepository.serviceType = serviceType
                // Data is reloaded for the new service type in its own coroutine, after the
                // repository type is set.
                viewModelScope.launch { orderOverviewRepository.loadData() }
            }
        }
    }

    private fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Floating places are shown on ON_CREATE and hidden only on ON_DESTROY, not on
                // stop.
                floatingPlacesController.show()
            }
            Lifecycle.Event.ON_START -> {
                CoreAnalytics.event(
                    "overviewWithTiers",
                    mapOf("service" to orderingParamsRepository.serviceType.name),
                )

                // Guided area data is cleared on each start, so it is looked up again for the
                // current visit.
                guidedAreasDataHolder.update(null)
                upcomingRidesRepository.refreshData()
                // checkRidersPrompt launches its own coroutine, so this outer launch only wraps
                // it.
                viewModelScope.launch { checkRidersPrompt() }

                // Cancels any earlier job first, so a repeated ON_START never leaves two sets of
                // collectors running. The job lives until ON_STOP and is only started again on
                // the next ON_START.
                whenVisibleJob?.cancel()
                // Child coroutines of this job end together when ON_STOP cancels it.
                whenVisibleJob = viewModelScope.launch {
                    // The refresh gets viewModelScope rather than this job's scope; only this
                    // launch is tied to the job.
                    launch { orderOverviewRepository.onVisibleRefresh(viewModelScope) }

                    // Moving objects are shown here and hidden again by onCompletion below when
                    // the job is cancelled.
                    basicMapController.setMovingObjectsVisibility(isVisible = true)

                    launch {
                        // onCompletion runs whether the flow ends or is cancelled at ON_STOP,
                        // which is what hides the moving objects again.
                        orderOverviewRepository.selectedTier
                            .map { it?.driverPositions }
                            .onCompletion { basicMapController.setMovingObjectsVisibility(isVisible = false) }
                            .collect { driverPositions -> driversPositionController.updateMapPositions(driverPositions.orEmpty()) }
                    }
                }
            }
            Lifecycle.Event.ON_STOP -> {
                // Cancelling the job stops the refresh and the driver position collection; the
                // field is set to null until the next ON_START.
                whenVisibleJob?.cancel()
                whenVisibleJob = null
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Hides the floating places shown on ON_CREATE.
                floatingPlacesController.hide()
            }
            else -> Unit
        }
    }

    // Shows the riders prompt at most once per prompt kind. It returns early for delivery, when
    // another person already rides, or when a preorder dialog is pending or showing.
    internal fun checkRidersPrompt() {
        viewModelScope.launch {
            if (orderingParamsRepository.serviceType == OverviewServiceType.DELIVERY) {
                return@launch
            } else if (orderingParamsRepository.rider is Rider.OtherPerson) {
                return@launch
            } else if (orderingParamsRepository.preOrderAction is PreOrderAction.ShowDialog ||
                orderingParamsRepository.preOrderAction is PreOrderAction.ShowingDialog) {
                return@launch
            }

            // A null contacts response ends the check without showing anything.
            val contactsResponse = ridersPromptUseCase.loadContacts() ?: return@launch

            val kind = contactsResponse.texts.kind
            // Example: the first start with a kind not in ridersPromptShown opens the sheet and
            // records the kind; a later start with the same kind skips it.
            if (kind != null && !orderingParamsRepository.ridersPromptShown.contains(kind)) {
                showContactsSheet(RidersLaunchSource.Prompt(kind), contactsResponse)
                // The kind is recorded right after the sheet is put into state, so later checks in
                // this repository skip it.
                orderingParamsRepository.ridersPromptShown.add(kind)
            }
        }
    }

    // A new random key is made on each call, so two opens with the same source and data still give
    // distinct sheet data.
    private fun showContactsSheet(source: RidersLaunchSource, initialData: PassengerContactsResponse?) {
        updateState {
            it.copy(
                contactsSheetData = ContactsSheetData(
                    source = source,
                    initialData = initialData,
                    key = UUID.randomUUID().toString()
                )
            )
        }
    }

    // Handles both the first order tap and the resubmit after a project code is entered; the
    // action is read once, before the coroutine starts.
    private fun onSubmit(isAfterProjectCode: Boolean, projectCode: String?) {
        // Only OrderButtonData carries an action. Any other button state resolves to null and
        // does nothing. It is read as tapped: while the guided area check below runs the button
        // shows Loading, and the state shows the action again only after this coroutine goes on.
        val action = stateFlow.value.buttonsDataState.orderButtonState.let { it as? OrderButtonState.OrderButtonData }?.action
        viewModelScope.launch {
            // The flag is raised only around the guided area check, so the button state reflects
            // the check while it runs.
            checkingGuidedAreasConfirmFlow.emit(true)
            // A non-null result is a stop id whose guided area still needs confirming.
            val guidedAreaIdToConfirm = checkGuidedAreaConfirmationUseCase(assumeAlreadyConfirmed = true)
            checkingGuidedAreasConfirmFlow.emit(false)
            // Submission stops here: the confirm dialog shows, and its dismiss event may navigate
            // to confirm the place; the user must tap order again afterwards.
            if (guidedAreaIdToConfirm != null) {
                updateState { it.copy(guidedAreaConfirmDialogStopId = guidedAreaIdToConfirm) }
                return@launch
            }

            // On resubmit the entered code is stored and the sheet closed before the action runs;
            // the create methods then skip the project code sheet because isAfterProjectCode is
            // true.
            if (isAfterProjectCode) {
                orderingParamsRepository.projectCode = projectCode
                updateState { it.copy(projectCodesBottomSheetData = null) }
            }

            // Only order creating actions go on to validation; Disabled or a missing action do
            // nothing.
            when (action) {
                is OrderButtonAction.CreateTaxiOrder -> createTaxiOrder(isAfterProjectCode)
                is OrderButtonAction.CreateTaxiPreorder -> createPreOrder(
                    action.date,
                    action.flightNumber,
                    action.price,
                    isAfterProjectCode,
                )
                is OrderButtonAction.OpenDeliveryForm -> openDeliveryFormDialog()
                is OrderButtonAction.Disabled, null -> Unit
            }
        }
    }

    //endregion

    internal fun showOrderTimePicker() {
        // Used by the preorder button, the schedule dialog flow and preorder timing validation
        // errors.
        orderNavigator.performNavigation(NavOp.OpenOrderTimePicker)
    }

    // Builds payer profile params from current order data: the business profile id may be null,
    // the promo eligibility comes from the overview tier matching the selected id, and a date is
    // passed only when the order time is an OrderTime.Date.
    private fun navigateToPayerProfiles(businessProfileToSwitchTo: BusinessPayerProfile?) {
        val selectedTierId = orderingParamsRepository.selectedTierId
        val orderDate = (orderingParamsRepository.orderTime as? OrderTime.Date)?.date
        val initialParams = HomeNavigator.PayerProfilesParams.Order(
            businessProfileToSwitchTo?.id,
            selectedTierId,
            orderOverviewRepository.overviewData.value?.tiers?.firstOrNull { d ->
                d.tierId == selectedTierId
            }?.promoCodeClaimEligible,
            orderDate,
        )
        // addUnique is used to open the payer profiles dialog.
        homeNavigator.addUnique(HomeNavigator.Screen.PayerProfilesDialog(initialParams))
    }

    // Steps run in order: validation, then the optional project code sheet, then creation. A
    // failure in either of the first two returns before any request is made.
    private fun createTaxiOrder(isAfterProjectCode: Boolean) {
        orderValidator.taxiValidation()?.let { error ->
            handleValidationError(error)
            return
        }

        if (showProjectCodeBottomSheetIfNeeded(isAfterProjectCode)) {
            return
        }

        viewModelScope.launch {
            try {
                // A non-null result is an order error that stays in the state until
                // DismissOrderErrorDialog clears it.
                val error = createTaxiOrderUseCase(orderUuid)
                if (error != null) {
                    updateState { it.copy(orderError = error) }
                }
            } finally {
                // Replaced in finally, so the id changes even when the call fails or its coroutine
                // is cancelled.
                orderUuid = UUID.randomUUID().toString()
            }
        }
    }

    // Same steps as createTaxiOrder, but uses preorder validation and also sends date, flight
    // number and price token.
    private fun createPreOrder(date: ZonedDateTime, flightNumber: String?, price: OverviewPriceBase?, isAfterProjectCode: Boolean) {
        orderValidator.preorderValidation()?.let { error ->
            handleValidationError(error)
            return
        }

        if (showProjectCodeBottomSheetIfNeeded(isAfterProjectCode)) {
            return
        }

        viewModelScope.launch {
            try {
                // Params are read from the repository inside the coroutine, after validation and
                // the project code step.
                val params = orderingParamsRepository.orderingParams.toPreOrderParams()

                // Only a FixedOverviewPrice has a token; any other price, or null, sends no token.
                val offerToken = (price as? FixedOverviewPrice)?.token
                val error = createPreorderUseCase(
                    date = date,
                    flightNumber = flightNumber,
                    orderingParams = params,
                    priceToken = offerToken,
                    selectedTierId = orderingParamsRepository.selectedTierId,
                    projectCode = orderingParamsRepository.projectCode,
                    orderUuid = orderUuid,
                )

                // As for taxi orders, the error stays in the state until dismissed.
                if (error != null) {
                    updateState { it.copy(orderError = error) }
                }
            } finally {
                orderUuid = UUID.randomUUID().toString()
            }
        }
    }

    // Returns true when it opened the sheet, which tells the caller to stop. Example: a first tap
    // for taxi with a config whose mode is not NONE opens the sheet; the later SubmitProjectCode
    // passes isAfterProjectCode true and gets false.
    private fun showProjectCodeBottomSheetIfNeeded(isAfterProjectCode: Boolean): Boolean {
        if (!isAfterProjectCode && orderingParamsRepository.serviceType != OverviewServiceType.DELIVERY) {
            // With no overview data or no config, no sheet is shown and the order goes on.
            val projectCodeConfig = orderOverviewRepository.overviewData.value?.sharedData?.projectCodesConfiguration
            if (projectCodeConfig != null && projectCodeConfig.projectCodeMode != ProjectCodeMode.NONE) {
                updateState {
                    // The sheet is pre-filled with any project code already stored in the
                    // repository.
                    it.copy(projectCodesBottomSheetData = ProjectCodeBSData(orderingParamsRepository.projectCode, projectCodeConfig))
                }
                return true
            }
        }
        return false
    }

    // Reached from init when the delivery dialog flag was set and from the OpenDeliveryForm button
    // action; validation failure stops navigation.
    private fun openDeliveryFormDialog() {
        orderValidator.courierValidation()?.let { error ->
            handleValidationError(error)
            return
        }

        orderNavigator.performNavigation(NavOp.GoToDeliveryForm(orderingParamsRepository.deliveryParams))
    }

    // Dialog errors go into the state for a dialog; the two preorder timing errors reopen the
    // order time picker instead.
    private fun handleValidationError(error: OrderValidationError) {
        when(error) {
            is OrderValidationError.DialogError -> updateState { it.copy(validationErrorForDialog = error) }
            is OrderValidationError.PreorderTooSoon,
            is OrderValidationError.GPayPreorderOutOfRange -> {
                showOrderTimePicker()
            }
        }
    }

    // Reads tiers from the view model state, not from the repository; a click on an unknown id
    // still switches but logs nothing.
    private fun onTierClicked(selectedId: String) {
        val tiers = stateFlow.value.tiersData
        val sameTierSelected = tiers.selectedTierId == selectedId
        if (!sameTierSelected) {
            // The switch may be blocked by an inconsistency dialog, yet the tier click below is
            // still logged.
            switchToTier(newTierId = selectedId, checkSpecialRequests = true)
        }

        // The promo dialog is only shown when an already selected tier is clicked again.
        tiers.tiers.firstOrNull { it.tier.tierId == selectedId }?.let {
            it.logTierSelected(eventsClient)
            if (sameTierSelected && it.tier.showTierInfo) showTierPromoDialog(it.tier)
        }
    }

    // With checkSpecialRequests false the tier is set at once; this is how a resolved dialog
    // applies its tier without checking again.
    private fun switchToTier(newTierId: String, checkSpecialRequests: Boolean) {
        if (checkSpecialRequests) {
            // A missing current tier id is sent as an empty old id.
            val switchAllowed = validateForRequestInconsistencies(
                SpecialRequestsInconsistencyCheckParams.TierSwitch(
                    oldTierId = orderingParamsRepository.selectedTierId ?: "",
                    newTierId = newTierId,
                )
            )
            // A blocked switch leaves the selected tier unchanged; the dialog data is already in
            // the state.
            if (!switchAllowed) return
        }

        // Setting the repository field is the whole switch here; the tier state picks it up
        // through the tiers update use case.
        orderingParamsRepository.selectedTierId = newTierId
    }

    // Returns true when the switch may go on. An inconsistency without a warning is fixed silently
    // by replacing the selected requests when new ones are given; one with a warning goes to the
    // dialog and returns false.
    private fun validateForRequestInconsistencies(params: SpecialRequestsInconsistencyCheckParams): Boolean {
        when (val data = handleSpecialRequestsInconsistenciesUseCase(params)) {
            is SpecialRequestInconsistencyData.NoInconsistency -> return true

            is SpecialRequestInconsistencyData.Inconsistency -> if (data.warning == null) {
                data.newSelectedRequests?.let {
                    orderingParamsRepository.allSelectedSpecialRequests = it
                }
                return true
            } else {
                updateState { it.copy(requestsInconsistencyData = data) }
                return false
            }
        }
    }

    // Dismissing without resolve only clears the dialog. With resolve, the stored data is applied:
    // new requests first, then any tier or service switch.
    private fun dismissRequestsInconsistencyDialog(resolve: Boolean) {
        if (!resolve) {
            updateState { it.copy(requestsInconsistencyData = null) }
            return
        }
        // If the dialog data is already gone, nothing is applied.
        val data = currentState().requestsInconsistencyData ?: return

        data.newSelectedRequests?.let {
            orderingParamsRepository.allSelectedSpecialRequests = it
        }

        // Switches here pass checkSpecialRequests false, so they cannot raise the same
        // inconsistency dialog again.
        when(val res = data.warning?.resolution) {
            null -> Unit
            is SpecialRequestInconsistencyDialogData.WarningResolution.SwitchTier -> res.newTier?.tierId?.let {
                switchToTier(newTierId = it, checkSpecialRequests = false)
            }
            is SpecialRequestInconsistencyDialogData.WarningResolution.SwitchServiceType ->
                switchServiceType(res.newServiceType, checkSpecialRequests = false)
        }

        // A ReducedValue warning also opens special requests after the resolution is applied.
        if (data.warning?.type is SpecialRequestInconsistencyDialogData.InconsistencyDialogType.ReducedValue) {
            orderNavigator.performNavigation(NavOp.OpenSpecialRequests)
        }

        // The dialog is cleared last, after all changes from it are applied.
        updateState { it.copy(requestsInconsistencyData = null) }
    }

    // Shows Loading at once, then Content or Error. The Error retry calls this method again, which
    // starts from Loading.
    private fun showTierPromoDialog(tier: OverviewTierData) {
        updateState { it.copy(tierPromoDialogModel = UiModel.Loading) }
        viewModelScope.launch {
            // Analytics for the promo are logged only when info was found; a null result becomes
            // the retryable error.
            val res = tierPromoInfoDataHolder.getOrFetch(tier.tierId, null)?.let {
                orderAnalytics.logOverviewTierPromoShown(tier.tierId)
                UiModel.Content(it)
            } ?: UiModel.Error { showTierPromoDialog(tier) }
            updateState { it.copy(tierPromoDialogModel = res) }
        }
    }
}
