/*
 * Holds an immutable snapshot of the rides screen, with past rides paged separately; the defaults
 * give a hidden banner, empty ride lists and no refresh in progress.
 */
package com.nornera.app.norbetra.passenger.rides

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.RideListItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class RidesListState(
  val showOrderAgainBanner: Boolean = false,
  val current: ImmutableList<RideListItem> = persistentListOf(),
  val scheduled: ImmutableList<RideListItem> = persistentListOf(),
  val isRefreshing: Boolean = false,
) : MVIContent
