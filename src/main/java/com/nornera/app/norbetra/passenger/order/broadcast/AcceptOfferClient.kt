/*
 * Sends the passenger's choice of a driver offer to the ordering API on the IO dispatcher, then
 * logs analytics events once the call succeeds. Both methods turn an HTTP 409 response into
 * DriverNotFoundException. selectOffer drops other HTTP errors, while the deprecated acceptOffer
 * rethrows them. On success, acceptOffer also stores the returned ride in AndPassengerState.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.api.taxi.value.Money
import com.nornera.api2.taxi.OrderingApi
import com.nornera.app.norbetra.common.server.v3.HttpException
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.utils.DispatcherProvider
import com.nornera.app.norbetra.common.util.await
import com.nornera.app.norbetra.passenger.Analytics
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Accepts offers from drivers on behalf of passenger.
 */
@SingleIn(PassengerGraphScope::class)
class AcceptOfferClient @Inject constructor(
  private val orderingApi: OrderingApi,
  private val serverCallbackService: ServerCallbackService,
  private val andPassengerState: AndPassengerState,
  private val analytics: Analytics,
  private val dispatcherProvider: DispatcherProvider
) {

  /**
   * Thrown in place of the HttpException on a 409, so callers can tell a missing driver apart from
   * other failures.
   */
  class DriverNotFoundException : Throwable()

  /**
   * No price is known here, so logOfferSelected sends its event with an empty parameter map.
   */
  suspend fun selectOffer(offerId: String) {
    withContext(dispatcherProvider.io) {
      try {
        orderingApi.selectOffer(offerId).await(serverCallbackService, {
          it.code() == 409 // HTTP 409 Conflict: driver doesn't exist.
        })

        analytics.trackRideStateChange()
        analytics.logOfferSelected()
      } catch (e: HttpException) {
        // Any other HTTP error is ignored here.
        if (e.response?.code() == 409) {
          throw DriverNotFoundException()
        }
      }
    }
  }

  @Deprecated("")
  suspend fun acceptOffer(orderId: String, offerId: String) {
    withContext(dispatcherProvider.io) {
        try {
          val result = orderingApi.offerAccept(orderId, offerId).await(serverCallbackService, {
            it.code() == 409 // HTTP 409 Conflict: driver doesn't exist.
          })

          // Runs only after await returns normally, so a failed call leaves the current ride
          // unchanged.
          andPassengerState.setCurrentRide(result)

          analytics.trackRideStateChange()
          analytics.logOfferSelected(result.estimatedPrice)
        } catch (e: HttpException) {
          if (e.response?.code() == 409) {
            throw DriverNotFoundException()
          }

          // Non-409 HTTP errors propagate unchanged.
          throw e
        }
    }
  }
}

// The analytics events of an offer choice; Analytics (AbstractAnalytics) has no such members now.
private fun Analytics.trackRideStateChange() = event("rideStateChanged")

/**
 * A non-null price adds its amount as a Float string and its currency, e.g. amount 12.5 gives
 * ridePriceAmount "12.5".
 */
private fun Analytics.logOfferSelected(price: Money? = null) = event(
    "onBroadcastScreenOfferSelected",
    price?.let { mapOf("ridePriceAmount" to "${it.amount.toFloat()}", "ridePriceCcy" to it.ccy) } ?: emptyMap()
)
