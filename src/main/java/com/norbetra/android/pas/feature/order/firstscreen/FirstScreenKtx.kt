/*
 * Helpers for the first order screen: a distance check that tolerates missing locations, and a
 * conversion of an address-info stream into a hot state holding the latest usable place. The state
 * starts collecting at once in the given scope and begins as null.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import android.location.Location
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.route_planner.availability.AddressInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * A missing location on either side counts as far enough; e.g. points 100 m apart with meters =
 * 100 give true.
 */
internal fun Location?.isFurtherThan(location: Location?, meters: Int): Boolean =
    if (this != null && location != null) this.distanceTo(location) >= meters else true

/** Latest loaded place, or null when its region is not available. */
internal fun Flow<LoadingOrData<AddressInfo>>.placeStateFlow(scope: CoroutineScope): StateFlow<Place?> =
    this.filterIsInstance<LoadingOrData.Data<AddressInfo>>()
        .mapLatest {
            // Loading states are dropped above, so a reload keeps the previous place; an NA region
            // yields null.
            it.data.place.takeIf { _ ->
                it.data.availability != RegionInfoAvailability.NA
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, null)
