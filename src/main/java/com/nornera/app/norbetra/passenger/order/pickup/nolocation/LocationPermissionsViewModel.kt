/*
 * Runs a screen that asks for location permission and then checks the device's location settings
 * before a pickup point is chosen. On creation it either sends a permission-request event, if none
 * was sent yet in the holder's scope, or shows the bottom sheet. It also starts a favorite places
 * refresh whose errors are ignored. Permission results and "allow" taps lead to the host's
 * Callback, the bottom sheet, or further one-shot events that the UI must handle. The host sets
 * callback to receive grant and pickup notifications, and onCleared drops it.
 */
package com.nornera.app.norbetra.passenger.order.pickup.nolocation

import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.IGNORE
import com.nornera.app.norbetra.common.util.LocationPermissionsHelper
import com.nornera.app.norbetra.common.util.getValue
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.passenger.Analytics
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.FavoritePlaces
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.SingleAction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LocationPermissionsViewModel @Inject constructor(
    favoritePlaces: FavoritePlaces,
    private val locationPermissionsHelper: LocationPermissionsHelper,
    private val analytics: Analytics,
    private val createOrderAnalytics: CreateOrderAnalytics,
    private val locationProvider: LocationProvider,
    showPermissionDialogHolder: ShowPermissionDialogHolder,
    private val orderingParams: OrderingParams,
    private val context: android.content.Context,
) : ViewModel() {

    var callback: Callback? = null

    private val disposables = CompositeDisposable()

    /**
     * One-shot events for the UI: ask for permission again, open app permission settings, or show
     * the location settings dialog built from the given exception.
     */
    internal val _action = SingleAction<SingleEvent>()
    val action: Flow<SingleEvent> = _action.actions

    private val _bottomSheetVisible = MutableStateFlow(false)
    /**
     * Starts hidden and is set to true on repeat visits, on denial, or when location settings are
     * off; nothing here sets it back to false.
     */
    val bottomSheetVisible: StateFlow<Boolean> by _bottomSheetVisible

    init {
        // The permission dialog is requested only once per holder scope; afterwards the bottom sheet is shown
        if (!showPermissionDialogHolder.locationPermissionDialogShowed) {
            // The flag is set before the event is sent, so any later instance in the same scope
            // shows the sheet instead of asking again.
            showPermissionDialogHolder.locationPermissionDialogShowed = true
            viewModelScope.launch {
                _action.send(
                    SingleEvent.RequestLocationPermission
                )
            }
        } else {
            _bottomSheetVisible.value = true
        }

        // The refresh result is discarded and errors are turned into completion, so a failed
        // refresh never reaches the screen.
        disposables += favoritePlaces
            .tryUpdateFavoritePlaces(null)
            .ignoreElement()
            .onErrorComplete()
            .subscribeBy(
                onError = IGNORE,
                onComplete = { }
            )
    }

    fun resolvePermissionsResult(permissions: Array<out String>, grantResults: IntArray) {
        // An empty result, as Android reports for a cancelled request, leaves state unchanged.
        if (grantResults.isEmpty()) {
            return
        }

        // Pairs each permission with its result by index and keeps only denied ones that are
        // required. For example, [FINE_LOCATION granted, CAMERA denied] with CAMERA not required
        // gives an empty list, so the allow path runs.
        val notGranted = permissions.filterIndexed { index, _ ->
            grantResults[index] != PackageManager.PERMISSION_GRANTED
        }.filter { it in locationPermissionsHelper.requiredPermissions.orEmpty() }

        if (notGranted.isNotEmpty()) {
            analytics.event(
                "onLocationPermissionAction", mapOf(
                    "action" to "deny"
                )
            )

            _bottomSheetVisible.value = true
        } else {
            analytics.event(
                "onLocationPermissionAction", mapOf(
                    "action" to "allow"
                )
            )

            viewModelScope.launch {
                // If the settings check throws, the coroutine ends with no event and no UI change.
                val locationResult = runCatching { locationProvider.checkLocationSettings(context) }
                    .getOrElse { return@launch }
                run {
                        when (locationResult) {
                            LocationProvider.Result.Enabled -> callback?.onPermissionGranted()

                            is LocationProvider.Result.Disabled -> {
                                // After a fresh grant, disabled settings only show the sheet; the
                                // settings dialog is offered from onAllowLocation instead.
                                _bottomSheetVisible.value = true
                            }
                        }
                }
            }
        }
    }

    fun onAllowLocation(shouldShowRequestPermissionRationale: Boolean) {
        createOrderAnalytics.logDashboardTurnOnLocation()

        if (!locationPermissionsHelper.areGranted()) {
            viewModelScope.launch {
                _action.send(
                    when (shouldShowRequestPermissionRationale) {
                        true -> SingleEvent.RequestLocationPermission
                        false -> SingleEvent.RequestPermissionsSettings
                    }
                )
            }

            return
        }

        viewModelScope.launch {
            val locationResult = runCatching { locationProvider.checkLocationSettings(context) }
                .getOrElse { return@launch }
            run {
                    when (locationResult) {
                        // Invokes the host only if a callback is set; otherwise the result is
                        // dropped.
                        LocationProvider.Result.Enabled -> callback?.onPermissionGranted()

                        is LocationProvider.Result.Disabled ->
                            viewModelScope.launch {
                                _action.send(
                                    SingleEvent.ShowLocationSettingsDialog(
                                        locationResult.exception
                                    )
                                )
                            }
                    }
            }
        }
    }

    fun onEnterPickup() {
        createOrderAnalytics.logDashboardPickupEnter()
        // With no callback set, only the analytics event is recorded.
        callback?.onEnterPickup()
    }

    fun onOrderTypeChanged(orderType: OrderType) {
        // Writes straight into the shared OrderingParams, so other users of that object see the
        // change.
        orderingParams.orderType = orderType
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the favorite places refresh, and clearing callback keeps the host from
        // being held after the ViewModel ends.
        disposables.dispose()
        callback = null
    }

    sealed class SingleEvent {
        object RequestLocationPermission : SingleEvent()
        object RequestPermissionsSettings : SingleEvent()
        class ShowLocationSettingsDialog(val exception: Exception) : SingleEvent()
    }

    /**
     * Scoped to the passenger graph, so the shown flag outlives individual ViewModel instances
     * within that scope.
     */
    @SingleIn(PassengerGraphScope::class)
    class ShowPermissionDialogHolder @Inject constructor() {
        var locationPermissionDialogShowed = false
    }

    interface Callback {
        fun onPermissionGranted()
        fun onEnterPickup()
    }
}
