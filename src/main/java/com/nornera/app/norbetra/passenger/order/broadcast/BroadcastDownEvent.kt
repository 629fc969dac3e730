/*
 * The ways a broadcast can end: user cancel, send failure with an optional reason, auction cancel,
 * or auction timeout.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

sealed class BroadcastDownEvent {

  object SendingCanceledByUser : BroadcastDownEvent()
  class SendingFailed(val reason: CreateOrderFailedReason? = null) : BroadcastDownEvent()
  class AuctionCanceled(val orderId: String, val hasValidOffer: Boolean) : BroadcastDownEvent()
  object AuctionTimeOuted : BroadcastDownEvent()
}
