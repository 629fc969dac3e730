/*
 * Drives the first-screen services widget: it feeds a location into the services repository,
 * mirrors the repository's services state into a UI state, and turns a service click into ordering
 * parameters plus navigation to the route planner. A click may first pass through a tier promo
 * dialog, whose state is held in a private mutable flow. The dialog is skipped when its key was
 * dismissed before or when no dialog data arrives. Closing the dialog only clears that state,
 * while continuing can record the key as dismissed and then proceeds exactly as an unprompted
 * click. All asynchronous work runs in the scope given through the assisted factory.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import android.location.Location
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.order.TierPromoInfoDataHolder
import com.norbetra.android.core.order.getTierOrServiceActionPromoKey
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.ServiceBox
import com.norbetra.android.open_api.generated.models.ServiceBoxAction
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics
import com.norbetra.android.pas.feature.order.firstscreen.placeStateFlow
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContract.ServicesEvent
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContract.TierPromoDialogState
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.PreOrderAction
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.route_planner.availability.AddressInfo
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServicesWidgetContractImpl @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    @Assisted addressFlow: Flow<LoadingOrData<AddressInfo>>?,
    @Assisted pinLocationFlow: Flow<Location?>?,
    private val orderNavigator: OrderNavigator,
    private val orderAnalytics: OrderAnalytics,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val orderPlacesRepository: OrderPlacesRepository,
    private val repository: ServicesRepository,
    private val tierPromoInfoDataHolder: TierPromoInfoDataHolder,
    private val datastore: PassengerDatastore,
    private val locationProvider: LocationProvider,
) : ServicesWidgetContract {

    /**
     * Null when no address flow is given, in which case getPickup returns null, stops start
     * without a pickup and navigation targets StopId.A.
     */
    private val selectedPlaceFlow: StateFlow<Place?>? = addressFlow?.placeStateFlow(scope)

    private val _tierPromoDialogState = MutableStateFlow<TierPromoDialogState?>(null)
    override val tierPromoDialogState: StateFlow<TierPromoDialogState?> = _tierPromoDialogState

    init {
        // With a pin flow, collectLatest cancels an unfinished changeLocation when a newer pin
        // location arrives. Otherwise only one last-known location is sent, and nothing is sent if
        // the provider returns null.
        if (pinLocationFlow != null) {
            scope.launch {
                pinLocationFlow.collectLatest { location ->
                    repository.changeLocation(location)
                }
            }
        } else {
            // just set current location from provider
            scope.launch {
                locationProvider.getLastLocation()?.let {
                    repository.changeLocation(it)
                }
            }
        }
    }

    /**
     * Starts as Loading and is then overwritten with every state the repository emits, for as long
     * as the scope stays active.
     */
    override val services: UiState<List<ServiceBox>> = UiState<List<ServiceBox>>(UiModel.Loading).also { state ->
        scope.launch { repository.servicesState.collect { state.setState(it) } }
    }

    private fun getPickup(): Place? = selectedPlaceFlow?.value

    /**
     * Delegates to the repository, so this suspends for as long as the repository's polling call
     * does.
     */
    override suspend fun polling() {
        repository.polling()
    }

    override fun onEvent(event: ServicesEvent) {
        when (event) {
            is ServicesEvent.ServiceClicked -> onServiceClicked(event.serviceBox)
            is ServicesEvent.PromoDialogClose -> _tierPromoDialogState.value = null
            is ServicesEvent.PromoDialogContinue -> continueFromPromoDialog(
                event.serviceBox,
                event.dontShowAgain,
            )
        }
    }

    private fun onServiceClicked(serviceBox: ServiceBox) {
        FirstScreenAnalytics.onServiceBoxSelected(serviceBox)
        orderAnalytics.logOrderCreationChoosePickup(serviceBox)

        // Without a promo dialog, navigation happens synchronously inside the click.
        if (!serviceBox.promoDialogAvailable) {
            return continueToService(serviceBox)
        }
        val promoShownId = getTierOrServiceActionPromoKey(serviceBox.tierId, serviceBox)
        scope.launch {
            // Don't show dialog again if was marked as never show again
            val dismissedPromoTiers = datastore.getDismissedPromoTiers.first()
            // The dismissed check runs before any dialog state is set, so a dismissed promo never
            // flashes a loading dialog.
            if (dismissedPromoTiers.contains(promoShownId)) {
                return@launch continueToService(serviceBox)
            }

            // Show promo dialog without data while it loads
            _tierPromoDialogState.value = TierPromoDialogState(serviceBox, infoDialog = null)

            // Load cached or fetch promo dialog data
            val dialogData = tierPromoInfoDataHolder.getOrFetch(serviceBox.tierId, serviceBox)
            // The loading dialog shown just before is cleared here so it does not stay open while
            // navigating away.
            if (dialogData == null) {
                // No dialog data, continue to service without showing dialog
                _tierPromoDialogState.value = null
                return@launch continueToService(serviceBox)
            }
            // The shown event is logged only after data exists, so the dialog without data is not
            // counted.
            orderAnalytics.logServicePromoBoxShown(serviceBox)
            _tierPromoDialogState.value = TierPromoDialogState(serviceBox, dialogData)
        }
    }

    private fun continueFromPromoDialog(serviceBox: ServiceBox, dontShowAgain: Boolean) {
        if (dontShowAgain) {
            orderAnalytics.logServiceBoxPromoNeverShowAgain(serviceBox)
            // Save tier preference to skip promo dialog in the future
            val promoShownId = getTierOrServiceActionPromoKey(serviceBox.tierId, serviceBox)
            // When no key can be derived, nothing is saved, but the dialog still closes and
            // navigation still happens below.
            if (promoShownId != null) {
                // Save in NonCancellable context to ensure it completes even if scope is cancelled
                scope.launch {
                    // Read-modify-write of the whole set; adding a key that is already present
                    // leaves the stored set unchanged.
                    withContext(NonCancellable) {
                        val currentDismissed = datastore.getDismissedPromoTiers.first().toMutableSet()
                        currentDismissed.add(promoShownId)
                        datastore.setDismissedPromoTiers(currentDismissed)
                    }
                }
            }
        }
        // The save above is launched and not awaited, so the dialog closes and navigation starts
        // without waiting for the datastore write.
        _tierPromoDialogState.value = null
        continueToService(serviceBox)
    }

    private fun continueToService(data: ServiceBox) {
        // Example: SERVICE with a null serviceType resolves to TAXI, and DELIVERY resolves to
        // DELIVERY. UNKNOWN throws IllegalStateException here, before the ordering repository is
        // touched.
        val service = when (data.action) {
            ServiceBoxAction.TAXI_PREORDER, ServiceBoxAction.TAXI_FOR_OTHER_PERSON,
            ServiceBoxAction.TAXI_MULTIPLE_STOPS, ServiceBoxAction.TAXI_TIER ->
                OverviewServiceType.TAXI

            ServiceBoxAction.SERVICE -> data.serviceType ?: OverviewServiceType.TAXI
            ServiceBoxAction.DELIVERY -> OverviewServiceType.DELIVERY
            ServiceBoxAction.UNKNOWN -> error("Unknown service box action")
        }
        // Reset runs with the resolved service before the action, stops and per-action fields are
        // written below.
        orderingParamsRepository.reset(service)
        orderingParamsRepository.serviceBoxAction = data.action
        // The pickup is whatever place is selected at this moment, or null, and the stop list
        // starts empty.
        orderingParamsRepository.stops = Stops(getPickup(), emptyList())
        when (data.action) {
            ServiceBoxAction.TAXI_PREORDER -> {
                orderingParamsRepository.preOrderAction = PreOrderAction.ShowDialog(false)
            }

            // The UNKNOWN branch is listed only to make the when exhaustive; the earlier mapping
            // has already thrown for it.
            ServiceBoxAction.TAXI_FOR_OTHER_PERSON, ServiceBoxAction.DELIVERY, ServiceBoxAction.UNKNOWN -> {}
            ServiceBoxAction.TAXI_MULTIPLE_STOPS -> {
                orderPlacesRepository.requestAwaitingPlaceholder()
            }

            ServiceBoxAction.TAXI_TIER -> {
                orderingParamsRepository.selectedTierId = data.tierId
            }

            // Only non-null fields are written, so a missing serviceType or tierId keeps whatever
            // value reset left.
            ServiceBoxAction.SERVICE -> {
                data.serviceType?.let {
                    orderingParamsRepository.serviceType = it
                }
                data.tierId?.let {
                    orderingParamsRepository.selectedTierId = it
                }
            }
        }
        // Example: with no selected place the route planner opens on StopId.A so a pickup can be
        // entered, and with a place it opens on StopId.B for the destination.
        val stopId = if (getPickup() == null) StopId.A else StopId.B
        orderNavigator.performNavigation(NavOp.GoToRoutePlanner(stopId))
    }

    @AssistedFactory
    interface Factory {
        /**
         * Either flow may be null: a null address flow means no pickup is known, and a null pin
         * flow falls back to a single last-known location.
         */
        fun create(
            addressFlow: Flow<LoadingOrData<AddressInfo>>?,
            pinLocationFlow: Flow<Location?>?,
            scope: CoroutineScope,
        ): ServicesWidgetContractImpl
    }
}
