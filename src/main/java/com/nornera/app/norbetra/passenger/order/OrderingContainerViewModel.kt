/*
 * Runs the passenger ordering screens as a stack of ViewState values and picks the first screen
 * from location access, a pending shortcut, a pending deeplink, or places already held in
 * OrderingParams. Child screens call the public methods, which write pickup and destination into
 * the shared OrderingParams and push the next state, while _viewState mirrors the state just set
 * or the new top after onBack. Shortcut and deeplink starts run Rx chains that show Loading, read
 * the last location, then clear the stack and go to overview or pickup confirmation. Events from
 * CreateOrderEventBus can reset the flow, return to the start, or reopen place editing.
 */
package com.nornera.app.norbetra.passenger.order

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.entity.RegionInfo
import com.nornera.app.norbetra.common.util.IGNORE
import com.nornera.app.norbetra.common.util.toLatLng
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.passenger.deeplink.AddressResolver
import com.nornera.app.norbetra.passenger.deeplink.DeeplinkHandler
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesViewModel
import com.nornera.app.norbetra.passenger.order.models.AddressPlace
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.PickupPointPlace
import com.nornera.app.norbetra.passenger.order.models.Place
import com.nornera.app.norbetra.passenger.order.models.ShortcutPlace
import com.nornera.app.norbetra.passenger.order.pickup.nolocation.NoLocationDashboardViewModel
import com.nornera.app.norbetra.passenger.order.pickupplaces.findPolygon
import com.nornera.app.norbetra.passenger.order.shortcuts.ChooseShortcutViewModel
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutClient
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.app.FeatureFlagHelper
import com.nornera.app.norbetra.passenger.util.FunnelLogger
import com.norbetra.android.base.location.LocationPermissionsHelper
import com.norbetra.android.core.map.Coordinates
import com.norbetra.android.core.PermissionProvider
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.pas.feature.order.CreateOrderEventBus
import com.norbetra.android.pas.feature.order.data.PlaceType
import com.norbetra.android.pas.feature.order.data.Shortcut
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

