/*
 * Drives the first ordering screen: it turns map camera movement, location permission,
 * notification permission and resolved addresses into FirstScreenContent, and turns user events
 * into navigation to the route planner. Each idle pin position starts showPickup in a fresh scope,
 * which resolves the address, fills the pickup pin and rebuilds the bottom sheet from places,
 * services and availability. A newer position cancels that whole scope, so stale lookups never
 * write state. The handlers read currentPickup and currentTierPromoDialogState, which the flows
 * update, to seed OrderingParamsRepository before navigating. Consent is checked at most once,
 * after the first location permission check completes.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.consent.PostConsentToB4FUseCase
import com.norbetra.android.core.consent.UsercentricsManager
import com.norbetra.android.core.event.MenuEventDispatcher
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CenterMapHandler
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.map.toAnimationState
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.DefaultRequestNotificationPermissionUseCase
import com.norbetra.android.core.permissions.LocationPermissionState
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.utils.distanceTo
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.pas.feature.order.CheckGuidedAreaConfirmationUseCase
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.feature.OrderOutputEvent
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.ServiceScreenPlacesRepository
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesRepository
import com.norbetra.android.pas.feature.order.map.DriversPositionController
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.route_planner.availability.AddressInfo
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The initial state shows no pin, bottom sheet or promo code, and copies only the toolbar style
 * from inputParams. Flows started in init run for the view model's lifetime.
 */
