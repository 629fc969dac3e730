package com.norbetra.android.pas.named_places.map

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.ShortcutPlace
import com.norbetra.android.core.route_planner.StopLabel
import com.norbetra.android.core.route_planner.map.MapStopScreenState
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.pas.named_place.R
import com.norbetra.android.pas.named_places.NamedPlaceCandidate

/**
 * Maps a favorite/home/work [NamedPlaceCandidate] onto the stop-screen state.
 */
internal fun defaultValue(candidate: NamedPlaceCandidate, myLocationEnabled: Boolean): NamedPlaceMapState {
    // Each place type picks its icon, title prompt and confirm label; CUSTOM uses the heart icon
    // with the generic confirm text.
    val (iconRes, enterStringRes, confirmStringRes) = when (candidate.type) {
        NamedPlace.Type.HOME -> Triple(R.drawable.ic_home, R.string.enter_home_address, R.string.confirm_home_address)
        NamedPlace.Type.WORK -> Triple(R.drawable.ic_work, R.string.enter_work_address, R.string.confirm_work_address)
        NamedPlace.Type.CUSTOM -> Triple(R.drawable.ic_heart_fill, R.string.enter_favorite_address, R.string.confirm_address)
    }
    // With no stored position no camera position is set; otherwise the map opens at zoom 17 on it.
    val initialCameraPosition = candidate.position?.let { InitialCameraPosition(it.toLatLng(), 17f) }
    // Stop label and picker use the same icon resource, so the pin matches the place type.
    return NamedPlaceMapState(
        stopLabel = StopLabel.Icon(IconSource.Res(iconRes)),
        title = StringResource(enterStringRes),
        actionText = StringResource(confirmStringRes),
        availabilityUrl = "",
        placeState = candidate.toPlaceState(),
        pickerState = MapPickerContract.MapPickerState(
            type = MapPickerContract.Type.IconRes(iconRes),
            animationState = MapPickerContract.AnimationState.Moving,
        ),
        loading = false,
        initialCameraPosition = initialCameraPosition,
        myLocationEnabled = myLocationEnabled,
    )
}

/**
 * A known position becomes a Resolved place flagged as current location; without one the screen
 * starts Initial.
 */
internal fun NamedPlaceCandidate.toPlaceState(): MapStopScreenState.PlaceState {
    val defaultPosition = position
    if (defaultPosition != null) {
        return MapStopScreenState.PlaceState.Resolved(
            place = ShortcutPlace(
                locationAndAddress = defaultPosition.toLocationAndAddress(),
                icon = null,
                type = type,
            ),
            isCurrentLocation = true,
        )
    }
    return MapStopScreenState.PlaceState.Initial
}
