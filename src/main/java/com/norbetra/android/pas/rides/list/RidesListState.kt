/*
 * Rides list screen state: current and scheduled rides in separate immutable lists plus a refresh
 * flag; defaults give an empty, idle state.
 */
package com.norbetra.android.pas.rides.list

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.RideListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class RidesListState(
    val current: ImmutableList<RideListItem> = persistentListOf(),
    val scheduled: ImmutableList<RideListItem> = persistentListOf(),
    val isRefreshing: Boolean = false,
) : MVIContent
