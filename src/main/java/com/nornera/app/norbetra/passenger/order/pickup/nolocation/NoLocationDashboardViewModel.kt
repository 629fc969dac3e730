/*
 * Runs the dashboard shown when no pickup location is available. On creation it either asks once
 * for location permission or shows the bottom sheet, and it refreshes favorite places in the
 * background. A permission result and the "allow location" button both lead to a location-settings
 * check: Enabled calls `callback.onPermissionGranted`, and Disabled either shows the sheet or asks
 * the UI for a settings dialog. One-off UI requests travel through `action`, and sheet visibility
 * through `bottomSheetVisible`. The host sets `callback`, which `onCleared` drops.
 */
package com.nornera.app.norbetra.passenger.order.pickup.nolocation

import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nornera.app.norbetra.common.util.IGNORE
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.passenger.Analytics
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.FavoritePlaces
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.base.location.LocationPermissionsHelper
import com.norbetra.android.core.SingleAction

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import javax.inject.Inject

class NoLocationDashboardViewModel @Inject constructor(
    favoritePlaces: FavoritePlaces,
    private val locationPermissionsHelper: LocationPermissionsHelper,
    private val analytics: Analytics,
    private val createOrderAnalytics: CreateOrderAnalytics,
    private val locationProvider: LocationProvider,
    showPermissionDialogHolder: ShowPermissionDialogHolder,
    private val orderingParams: OrderingParams,
    private val context: android.content.Context,
) : ViewModel() {

    /**
     * Every call goes through `?.`, so results that arrive while this is null are dropped.
     */
    var callback: Callback? = null

    private val disposables = CompositeDisposable()

    /**
     * Every event is sent from a coroutine in `viewModelScope`, so sending happens off the calling
     * frame.
     */
    private val _action = SingleAction<SingleEvent>()
    val action: Flow<SingleEvent> = _action.actions

    private val _bottomSheetVisible = MutableStateFlow(false)
    val bottomSheetVisible: StateFlow<Boolean> get() = _bottomSheetVisible

    init {
        // The holder is shared across the passenger graph scope, so only the first ViewModel there
        // asks for permission. Later instances show the sheet straight away. The flag is set
        // before sending, so a quick recreation doesn't ask twice.
        if (!showPermissionDialogHolder.locationPermissionDialogShowed) {
            showPermissionDialogHolder.locationPermissionDialogShowed = true
            viewModelScope.launch { _action.send(SingleEvent.RequestLocationPermission) }
        } else {
            _bottomSheetVisible.value = true
        }

        // `onErrorComplete` swallows failures, and the subscription lives in `disposables` until
        // `onCleared`.
        disposables += favoritePlaces.tryUpdateFavoritePlaces(null)
                .ignoreElement()
                .onErrorComplete()
                .subscribeBy(onError = IGNORE, onComplete = {})
    }

    fun resolvePermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        // On Android an empty result means the request was cancelled, so state stays unchanged.
        if (grantResults.isEmpty()) return

        // A denial counts only if the permission is in `requiredPermissions`. For example, if a
        // permission outside that list is denied and every required one is granted, the code takes
        // the allow path. The index lookup assumes `grantResults` is at least as long as
        // `permissions`.
        val deniedPermissions = permissions.filterIndexed { index: Int, permission: String ->
            grantResults[index] != PackageManager.PERMISSION_GRANTED
                    && locationPermissionsHelper.requiredPermissions.orEmpty().contains(permission)
        }

        if (deniedPermissions.isNotEmpty()) {
            analytics.event("onLocationPermissionAction", mapOf("action" to "deny"))
            _bottomSheetVisible.value = true
        } else {
            analytics.event("onLocationPermissionAction", mapOf("action" to "allow"))
            viewModelScope.launch {
                    // If `checkLocationSettings` throws, the coroutine ends silently. Results
                    // other than Enabled and Disabled also change nothing.
                    val result = runCatching { locationProvider.checkLocationSettings(context) }
                        .getOrElse { return@launch }
                    run {
                            if (result is LocationProvider.Result.Enabled) {
                                callback?.onPermissionGranted()
                            } else if (result is LocationProvider.Result.Disabled) {
                                _bottomSheetVisible.value = true
                            }
                    }
            }
        }
    }

    fun onAllowLocation(shouldShowRequestPermissionRationale: Boolean) {
        createOrderAnalytics.logDashboardTurnOnLocation()
        // Without permission, rationale true asks again in-app, while false sends the user to the
        // app settings instead.
        if (!locationPermissionsHelper.areGranted()) {
            if (shouldShowRequestPermissionRationale) {
                viewModelScope.launch { _action.send(SingleEvent.RequestLocationPermission) }
            } else {
                viewModelScope.launch { _action.send(SingleEvent.RequestPermissionsSettings) }
            }
        } else {
            viewModelScope.launch {
                val result = runCatching { locationProvider.checkLocationSettings(context) }
                    .getOrElse { return@launch }
                run {
                    if (result is LocationProvider.Result.Enabled) {
                        callback?.onPermissionGranted()
                    } else if (result is LocationProvider.Result.Disabled) {
                        // The exception from Disabled is handed to the UI, which decides how to
                        // show the settings dialog.
                        viewModelScope.launch {
                            _action.send(SingleEvent.ShowLocationSettingsDialog(result.exception))
                        }
                    }
                }
            }
        }
    }

    fun onEnterPickup() {
        createOrderAnalytics.logDashboardPickupEnter()
        callback?.onEnterPickup()
    }

    fun onOrderTypeChanged(orderType: OrderType) {
        // `orderingParams` is an injected shared object, so this change is seen by its other
        // holders.
        orderingParams.orderType = orderType
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the favorite-places refresh if it's still running.
        disposables.dispose()
        callback = null
    }

    interface Callback {
        fun onPermissionGranted()
        fun onEnterPickup()
    }

    sealed class SingleEvent {
        class ShowLocationSettingsDialog(val exception: Exception) : SingleEvent()
        object RequestLocationPermission : SingleEvent()
        object RequestPermissionsSettings : SingleEvent()
    }

    /**
     * Being single in the passenger scope keeps the flag across ViewModel recreations.
     */
    @SingleIn(PassengerGraphScope::class)
    class ShowPermissionDialogHolder @Inject constructor() {
        var locationPermissionDialogShowed = false
    }
}
