/*
 * Builds sample UiModels for screen previews. Each one copies a single native-screen base and
 * changes only the ride status, and each has an empty menu list. The status then picks which state
 * is shown.
 */
package com.nornera.app.norbetra.passenger.rides.delivery

import com.norbetra.android.pas_open_api.models.RideStatus

/**
 * Shared base state: both addresses filled in and the price shown, so the previews differ only in
 * status.
 */
private val baseNativeScreen = CourierDetailViewModel.UiModel.ScreenType.Native(
    status = RideStatus.IN_SEARCHING,
    addressFrom = "Sample Street 1, Sample City",
    addressTo = "Example Road 2. Example Town",
    withPrice = true
)

/**
 * Copying with IN_SEARCHING leaves the base unchanged, because the base already has that status.
 */
fun previewNativeScreen_InSearch(): CourierDetailViewModel.UiModel =
    CourierDetailViewModel.UiModel(
        menuItems = emptyList(),
        screenType = baseNativeScreen.copy(status = RideStatus.IN_SEARCHING)
    )

fun previewNativeScreen_DriverNotFound(): CourierDetailViewModel.UiModel =
    CourierDetailViewModel.UiModel(
        menuItems = emptyList(),
        screenType = baseNativeScreen.copy(status = RideStatus.DRIVER_NOT_FOUND)
    )

fun previewNativeScreen_Arrival(): CourierDetailViewModel.UiModel =
    CourierDetailViewModel.UiModel(
        menuItems = emptyList(),
        screenType = baseNativeScreen.copy(status = RideStatus.ARRIVAL)
    )

fun previewNativeScreen_Waiting(): CourierDetailViewModel.UiModel =
    CourierDetailViewModel.UiModel(
        menuItems = emptyList(),
        screenType = baseNativeScreen.copy(status = RideStatus.WAITING)
    )
