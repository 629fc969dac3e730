/*
 * Turns incoming push message payloads into side effects: resetting passenger state, refreshing
 * promo-code claims or payer profiles, posting ride alerts and dismissing notifications. The
 * single entry point, invoke, branches on the runtime type of the message and ignores types it
 * does not recognize. Every reload is launched on the injected scope with the IO dispatcher and
 * wrapped in runCatching, so invoke returns without waiting and a failed reload is silently
 * dropped.
 */
package com.nornera.app.norbetra.passenger.server

import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.ride.cancel.RideAlertsHolder
import com.norbetra.android.open_api.generated.models.EmployeeRemainingLimitChangedMsg
import com.norbetra.android.open_api.generated.models.MultiPickupDeliveryRideCancelledByDriverMsgContent
import com.norbetra.android.open_api.generated.models.PasPreOrderFailureMsgContent
import com.norbetra.android.open_api.generated.models.PasTrackingMsg
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCreatedMsgContent
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Inject
class HandlePushSideEffectsUseCase(
  private val pasNotificator: PasNotificator,
  private val rideAlertsHolder: RideAlertsHolder,
  private val payerProfilesRepository: PayerProfilesRepository,
  private val passengerStateRepository: PassengerStateRepository,
  private val promoCodeClaimsRepository: PromoCodeClaimsRepository,
  private val handleTaxiRideCancelledMsg: HandleTaxiRideCancelledMsg,
  private val coroutineScope: CoroutineScope,
) {
  /**
   * The parameter is Any so callers can pass any decoded payload; the first matching type branch
   * wins, and no branch returns a value.
   */
  operator fun invoke(message: Any) {
    when (message) {
      is TaxiRideCreatedMsgContent -> {
        // Only pre-orders reset passenger state, while every created ride triggers a claims
        // refresh.
        if (message.preOrder) {
          passengerStateRepository.reset()
        }
        updatePromoCodeClaims()
      }

      is PasPreOrderFailureMsgContent -> {
        // The whole failure message is handed to the alert holder unchanged.
        rideAlertsHolder.update(
          RideAlertsHolder.AlertData.PreOrderFailedData(
            message,
          ),
        )
      }

      is TaxiRideCancelledMsgContent -> handleTaxiRideCancelledMsg(message)

      is PasTrackingMsg -> message.modal?.let { modal ->
        rideAlertsHolder
          .update(
            RideAlertsHolder.AlertData.TaxiOtherPersonRideCancelled(
              orderUnitPublicId = message.orderUnitPublicId,
              modal = modal,
              actionType = message.actionType,
            ),
          )
      }

      is MultiPickupDeliveryRideCancelledByDriverMsgContent ->
        rideAlertsHolder.update(RideAlertsHolder.AlertData.DeliveryRideCancelled(message))

      is RideStatusChangedMsgContent -> handleRideStatusChanged(message)
      is EmployeeRemainingLimitChangedMsg -> coroutineScope.launch(Dispatchers.IO) {
        // An exception from load is caught and discarded, so it neither cancels the shared scope
        // nor reaches the caller.
        runCatching {
          payerProfilesRepository.load()
        }
      }

      else -> Unit
    }
  }

  private fun handleRideStatusChanged(message: RideStatusChangedMsgContent) {
    if (message.status == RideStatus.FINISHED) {
      // Each notification whose extras carry this ride id under the waiting-tip key is removed; a
      // notification without extras yields null and cannot match a non-null ride id.
      pasNotificator.cancelByPredicate {
        it.extras?.getString("WAITING_TIP_RIDE_ID_KEY") ==
          message.rideId
      }
    }
    // Cancelled rides refresh claims just as created rides do.
    if (message.status == RideStatus.CANCELLED) {
      updatePromoCodeClaims()
    }
  }

  private fun updatePromoCodeClaims() {
    // The launch is fire-and-forget; nothing tracks or awaits the job.
    coroutineScope.launch(Dispatchers.IO) {
      runCatching {
        promoCodeClaimsRepository.loadAll(null)
      }
    }
  }
}