class OrderingContainerViewModel @Inject constructor(
	private val orderingParams: OrderingParams,
	private val regionInfoClient: RegionInfoClient,
	private val shortcutIdHolder: ShortcutIdHolder,
	private val addressResolver: AddressResolver,
	private val shortcutClient: ShortcutClient,
	private val locationPermissionsHelper: LocationPermissionsHelper,
	private val deeplinkHandler: DeeplinkHandler,
	private val locationProvider: LocationProvider,
	private val funnelLogger: FunnelLogger,
	private val permissionProvider: PermissionProvider,
	private val createOrderEventBus: CreateOrderEventBus,
	featureFlagHelper: FeatureFlagHelper,
	private val context: android.content.Context,
) : ViewModel() {

	/**
	 * Emits each state passed to setViewState; after onBack it emits the new top of the stack, or
	 * null once the stack is empty.
	 */
	val viewState: LiveData<ViewState>
		get() = _viewState

	private val _viewState = MutableLiveData<ViewState>()
	private val _backStackState = MutableStateFlow<List<ViewState>>(emptyList())
	/**
	 * Reading and assigning go straight to the StateFlow value, so each reassignment of the list
	 * re-emits to backCallbackEnabled; the list is always replaced, never mutated.
	 */
	private var backstack by _backStackState::value

	// Back handling is only needed when there is a previous state to return to
	val backCallbackEnabled: Flow<Boolean> = _backStackState.map { it.size > 1 }

	private val disposables = CompositeDisposable()

	val useTaxiTiers: Boolean = featureFlagHelper.useTaxiTiers

	/**
	 * Handles the no-location screen, which can restart the flow or push the pickup list directly.
	 */
	val locationPermissionFragmentCallback = object : NoLocationDashboardViewModel.Callback {
		override fun onPermissionGranted() {
			// Signals a possible permission change before resetFlow runs init again, because init
			// rechecks the permission.
			permissionProvider.permissionMayChange.tryEmit(Unit)
			resetFlow()
		}

		override fun onEnterPickup() {
			setViewState(ViewState.ChoosePlaces(PlaceType.PICKUP, ChoosePlacesViewModel.Mode.LIST))
		}
	}

	init {
		// Chooses the first screen before the event collector below starts listening.
		init()
		viewModelScope.launch {
			createOrderEventBus.events.collect { event ->
				when (event) {
					CreateOrderEventBus.Event.ResetFlow -> resetFlow()
					CreateOrderEventBus.Event.GoBackToStart -> goBackToStart()
					CreateOrderEventBus.Event.EditPickup -> onChoosePickup()
					CreateOrderEventBus.Event.EditDestination -> onChooseDestination()
					else -> Unit
				}
			}
		}
	}

	private fun logViewState() {
		val lastViewState = backstack.lastOrNull()
		val backstackString = backstack.joinToString {
			it::class.java.simpleName
		}
		Log.d(
			"OrderingFlowNavigation",
			"New view state is ${lastViewState?.javaClass?.simpleName} and backstack is [$backstackString]"
		)
	}

	private fun init() {
		// Location settings are checked on the main dispatcher; errors go to IGNORE, and in that
		// case this method sets no view state.
		disposables += rxSingle(Dispatchers.Main) { locationProvider.checkLocationSettings(context) }
			.subscribeBy(
				onError = IGNORE,
				onSuccess = { locationResult ->
					val locationIsAvailable = locationResult == LocationProvider.Result.Enabled

					val shortcutId = shortcutIdHolder.value
					val deeplink = deeplinkHandler.deeplink
					val locationAccessNotGiven = !locationPermissionsHelper.areGranted() || !locationIsAvailable

					when {
						// Branch order sets the priority: missing access wins over a shortcut, a
						// shortcut wins over a deeplink, and only then are the stored places used.
						locationAccessNotGiven -> {
							setViewState(ViewState.LocationPermission)
						}
						shortcutId != null -> {
							handleShortcut(shortcutId)
						}
						deeplink != null -> {
							handleOrderDeeplink(deeplink)
						}
						// Both places already set leads to Overview, which rebuilds the stack
						// itself; a pickup alone opens the destination list.
						orderingParams.pickupPlace != null && orderingParams.destinationPlace != null -> {
							setViewState(ViewState.Overview)
						}
						orderingParams.pickupPlace != null -> {
							setViewState(ViewState.ChoosePlaces(PlaceType.DESTINATION, ChoosePlacesViewModel.Mode.LIST))
						}
						else -> {
							setViewState(ViewState.Dash)
						}
					}
				},
			)
	}

	private fun setViewState(viewState: ViewState) {
		Log.d("OrderingFlowNavigation", "Setting view state to ${viewState.javaClass.simpleName}")
		// Overview replaces the whole stack with three entries, so back from it goes to the
		// destination list, then to Dash or LocationPermission; any other state is appended, even
		// if it equals the top.
		backstack = when (viewState) {
			ViewState.Overview -> {
				listOf(
					if (!locationPermissionsHelper.areGranted()) ViewState.LocationPermission else ViewState.Dash,
					ViewState.ChoosePlaces(PlaceType.DESTINATION, ChoosePlacesViewModel.Mode.LIST),
					ViewState.Overview
				)
			}
			else -> {
				backstack + viewState
			}
		}
		logViewState()
		_viewState.value = viewState
	}

	fun onBack() {
		// dropLast on an empty stack leaves it empty, and viewState then becomes null.
		backstack = backstack.dropLast(1)
		_viewState.value = backstack.lastOrNull()
		logViewState()
	}

	fun onChooseDestination() {
		setViewState(ViewState.ChoosePlaces(PlaceType.DESTINATION, ChoosePlacesViewModel.Mode.LIST))
	}

	fun onChoosePickup() {
		setViewState(ViewState.ChoosePlaces(PlaceType.PICKUP, ChoosePlacesViewModel.Mode.MAP))
	}

	/**
	 * The pickup is always stored, but the screen only moves on from Dash (to the destination
	 * list) or ConfirmPickup (to Overview).
	 */
	fun onPickupConfirmed(pickup: Place) {
		orderingParams.pickupPlace = pickup
		val vs = viewState.value
		when (vs) {
			is ViewState.Dash -> {
				setViewState(ViewState.ChoosePlaces(PlaceType.DESTINATION, ChoosePlacesViewModel.Mode.LIST))
			}
			is ViewState.ConfirmPickup -> {
				setViewState(ViewState.Overview)
			}
			else -> {}
		}
	}

	fun onPickupEdit(pickup: Place?) {
		// A null pickup keeps the stored pickup and only opens the pickup list.
		if (pickup != null) {
			orderingParams.pickupPlace = pickup
		}
		setViewState(ViewState.ChoosePlaces(PlaceType.PICKUP, ChoosePlacesViewModel.Mode.LIST))
	}

	fun onPlacesConfirmed(places: List<Pair<PlaceType, Place>>) {
		// If two pairs share a type, the later one wins.
		places.forEach { (type, place) ->
			when (type) {
				PlaceType.PICKUP -> orderingParams.pickupPlace = place
				PlaceType.DESTINATION -> orderingParams.destinationPlace = place
			}
		}
		goToOverview()
	}

	fun onShortcutAdded(shortcutPlace: ShortcutPlace) {
		orderingParams.destinationPlace = shortcutPlace
		setViewState(ViewState.Overview)
	}

	fun resetFlow() {
		// Clears the stored places and the stack before init, so the start is chosen as on a fresh
		// launch.
		orderingParams.reset()
		backstack = emptyList()
		init()
	}

	internal fun goBackToStart() {
		// Needs a non-empty stack; the first entry becomes the only one left.
		val startViewState = backstack[0]

		backstack = emptyList()

		setViewState(startViewState)
	}

	override fun onCleared() {
		super.onCleared()
		disposables.dispose()
	}

	private fun goToOverview() {
		// Without a pickup, nothing changes on screen.
		val pickup = orderingParams.pickupPlace ?: return
		if (showConfirmPickup(pickup)) {
			// canGoBack is false when the stack was just cleared, as after a shortcut or deeplink
			// start.
			setViewState(ViewState.ConfirmPickup(backstack.isNotEmpty()))
		} else {
			setViewState(ViewState.Overview)
		}
	}

	private fun showConfirmPickup(place: Place): Boolean {
		val regionInfo = regionInfoClient.getRegionInfo()
		// A region with availability NA always asks the user to confirm the pickup.
		if (regionInfo?.availability == RegionInfo.Availability.NA) {
			return true
		}

		// A pickup point never needs confirmation; any other place needs it only when it falls
		// inside a pickup-place polygon of the region.
		return if (place is PickupPointPlace) {
			false
		} else {
			isPickupInPickupPlace(place.locationAndAddress.toCoordinates())
		}
	}

	private fun isPickupInPickupPlace(coordinates: Coordinates): Boolean {
		// With no region info or no pickup places there is nothing to match, so no confirmation is
		// asked.
		val regionInfo = regionInfoClient.getRegionInfo() ?: return false
		val pickupPlaces = regionInfo.pickUpPlaces?.toList() ?: return false

		return pickupPlaces.findPolygon(coordinates) != null
	}

	private fun handleShortcut(shortcutId: String) {
		// Clears the holder first so that a later resetFlow does not handle the same shortcut
		// again.
		shortcutIdHolder.update(null)

		val type = Shortcut.Type.fromString(shortcutId)
		if (type == Shortcut.Type.CUSTOM) {
			setViewState(ViewState.Dash)
			return
		}

		// Takes the first stored shortcut of the same type; none found falls back to Dash.
		val shortcut = shortcutClient.shortcuts.filter { type == it.type }.getOrNull(0)

		if (shortcut == null) {
			setViewState(ViewState.Dash)
			return
		}

		// rxMaybe completes empty when the location is null, and toSingle then fails, which leads
		// to the Dash fallback below.
		val map = rxMaybe { locationProvider.getLastLocation() }.toSingle()
			.flatMap { location ->
				funnelLogger.logLaunchCoordinates(location)
				// Waits for both the region refresh and the address lookup; only the address is
				// used on success, as the new pickup.
				Single.zip(
					regionInfoClient.refreshRegionInfo(location.toLatLng()),
					addressResolver.resolveAddressRx(location.latitude, location.longitude)
						.toSingle()
				) { regionInfo: RegionInfo, currentPlace: LocationAndAddress -> regionInfo to currentPlace }
			}
			.doOnSubscribe { setViewState(ViewState.Loading) }

		// On error, Loading is removed before Dash is pushed so back does not return to it; on
		// success with an address, the stack is cleared, e.g. to [Overview] rebuilt as three
		// entries or [ConfirmPickup(false)].
		disposables += map
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(
				onError = {
					backstack = backstack - ViewState.Loading
					setViewState(ViewState.Dash)
				},
				onSuccess = { (_, currentAddress) ->
					orderingParams.pickupPlace = AddressPlace(currentAddress)

					val address = shortcut.address
					if (address == null) {
						setViewState(ViewState.Dash)
						// Dash is pushed first so back from the shortcut chooser returns to it.
						setViewState(ViewState.ChooseShortcut(ChooseShortcutViewModel.Mode.LIST, shortcut))
						return@subscribeBy
					}

					orderingParams.destinationPlace = ShortcutPlace(address, shortcut.type)
					backstack = emptyList()
					goToOverview()
				}
			)
	}

	private fun handleOrderDeeplink(link: DeeplinkHandler.DeeplinkData) {
		// Clears the stored deeplink so a later init does not handle it again.
		deeplinkHandler.deeplink = null

		// The location is only logged, but a missing location fails the chain before the deeplink
		// is handled.
		val completable = rxMaybe { locationProvider.getLastLocation() }.toSingle()
			.doAfterSuccess { location -> funnelLogger.logLaunchCoordinates(location) }
			.ignoreElement()
			.andThen(deeplinkHandler.handleOrderDeeplink(link))
			.doOnSubscribe { setViewState(ViewState.Loading) }

		disposables += completable
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(
				onError = {
					backstack = backstack - ViewState.Loading
					setViewState(ViewState.Dash)
				},
				onComplete = {
					backstack = emptyList()
					goToOverview()
				}
			)
	}

	/**
	 * Object states compare by identity and data-class states by value, which is how backstack -
	 * ViewState.Loading finds the entry to drop.
	 */
	sealed class ViewState {
		object LocationPermission : ViewState()
		object Loading : ViewState()
		object Dash : ViewState()
		data class ChoosePlaces(val placeType: PlaceType, val mode: ChoosePlacesViewModel.Mode) : ViewState()
		data class ConfirmPickup(val canGoBack: Boolean) : ViewState()
		data class ChooseShortcut(
			val mode: ChooseShortcutViewModel.Mode,
			val shortcut: Shortcut
		) : ViewState()

		object Overview : ViewState()
	}
}
