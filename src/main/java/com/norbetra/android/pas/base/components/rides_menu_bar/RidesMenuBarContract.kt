/*
 * Defines what a rides menu bar exposes: a StateFlow of items to render, plus handlers for the add
 * and show-all clicks. Each item bundles its display texts, a badge, stop titles and a type, and
 * carries its own tap action.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.pas.base.components.ride.RideTypeBadgeData
import kotlinx.coroutines.flow.StateFlow

interface RidesMenuBarContract : EventConsumer {

  val data: StateFlow<List<ItemContract>>

  fun onAddClick()
  fun onShowAllClick()

  interface ItemContract {
    val type: Type
    val title: String
    val code: String?
    val subtitle: String
    val rideTypeBadgeData: RideTypeBadgeData
    val stops: List<String>

    fun action()

    // Taxi3rd and TaxiPreorder carry an optional person name, while TaxiMy and Delivery carry no
    // data.
    sealed interface Type {
      object TaxiMy : Type
      data class Taxi3rd(val otherPersonName: String?) : Type
      data class TaxiPreorder(val otherPersonName: String?) : Type
      object Delivery : Type
    }
  }
}
