/*
 * Turns the repository's ride stream into menu bar items and routes clicks to the home navigator.
 * Each emitted list is filtered to rides whose status group is in progress or scheduled, and
 * toContract wraps each remaining ride in an anonymous item. The result is a StateFlow tied to
 * viewModelScope and started under the injected sharing policy. Apart from stops, item fields are
 * getters, so every read goes back to the ride, the resources and the formatter. Event consumption
 * is delegated to the analytics consumer.
 */
package com.norbetra.android.pas.base.components.rides_menu_bar

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.basepas.R
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.coroutines.SharingStartedProvider
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.pas.base.components.ride.RideTypeBadgeData
import com.norbetra.android.pas.base.components.rides_menu_bar.RidesMenuBarContract.ItemContract.Type
import com.norbetra.android.pas.base.order.HomeNavigator
import com.norbetra.android.pas.base.order.HomeNavigator.Screen
import com.norbetra.android.pas.base.rides.PasRideFormatter
import com.norbetra.android.pas.base.rides.RideFormattingType
import com.norbetra.android.pas.base.rides.RideType
import com.norbetra.android.pas.base.rides.UpcomingRidesRepository
import com.norbetra.android.pas.base.rides.rideType
import com.norbetra.android.pas_open_api.models.PasRide
import com.norbetra.android.pas_open_api.models.RideStatus
import com.norbetra.android.pas_open_api.models.RideStatusGroup
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class RidesMenuBarViewModel @Inject constructor(
  upcomingRidesRepository: UpcomingRidesRepository,
  private val context: Context,
  private val formatter: PasRideFormatter,
  private val navigator: HomeNavigator,
  sharingStarted: SharingStartedProvider,
) : ViewModel(), RidesMenuBarContract, EventConsumer by EventConsumer.analytics {

  /**
   * mapLatest drops an unfinished mapping when a newer list arrives, and collectors see an empty
   * list until the first mapped emission.
   */
  override val data: StateFlow<List<RidesMenuBarContract.ItemContract>> = upcomingRidesRepository
    .rides
    .mapLatest { rides ->
      rides
        .filter { it.statusGroup.oneOf(RideStatusGroup.IN_PROGRESS, RideStatusGroup.SCHEDULED) }
        .map(::toContract)
    }.stateIn(
      scope = viewModelScope,
      started = sharingStarted.whileSubscribedOrRetained,
      initialValue = emptyList(),
    )

  override fun onAddClick() = navigator(Screen.NewOrder)

  override fun onShowAllClick() = navigator(Screen.Rides)

  private fun toContract(ride: PasRide): RidesMenuBarContract.ItemContract =
    object : RidesMenuBarContract.ItemContract {
      // Computed once when the item is built, unlike the other properties, which are recomputed on
      // every read.
      override val stops: List<String> = ride.stops.map { it.position.listTitle }
      // Binding type locally evaluates the type getter once and lets the branches smart-cast. For
      // example, TaxiPreorder with a name gives the taxi label, a middle dot and that name, while
      // a null name gives the label alone.
      override val title get() = when (val type = type) {
        is Type.TaxiMy -> context.getString(R.string.taxi)
        is Type.TaxiPreorder -> buildString {
          append(context.getString(R.string.taxi))
          type.otherPersonName?.let { append(" \u00b7 $it") }
        }

        is Type.Taxi3rd -> buildString {
          append(context.getString(R.string.taxi))
          type.otherPersonName?.let {
            append(" \u00b7 $it")
          }
        }

        is Type.Delivery -> context.getString(R.string.kind_delivery)
      }
      override val subtitle: String
        get() = formatter.formatState(ride, RideFormattingType.MENU_BAR)
      // Null when the ride has no verification code; otherwise the code is inserted into the
      // formatted resource string.
      override val code: String? get() = ride.verificationCode?.let { context.getString(R.string.verification_code_x, it) }
      override val rideTypeBadgeData: RideTypeBadgeData
        get() = RideTypeBadgeData(
          rideType = ride.rideType(),
          personName = ride.otherPersonOrderInfo?.passengerName,
        )
      override val type: Type
        get() = when (ride.rideType()) {
          is RideType.Taxi -> {
            val otherPersonOrderInfo = ride.otherPersonOrderInfo
            val orderer = ride.orderer
            when {
              // This check runs first, so a scheduled or searching ride ordered for someone else
              // becomes TaxiPreorder rather than Taxi3rd.
              ride.status.oneOf(RideStatus.SCHEDULED, RideStatus.IN_SEARCHING) ->
                Type.TaxiPreorder(otherPersonOrderInfo?.passengerName)

              otherPersonOrderInfo != null -> Type.Taxi3rd(otherPersonOrderInfo.passengerName)
              // An orderer without other-person info still counts as third-party, just without a
              // name.
              orderer != null -> Type.Taxi3rd(null)
              else -> Type.TaxiMy
            }
          }

          is RideType.Delivery -> Type.Delivery
        }

      // TaxiMy items do nothing when tapped, because takeIf yields null and the navigation in also
      // is skipped. Every other type opens the ride's detail screen.
      override fun action() {
        type
          .takeIf { it !is Type.TaxiMy }
          ?.also { navigator(Screen.RideDetail(rideId = ride.rideId)) }
      }
    }
}