@Inject
class FirstScreenViewModel(
    val driversPositionController: DriversPositionController,
    internal val locationProvider: LocationProvider,
    private val basicMapController: BasicMapController,
    private val menuEventDispatcher: MenuEventDispatcher,
    private val orderOutputFlow: OrderOutputFlow,
    private val centerMapHandler: CenterMapHandler,
    private val homeNavigator: HomeNavigator,
    private val guidedAreasDataHolder: GuidedAreasDataHolder,
    private val regionInfoRepository: RegionInfoRepository,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val navigator: OrderNavigator,
    internal val serviceScreenPlacesRepository: ServiceScreenPlacesRepository,
    internal val servicesRepository: ServicesRepository,
    internal val initializePickupLocationUseCase: InitializePickupLocationUseCase,
    private val handleServiceSelectionUseCase: HandleServiceSelectionUseCase,
    private val checkGuidedAreaConfirmationUseCase: CheckGuidedAreaConfirmationUseCase,
    // Core services
    private val eventsClient: EventsClient,
    private val featureFlagHelper: FeatureFlagHelper,
    // Consent management
    private val usercentricsManager: UsercentricsManager,
    private val postConsentToB4FUseCase: PostConsentToB4FUseCase,
    // Permissions
    val locationPermissionsManager: LocationPermissionsManager,
    private val checkNotificationPermissionState: CheckNotificationPermissionState,
    val notificationPermissionFactory: DefaultRequestNotificationPermissionUseCase.Factory,
    resolveAddressUseCaseFactory: ResolveAddressUseCase.Factory,
    promoCodeClaimsRepository: PromoCodeClaimsRepository,
    inputParams: OrderFeature.InputParams,
) : BaseViewModel<FirstScreenContent, FirstScreenEvent, FirstScreenCommand>(
    FirstScreenContent(false, inputParams.isDialogToolbar, null, null, null)
) {

    // Consent management state
    private var consentChecked = false

    // Written by the address collector in showPickup and read by the search, shortcut and service
    // handlers. It stays null until a resolved address carries a place, and it keeps the last
    // place when later values are loading or empty.
    internal var currentPickup: Place? = null
    // Kept outside the state so that bottom sheet content rebuilt by either combine keeps an open
    // promo dialog.
    internal var currentTierPromoDialogState: TierPromoDialogState? = null
    // Starts from a permission check made at construction and is refreshed only by onStart and
    // UpdateNotificationsPermissionState. Being a StateFlow, it always has a value, so it never
    // holds back the combines that read it.
    private val notificationPermissionState = MutableStateFlow(checkNotificationPermissionState(null))

    // One resolver serves every pin position: showPickup enables it each time and disables it when
    // the area is unavailable.
    private val resolveAddressUseCase = resolveAddressUseCaseFactory.create(
        viewModelScopeExHandled,
        OverviewServiceType.TAXI,
    )

    // distinctUntilChanged compares each location with the last one emitted, not the last one
    // seen. Two 3 m drifts are both dropped at first, but the second lands 6 m from the last
    // emitted point and is passed on.
    private val pinLocationFlow: Flow<Location> = basicMapController.mapMovementStateEmitter
        .filterIsInstance<MapState.Idle>()
        .map { mapState -> mapState.cameraPosition.target.toLocation() }
        .distinctUntilChanged { old, new -> old.distanceTo(new) < 5f } // Ignore moves shorter than 5 m

    init {
        // Keeps the shown promo code in the state for the view model's lifetime.
        promoCodeClaimsRepository.getShownPromoCodeFlow(flowOf(true), flowOf(null))
            .onEach { shownPromoCode -> updateState { with(it) { copy(shownPromoCode = shownPromoCode) } } }
            .launchIn(viewModelScopeExHandled)
        // mapLatest drops a pending last-location lookup when a newer idle state arrives.
        // The center-map button is shown when the camera target is more than 50 m away from the
        // last known location, or when that location is unknown.
        basicMapController.mapMovementStateEmitterDebouncedIdle
            .mapLatest { mapState ->
                val lastLocation = locationProvider.getLastLocation()?.toLatLng()
                // True when the map center is more than 50 m from the last known location, or that location is unknown
                lastLocation == null || lastLocation.distanceTo(mapState.cameraPosition.target) > 50f
            }
            .onEach { isAwayFromLastLocation ->
                updateState { with(it) { copy(isFABVisible = isAwayFromLastLocation) } }
            }
            .launchIn(viewModelScopeExHandled)

        // Consumes only the first map movement state.
        basicMapController.mapMovementStateEmitter
            .filter { true }
            .take(1) // The first one only
            .onEach { _ ->
            }.launchIn(viewModelScopeExHandled)

        // Every movement state, including non-idle ones, refreshes the pin animation with label
        // "A". Nothing happens while pickupPinContent is null, because the safe call leaves it
        // null.
        basicMapController.mapMovementStateEmitter
            .map { mapState ->
                MapPickerContract.MapPickerState(MapPickerContract.Type.Text("A"), mapState.toAnimationState())
            }.onEach { mapPickerState ->
                updateState { with(it) {
                    // Only the animation part is replaced, so the resolved address in the pin
                    // survives camera moves.
                    copy(
                        pickupPinContent = pickupPinContent?.copy(mapPickerState = mapPickerState)
                    )
                } }
            }.launchIn(viewModelScopeExHandled)

        viewModelScopeExHandled.launch {
            // collectLatest with coroutineScope keeps each showPickup scope alive while its
            // launched collectors run. The next location cancels it, together with the address,
            // pin and bottom sheet collectors started inside it.
            pinLocationFlow.collectLatest { location ->
                coroutineScope { showPickup(this, location) }
            }
        }
        // Places and services follow the pin's location
        viewModelScopeExHandled.launch {
            // A second collector of the same pin flow, so it is cancelled and restarted
            // independently of showPickup.
            pinLocationFlow.collectLatest(CollectLatestLocationAction(this@FirstScreenViewModel)::invoke)
        }
        // Start location permission handling
        startLocationPermissionStateCollection()
        // Fires after each permission check, but the consentChecked guard limits the prompt to the
        // first one.
        viewModelScopeExHandled.launch {
            locationPermissionsManager.permissionCheckDoneFlow.collectLatest {
                checkConsentPromptAfterLocationPermission()
            }
        }
    }

    // Navigation, map and menu work that suspends is launched in viewModelScopeExHandled. Command
    // sends, state updates and synchronous navigation run on the caller's thread.
    override fun onEvent(event: FirstScreenEvent) {
        when (event) {
            is FirstScreenEvent.OnStart -> onStart()
            is FirstScreenEvent.OpenMenu -> {
                viewModelScopeExHandled.launch { menuEventDispatcher.open() }
            }
            is FirstScreenEvent.Close -> orderOutputFlow.emit(OrderOutputEvent.Close)

            is FirstScreenEvent.CenterMap -> {
                viewModelScopeExHandled.launch {
                    centerMapHandler.moveToLastLocation()
                }
            }

            is FirstScreenEvent.MapAreaMeasured -> {
                // The two measured insets become the map padding and are tagged with this view
                // model's class.
                basicMapController.setMapPadding(event.top, event.bottom, this::class)
            }

            is FirstScreenEvent.ShowPayerProfilesDialog -> {
                homeNavigator.addUnique(
                    HomeNavigator.Screen.PayerProfilesDialog(HomeNavigator.PayerProfilesParams.Global())
                )
            }

            is FirstScreenEvent.SelectPickup -> {
                handlePickupSelected(event.place)
            }

            is FirstScreenEvent.LocationPermissionRequested -> {
                // Let the view request the permission
                sendCommand(FirstScreenCommand.RequestLocationPermission)
            }

            is FirstScreenEvent.UpdateNotificationsPermissionState -> {
                updateNotificationPermissionState()
            }

            is FirstScreenEvent.RequestNotificationsPermission -> {
                sendCommand(FirstScreenCommand.RequestNotificationPermission)
            }

            is FirstScreenEvent.OpenSearch -> {
                handleSearchClicked()
            }

            is FirstScreenEvent.EditPickup -> {
                handleEditPickupClicked()
            }

            is FirstScreenEvent.SelectShortcut -> {
                handleShortcutSelected(event.position, event.type)
            }

            is FirstScreenEvent.SelectService -> {
                handleServiceSelected(event.serviceBox)
            }

            is FirstScreenEvent.ServicePromoDialogContinued -> {
                handleServicePromoDialogContinued(event.serviceBox, event.dontShowAgain)
            }

            is FirstScreenEvent.ServicePromoDialogClosed -> {
                handleServicePromoDialogClosed()
            }

            is FirstScreenEvent.ConsentUpdated -> {
                handleConsentUpdated(event)
            }
        }
    }

    // A failed post is only logged: state is unchanged and nothing retries.
    private fun handleConsentUpdated(event: FirstScreenEvent.ConsentUpdated) {
        viewModelScopeExHandled.launch {
            postConsentToB4FUseCase(
                event.displayStatus,
                event.controllerId,
                event.consents
            ).onFailure { e ->
                Logger.datadog(this::class, "Failed to post consent: ${e.message}")
            }
        }
    }

    // Each start logs the screen event to both analytics sinks, clears guided area data and
    // re-reads the notification permission.
    private fun onStart() {
        eventsClient.logEvent("orderCreationChoosePickup")
        FirstScreenAnalytics.event("orderCreationChoosePickup")

        // Clears guided area data left over from an earlier ordering flow.
        guidedAreasDataHolder.update(null)

        updateNotificationPermissionState()
    }

    private fun updateNotificationPermissionState() {
        notificationPermissionState.value = checkNotificationPermissionState(null)
    }

    /**
     * Check consent prompt after the location permission check is done (first check only)
     */
    internal suspend fun checkConsentPromptAfterLocationPermission() {
        // Try to show consent prompt only once
        if (consentChecked) return
        // When the flag is off, consentChecked stays false, so every later call returns here. Once
        // the flag is on, the field is set before the suspending query, so any later call returns
        // early, whatever the query answers.
        if (!featureFlagHelper.useUsercentricsConsent) return

        // Mark as checked to avoid repeated prompts (only first-request)
        consentChecked = true

        // Check if consent should be collected (based on Usercentrics settings)
        val shouldCollect = usercentricsManager.shouldCollectConsent()

        // When collection is not required, nothing is sent and no later check runs.
        if (shouldCollect) {
            // Trigger consent prompt in UI layer
            sendCommand(FirstScreenCommand.RequestConsentBanner)
        }
    }


    /**
     * Start collecting location permission state
     */
    private fun startLocationPermissionStateCollection() {
        // Each permission state gets its own child scope, which collectLatest cancels on the next
        // state. Data collections tied to the old state stop before the new ones start.
        viewModelScope.launch {
            // collectLatest cancels the previous state's collections when the permission state
            // changes.
            locationPermissionsManager.stateFlow.collectLatest { locationPermissionState ->
                coroutineScope {
                    // The action receives the child scope, so any collection it starts lives only
                    // as long as this permission state.
                    LocationPermissionStateAction(this, this@FirstScreenViewModel).handle(locationPermissionState)
                }
            }
        }
    }

    // Used when no pickup location is available. combine emits only after places and services have
    // each emitted once, and the flows stop when the given scope is cancelled.
    internal fun startNoLocationDataCollection(
        scope: CoroutineScope,
        locationPermissionState: LocationPermissionState,
    ) {
        // currentTierPromoDialogState is read when each item is built, not collected, so a dialog
        // change reaches the sheet through updateTierPromoDialogState, not through this combine.
        combine(
            serviceScreenPlacesRepository.placesState,
            servicesRepository.servicesState,
            notificationPermissionState,
        ) { places, services, notificationState ->
            BottomSheetContent.NoLocation(
                locationPermissionState,
                notificationState,
                shortcutsContent = ShortcutsContent(places),
                servicesContent = ServicesContent(
                    services = services,
                    tierPromoDialogState = currentTierPromoDialogState,
                ),
            )
        }.onEach { content ->
            updateState { with(it) { copy(bottomSheetContent = content) } }
        }.launchIn(scope)
    }

    // addressFlow may come from a resolver that is already disabled. In that case the availability
    // stays at initialAvailabilityStatus until the flow yields a non-null value.
    private fun startPickupAvailableDataCollection(
        scope: CoroutineScope,
        addressFlow: Flow<LoadingOrData<AddressInfo>>,
        initialAvailabilityStatus: RegionInfoAvailability,
    ) {
        // scan emits the initial status first. For example, starting from FULL, a loading item
        // keeps FULL and a resolved NA switches to NA. A later loading item keeps NA, and
        // distinctUntilChanged drops the repeats.
        combine(
            serviceScreenPlacesRepository.placesState,
            servicesRepository.servicesState,
            addressFlow.map { loadingOrData -> loadingOrData.value?.availability }
                .scan(initialAvailabilityStatus) { previous, availability ->
                    // Keep the previous availability while loading or on error
                    availability ?: previous
                }.distinctUntilChanged(),
            regionInfoRepository.regionInfoState.map { regionInfo -> regionInfo?.whereWeDriveUrl.orEmpty() }.distinctUntilChanged(),
            notificationPermissionState
        ) { places, services, availability, whereWeDriveUrl, notificationState ->
            BottomSheetContent.PickupAvailable(
                availability,
                whereWeDriveUrl,
                notificationState,
                shortcutsContent = ShortcutsContent(places),
                servicesContent = ServicesContent(
                    services = services,
                    tierPromoDialogState = currentTierPromoDialogState,
                ),
            )
        }.onEach { content ->
            updateState { with(it) { copy(bottomSheetContent = content) } }
        }.launchIn(scope)
    }

    // The address comes from resolveAddressUseCase, and location is only logged. All collectors
    // are launched into scope, so the caller's cancellation ends them.
    internal suspend fun showPickup(scope: CoroutineScope, location: Location) {
        resolveAddressUseCase.enable()
        // One replayed value lets the availability probe, both collectors and the combine share a
        // single resolution. A collector that subscribes late still gets the latest result.
        val addressFlow = resolveAddressUseCase()
            .shareIn(scope, WhileSubscribedOrRetained, 1)

        // Waits up to 2000 ms for the first non-null address. On timeout, or when it has no
        // availability, the status defaults to FULL. A lookup taking 3 s therefore still shows the
        // pin, and the later result only reaches the sheet through the scan.
        val status = withTimeoutOrNull(2000) {
            addressFlow.first { loadingOrData -> loadingOrData.value != null }
        }?.value?.availability ?: RegionInfoAvailability.FULL

        // Only an NA status skips the pin. In that case pickupPinContent keeps its previous value
        // and currentPickup is not updated.
        if (status != RegionInfoAvailability.NA) {
            scope.launch {
                // Each loading or data item replaces the pin content, reusing the current
                // animation or an idle "A" pin if none exists yet.
                addressFlow.collect { loadingOrData ->
                    updateState { with(it) {
                        copy(
                            pickupPinContent = PickupPinContent(
                                loadingOrData,
                                pickupPinContent?.mapPickerState ?: MapPickerContract.MapPickerState(
                                    MapPickerContract.Type.Text("A"),
                                    MapPickerContract.AnimationState.Idle,
                                ),
                            )
                        )
                    } }
                }
            }
            // Null places are skipped, so currentPickup keeps the last resolved place while a new
            // lookup is loading.
            scope.launch {
                addressFlow.collect { loadingOrData ->
                    currentPickup = loadingOrData.value?.place
                }
            }
        } else {
            // Switches the resolver off for an unavailable area, and the next showPickup switches
            // it back on.
            resolveAddressUseCase.disable()
        }

        // Runs for both branches, so the bottom sheet reflects NA areas as well.
        startPickupAvailableDataCollection(scope, addressFlow, status)
        log("Show pin at $location")
    }

    // The tapped place replaces the pickup field of the freshly reset stops, and the route planner
    // opens focused on A.
    private fun handlePickupSelected(place: Place) {
        FirstScreenAnalytics.event("dashboardPickupEdit")
        orderingParamsRepository.reset(OverviewServiceType.TAXI)
        orderingParamsRepository.stops = orderingParamsRepository.stops.copy(place)
        navigator.performNavigation(NavOp.GoToRoutePlanner(StopId.A))
    }

    // Without a resolved pickup the user is sent to choose A. With a resolved pickup it counts as
    // confirmed and focus moves to the destination B.
    private fun handleSearchClicked() {
        if (currentPickup == null) {
            FirstScreenAnalytics.event("dashboardPickupSearch")
            goToRoutePlanner(StopId.A)
        } else {
            FirstScreenAnalytics.event("dashboardPickupConfirmed")
            goToRoutePlanner(focusedStopId = StopId.B)
        }
    }

    private fun handleEditPickupClicked() {
        FirstScreenAnalytics.dashboardPickupEdit()
        goToRoutePlanner(focusedStopId = StopId.A)
    }

    // Resetting first discards parameters left over from an earlier order before the stops are
    // set. The stops hold only the pickup, which may be null.
    private fun goToRoutePlanner(focusedStopId: StopId) {
        orderingParamsRepository.reset(OverviewServiceType.TAXI)
        orderingParamsRepository.stops = Stops(currentPickup, emptyList())
        navigator.performNavigation(NavOp.GoToRoutePlanner(focusedStopId = focusedStopId))
    }

    // The tapped shortcut becomes the single destination after the current pickup, so focus goes
    // to B.
    private fun handleShortcutSelected(position: Position, type: PlaceType) {
        FirstScreenAnalytics.onShortcutClicked(type)
        viewModelScopeExHandled.launch {
            orderingParamsRepository.reset(OverviewServiceType.TAXI)
            orderingParamsRepository.stops = Stops(currentPickup, listOf(AddressPlace(position.toLocationAndAddress(), OverviewServiceType.TAXI)))
            navigator.performNavigation(NavOp.GoToRoutePlanner(focusedStopId = StopId.B))
        }
    }

    private fun handleServiceSelected(serviceBox: ServiceBox) {
        viewModelScopeExHandled.launch {
            // The use case decides between a promo dialog, shown first as loading and then filled,
            // and direct navigation with its chosen focus.
            when (val result = handleServiceSelectionUseCase(serviceBox, currentPickup)) {
                is HandleServiceSelectionUseCase.Result.ShowPromoDialogLoading -> {
                    // A null second field marks the dialog as loading for this service box.
                    updateTierPromoDialogState(TierPromoDialogState(serviceBox, null))
                }
                is HandleServiceSelectionUseCase.Result.ShowPromoDialog -> {
                    updateTierPromoDialogState(result.state)
                }
                is HandleServiceSelectionUseCase.Result.NavigateToRoutePlanner -> {
                    navigator.performNavigation(NavOp.GoToRoutePlanner(focusedStopId = result.focusedStopId))
                }
            }
        }
    }

    // The dialog is cleared before navigating, so the sheet does not show it when the user
    // returns.
    private fun handleServicePromoDialogContinued(serviceBox: ServiceBox, dontShowAgain: Boolean) {
        viewModelScopeExHandled.launch {
            val stopId = handleServiceSelectionUseCase.onPromoDialogContinue(
                serviceBox, dontShowAgain, currentPickup,
            )
            updateTierPromoDialogState(null)
            navigator.performNavigation(NavOp.GoToRoutePlanner(focusedStopId = stopId))
        }
    }

    private fun handleServicePromoDialogClosed() {
        updateTierPromoDialogState(null)
    }

    // The field update covers later combine emissions, while the direct patch updates the sheet
    // now. Other sheet contents, including null, are left unchanged.
    private fun updateTierPromoDialogState(state: TierPromoDialogState?) {
        currentTierPromoDialogState = state
        updateState { with(it) {
            copy(
                bottomSheetContent = when (val current = bottomSheetContent) {
                    is BottomSheetContent.PickupAvailable -> current.copy(
                        servicesContent = current.servicesContent.copy(tierPromoDialogState = state)
                    )
                    is BottomSheetContent.NoLocation -> current.copy(
                        servicesContent = current.servicesContent.copy(tierPromoDialogState = state)
                    )
                    else -> bottomSheetContent
                },
            )
        } }
    }

    // Suspends for as long as the repository polls, so the caller's scope controls when polling
    // stops.
    suspend fun servicesPolling() {
        servicesRepository.polling()
    }

    // All view model logs go to the remote logger, tagged with this class.
    internal fun log(content: String) {
        Logger.datadog(this::class, content)
    }


}
