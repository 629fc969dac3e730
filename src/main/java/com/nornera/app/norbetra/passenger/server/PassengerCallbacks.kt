/*
 * Receives server push messages, logs them, and routes each by its runtime type to handlers that
 * update the current order and ride in AndPassengerState, drive PassengerStateMachine, post bus
 * events and show system notifications. When the state machine is started, a message first passes
 * a duplicate check and a staleness check, is then dispatched, and is finally re-emitted on
 * messagesBus. When it is not started, only notification-bearing types are acted on, without those
 * checks, and everything else is dropped. Taximeter and driver position pushes are coalesced
 * through one Handler using two reusable runnables that hold the latest message.
 */
package com.nornera.app.norbetra.passenger.server

import android.os.Handler
import android.widget.Toast

import com.nornera.api.taxi.entity.Ride
import com.nornera.api.taxi.push.AssistedOfferAcceptedMsg
import com.nornera.api.taxi.push.AssistedOrderMsg
import com.nornera.api.taxi.push.MyPositionMsg
import com.nornera.api.taxi.push.Notification
import com.nornera.api.taxi.push.OfferDownMsg
import com.nornera.api.taxi.push.OfferMsg
import com.nornera.api.taxi.push.OrderDownMsg
import com.nornera.api.taxi.push.OrderingStateMsg
import com.nornera.api.taxi.push.PreOrderCancelledMsg
import com.nornera.api.taxi.push.PreOrderFailedMsg
import com.nornera.api.taxi.push.PreOrderOfferAcceptedMsg
import com.nornera.api.taxi.push.PreOrderProcessingMsg
import com.nornera.api.taxi.push.PushMsg
import com.nornera.api.taxi.push.RideArrivalStartMsg
import com.nornera.api.taxi.push.RouteFinishedMsg
import com.nornera.api.taxi.push.StartRouteMsg
import com.nornera.api.taxi.push.TaxameterMsg
import com.nornera.api.taxi.push.TaxiAtPickupMsg
import com.nornera.api.taxi.value.PassengerState
import com.nornera.api.taxi.value.Payment
import com.nornera.api.taxi.value.TaxameterInfo
import com.nornera.api2.taxi.OrderingApi
import com.norbetra.android.core.app.App
import com.nornera.app.norbetra.common.event.DrivenDistanceChangedEvent
import com.nornera.app.norbetra.common.event.InternetAvailableEvent
import com.nornera.app.norbetra.common.model.AndRide
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.await
import com.norbetra.android.core.utils.DispatcherProvider
import com.norbetra.android.core.logger.IncomingMessageLogger
import com.norbetra.android.core.persistence.preferences.Preferencer
import com.norbetra.android.core.ToastService
import com.nornera.app.norbetra.common.util.launchHttp
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.event.DriverPositionUpdateEvent
import com.nornera.app.norbetra.passenger.event.OrderStateChangedEvent
import com.nornera.app.norbetra.passenger.event.PreorderStateChangedEvent
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.notifications.ChannelType
import com.nornera.app.norbetra.passenger.notifications.PassengerNotificator
import com.nornera.app.norbetra.passenger.order.broadcast.BroadcastService
import com.nornera.app.norbetra.passenger.order.broadcast.OffersService
import com.nornera.app.norbetra.passenger.order.overview.OrderingHintHolder
import com.nornera.app.norbetra.passenger.ride.RideCancelledStateHolder
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.nornera.app.norbetra.passenger.util.NotificationState
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.basepas.events.RidePaymentUpdatedEvent
import com.norbetra.android.core.analytics.Crashlytics
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.open_api.generated.models.AuctionStateUpdatedMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferMsgContent
import com.norbetra.android.open_api.generated.models.PasCar
import com.norbetra.android.open_api.generated.models.PasOffer
import com.norbetra.android.open_api.generated.models.PasOfferTaxiInfo
import com.norbetra.android.open_api.generated.models.TaxiOffer
import com.norbetra.api.client.PasNotificationApi
import com.norbetra.api.model.notification.PasDeliveryRecipientTrackingMsg
import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasNotificationOnlyMsg
import com.norbetra.api.model.notification.PasPushMsg
import com.norbetra.api.model.push.AuctionTimedOutMsg
import com.norbetra.api.model.push.CourierAuctionTimedOutMsg
import com.norbetra.api.model.push.CourierRideCancelledMsg
import com.norbetra.api.model.push.CourierRideCreatedMsg
import com.norbetra.api.model.push.PasOfferDownMsg
import com.norbetra.api.model.push.PasOrderingHintMsg
import com.norbetra.api.model.push.PasPaymentAuthorizationFailureMsg
import com.norbetra.api.model.push.PasPreOrderFailureMsg
import com.norbetra.api.model.push.PasPreOrderProcessingMsg
import com.norbetra.api.model.push.PasPreOrderRideCreatedMsg
import com.norbetra.api.model.push.PasRideCreatedMsg
import com.norbetra.api.model.push.PasTaxiRideCancelledMsg
import com.squareup.otto.Bus

import java.util.UUID
import kotlin.time.toJavaDuration
import kotlin.time.toJavaInstant

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Apart from the two nested runnables, callers see only onMessage, which every push enters
 * through, and messagesBus, which re-publishes what was processed.
 */
@PassengerScope
class PassengerCallbacks
@Inject
constructor(
  private val passengerState: AndPassengerState,
  private val orderingApi: OrderingApi,
  private val passenger: Passenger,
  private val passengerStateMachine: PassengerStateMachine,
  private val analytics: Analytics,
  private val pasConfigClient: PasConfigClient,
  private val passengerNotificator: PassengerNotificator,
  private val bus: Bus,
  private val preferencer: Preferencer,
  private val callbacksPersistentQueue: CallbacksPersistentQueue,
  private val eventsClient: EventsClient,
  private val serverCallbackService: ServerCallbackService,
  private val incomingMessageLogger: IncomingMessageLogger,
  private val passengerIncomingMessageLogger: com.nornera.app.norbetra.passenger.push.IncomingMessageLogger,
  private val handler: Handler,
  private val clientApp: ClientApp,
  private val pasNotificationApi: PasNotificationApi,
  private val notificationState: NotificationState,
  private val dispatchers: DispatcherProvider,
  private val offersService: OffersService,
  private val broadcastService: BroadcastService,
  private val orderingHintHolder: OrderingHintHolder,
  private val eventBus: EventBus,
  private val rideCancelledStateHolder: RideCancelledStateHolder,
  private val toastService: ToastService
) {

  // A single shared instance, so handler.removeCallbacks can cancel a pending post of it before
  // the latest taximeter data is stored and the runnable is posted again.
  private val taximeterUpdateRunnable =
    TaximeterUpdateRunnable(passengerState)

  // tryEmit on this flow never fails: with one extra buffer slot and DROP_OLDEST, a slow collector
  // loses the older unread message instead. There is no replay, so a message emitted while nobody
  // collects is discarded.
  private val _messagesBus = MutableSharedFlow<Any>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  // Read-only view for collectors. It carries only messages handled while the state machine runs,
  // each emitted after its handler, including types the dispatch has no branch for.
  val messagesBus: SharedFlow<Any> = _messagesBus.asSharedFlow()

  // Shared for the same reason as taximeterUpdateRunnable: each new position push cancels and
  // reposts this one instance.
  private val driverPositionUpdateRunnable =
    DriverPositionUpdateRunnable(passengerState)

  // The duplicate check runs first and also records the push id, so an outdated message is still
  // remembered, and a redelivery of it is later reported as a duplicate.
  private fun shouldProcessMsg(msg: Any): Boolean {
    // Log context; pushId is added only when the message type carries an id.
    val context = mutableMapOf<String, String>()
    getMessageId(msg)?.also {
      context["pushId"] = it
    }
    if (isMessageDuplicit(msg)) {
      context["reason"] = "msg_is_duplicate"
      // Duplicates are logged at warn level, outdated messages at info level.
      Logger.warn("dumpingMsg", context)
      return false
    }
    if (isMessageOutdated(msg)) {
      context["reason"] = "msg_is_outdated"
      Logger.info("dumpingMsg", context)
      return false
    }
    return true
  }

  // Entry point for every channel.
  fun onMessage(
    message: Any?,
    channel: String
  ) {
    // Posted before the null check, so even a null message produces an InternetAvailableEvent.
    bus.post(InternetAvailableEvent())
    if (message == null) {
      // A null message is logged with its channel and not processed further.
      Logger.warn("Received message null") { "Channel:$channel\"" }
      return
    }

    // Logging happens before any duplicate or staleness filtering, so dropped messages are still
    // logged.
    logIncomingMessage(channel, message)
    processMessage(message)
  }

  // PasPushMsg goes to the passenger-specific logger. Other messages are logged only if they are
  // the open_api stable PushMsg, which differs from the taxi PushMsg used elsewhere in this class;
  // anything else is not logged.
  private fun logIncomingMessage(
    channel: String,
    msg: Any
  ) {
    when (msg) {
      is PasPushMsg -> {
        passengerIncomingMessageLogger.logIncomingMessage(msg, channel)
      }
      else -> {
        (msg as? com.norbetra.android.open_api.stable.PushMsg)?.let { incomingMessageLogger.logIncomingMessage(it, channel) }
      }
    }
  }

  // Chooses the full handling path or the notification-only path depending on whether the client
  // state machine has started.
  private fun processMessage(msg: Any?) {
    val msg = msg ?: run {
      Logger.warn("dumpingMsg", mapOf("reason" to "msg=null"))
      return
    }

    if (clientApp.isStateMachineStarted) {
      handleRunningAppMessage(msg)
    } else {
      handleStoppedAppMessage(msg)
    }
  }

  // Filters and then dispatches by type; a message of an unlisted type gets no handler but still
  // reaches _messagesBus.
  private fun handleRunningAppMessage(message: Any) {
    if (!shouldProcessMsg(message)) return

    when (message) {
      is OfferMsg -> {
        handleOfferMsg(message)
      }
      is OrderDownMsg -> {
        handleOrderDownMsg(message)
      }
      is OrderingStateMsg -> {
        handleOrderingStateInfo(message)
      }
      is MyPositionMsg -> {
        handleDriverPositionUpdate(message)
      }
      is TaxameterMsg -> {
        handleTaxameterChange(message)
      }
      is OfferDownMsg -> {
        handleOfferDown(message)
      }
      is TaxiAtPickupMsg -> {
        handleTaxiAtPickupPush(message)
      }
      is StartRouteMsg -> {
        handleStartRoutePush(message)
      }
      is RouteFinishedMsg -> {
        handleRouteFinishedPush(message)
      }
      is RideArrivalStartMsg -> {
        handleRideArrivalPush(message)
      }
      is AssistedOrderMsg -> {
        // An assisted order replaces local state with a fresh passenger state fetched from the
        // server.
        reloadPassengerState()
      }
      is AssistedOfferAcceptedMsg -> {
        // An accepted assisted offer restarts the state machine instead of editing state in place.
        passengerStateMachine.restart()
      }
      is PreOrderOfferAcceptedMsg, is PasPreOrderRideCreatedMsg -> {
        handlePreOrderRideCreated()
      }
      is PreOrderProcessingMsg, is PasPreOrderProcessingMsg -> {
        handlePreorderStateChanged()
      }
      is PreOrderFailedMsg -> {
        showNotification(message.notification)
        handlePreorderStateChanged()
      }
      is PasPreOrderFailureMsg -> {
        showNotification(message.notification)
        handlePreorderStateChanged()
      }
      is PreOrderCancelledMsg -> {
        showPreorderCancelledNotification(message)
        handlePreorderStateChanged()
      }
      is PasDeliveryRecipientTrackingMsg -> {
        handleDeliveryRecipientTrackMsg(message)
      }
      is PasNotificationOnlyMsg -> {
        handleNotificationOnlyMsg(message)
      }
      is AuctionStateUpdatedMsgContent -> {
        handleAuctionStateUpdatedMsg(message)
      }
      is AuctionTimedOutMsg -> {
        handleAuctionTimedOutMsg(message)
      }
      is PasOfferMsgContent -> {
        handlePasOfferMsg(message)
      }
      is PasOfferDownMsg -> {
        handlePasOfferDownMsg(message)
      }
      is PasRideCreatedMsg -> {
        handlePasRideCreatedMsg(message)
      }
      is PasOrderingHintMsg -> {
        orderingHintHolder.setHintMessage(message)
      }
      is CourierRideCreatedMsg -> {
        handleCourierRideCreatedMsg(message)
      }
      is CourierRideCancelledMsg -> {
        handleCourierRideCancelledMsg(message)
      }
      is CourierAuctionTimedOutMsg -> {
        handleCourierAuctionTimedOutMsg(message)
      }
      is PasTaxiRideCancelledMsg -> {
        handlePasTaxiRideCancelledMsg(message)
      }
      is PasPaymentAuthorizationFailureMsg -> {
        handlePasPaymentAuthorizationFailureMsg(message)
      }
    }

    // Emitted only after the matching handler has run, so collectors see state already updated.
    _messagesBus.tryEmit(message)
  }

  private fun handlePreorderStateChanged() {
    bus.post(PreorderStateChangedEvent())
  }

  // No duplicate or outdated filtering and no state changes here; only notifications are shown,
  // and the courier and delivery types share their handlers with the running path.
  private fun handleStoppedAppMessage(message: Any) {
    when (message) {
      is AssistedOfferAcceptedMsg -> {
        showNotification(
          note = message.notification,
          phoneNumber = message.driverPhoneNumber
        )
      }
      is TaxiAtPickupMsg -> {
        showNotification(
          note = message.notification,
          phoneNumber = message.driverPhoneNumber
        )
      }
      is PasTaxiRideCancelledMsg -> {
        // Unlike the running path, the notification is shown without checking the ride id, the
        // state machine state or whether the app is in the foreground.
        showRideCancelledNotification(message.notification, message.toRideCancelledData())
      }
      is PreOrderOfferAcceptedMsg -> {
        showNotification(
          note = message.notification,
          phoneNumber = message.driverPhoneNumber
        )
      }
      is PasPreOrderRideCreatedMsg -> {
        showNotification(
          note = message.notification,
          phoneNumber = message.driverPhoneNumber
        )
      }
      is PasPreOrderFailureMsg -> {
        showNotification(
          note = message.notification
        )
      }
      is PreOrderFailedMsg -> {
        showNotification(
          note = message.notification
        )
      }
      is PreOrderCancelledMsg -> {
        showNotification(note = message.notification)
      }
      is PasDeliveryRecipientTrackingMsg -> {
        handleDeliveryRecipientTrackMsg(message)
      }
      is PasNotificationOnlyMsg -> {
        handleNotificationOnlyMsg(message)
      }
      is CourierRideCreatedMsg -> {
        handleCourierRideCreatedMsg(message)
      }
      is CourierRideCancelledMsg -> {
        handleCourierRideCancelledMsg(message)
      }
      is CourierAuctionTimedOutMsg -> {
        handleCourierAuctionTimedOutMsg(message)
      }
      else -> {
        // ignore
      }
    }
  }

  // Checks and records in one step. The first time a push id is seen it is added to the persistent
  // queue and false is returned; any later message with that id returns true. A message with a
  // null id is neither recorded nor treated as a duplicate.
  private fun isMessageDuplicit(message: Any): Boolean {
    if (message !is PushMsg && message !is PasPushMsg) return false
    getMessageId(message)?.let { pushId ->
      val isMessageInQueue = callbacksPersistentQueue.contains(pushId)
      if (isMessageInQueue) {
        return true
      }

      callbacksPersistentQueue.add(pushId)
      return false
    }

    return false
  }

  // Applies only to taxi PushMsg; PasPushMsg is never outdated. With no server state timestamp
  // yet, every such message counts as outdated, while a message without its own timestamp never
  // does. Example: serverStateTimestamp 100000 and maxMessageDelay 5000 mean any message stamped
  // before 95000 is dropped.
  private fun isMessageOutdated(message: Any): Boolean {
    if (message !is PushMsg) return false
    val lastReceivedServerState = passengerState.serverStateTimestamp
      ?: return true
    val maxMessageDelay = pasConfigClient.maxMessageDelay
    val messageTs: Long = message.timestamp?.time ?: return false
    return messageTs < lastReceivedServerState - maxMessageDelay
  }

  // The two push families name their id field differently; any other type yields null.
  private fun getMessageId(message: Any?) = when (message) {
    is PushMsg -> message.id
    is PasPushMsg -> message.pushId
    else -> null
  }

  // The event is logged before either branch.
  private fun handleOrderDownMsg(message: OrderDownMsg) {
    eventsClient.logEvent("ORDER_DOWN_RECEIVED", "orderId" to message.orderId)

    val order = passengerState.currentOrder

    // For an order that carries ordererInfo, the order is cleared locally and the legacy auction
    // controller is not told.
    if (order?.ordererInfo != null) {
      passengerState.setCurrentOrder(null)

      return
    }

    broadcastService.legacyAuctionController
      .handleOrderDown(message.orderId)
  }

  // The offer is handed on first, and the event is logged afterwards.
  private fun handleOfferMsg(message: OfferMsg) {
    offersService.handleNewOffer(message.offer)

    eventsClient.logEvent(
      "OFFER_RECEIVED",
      "orderId" to message.offer.orderId,
      "offer" to message.offer.offerId
    )
  }

  // Requires a current ride; a push that arrives when there is none is ignored.
  private fun handleRideArrivalPush(message: RideArrivalStartMsg) {
    with(passengerState.currentRide?.let(AndRide::fromRide) ?: return) {
      // Arrival start comes from the push timestamp, not the device clock.
      arrivalStartAt = message.timestamp
    }
    passengerStateMachine.onTaxiArriving.triggerSafe()
  }

  // Updates broadcast on the current order if there is one, but always forwards orderId and
  // broadcast to the legacy controller, even when no order is held.
  private fun handleOrderingStateInfo(message: OrderingStateMsg) {
    passengerState.currentOrder?.apply {
      broadcast = message.broadcast
    }

    broadcastService.legacyAuctionController
      .handleOrderingStateChanged(message.orderId, message.broadcast)
  }

  private fun handleOfferDown(message: OfferDownMsg) {
    offersService.handleOfferDown(message.orderId, message.offerId)
  }

  // Ignored unless a current ride exists with the same orderId and the push has a position. Each
  // accepted push cancels the pending post and restarts the 200 ms delay, so only the last push of
  // a burst is delivered, 200 ms after it arrives.
  private fun handleDriverPositionUpdate(push: MyPositionMsg) {
    val currentRide = passengerState.currentRide?.let(AndRide::fromRide)

    if (currentRide == null || push.orderId != currentRide.orderId) {
      return
    }

    push.position ?: return

    handler.removeCallbacks(driverPositionUpdateRunnable)
    driverPositionUpdateRunnable.myPositionMsg = push

    handler.postDelayed(driverPositionUpdateRunnable, 200) // 5 times per second
  }

  // No ride check here; TaximeterUpdateRunnable checks for a POB ride when it runs. Coalescing
  // works like the driver position update.
  private fun handleTaxameterChange(push: TaxameterMsg) {
    // post delayed
    handler.removeCallbacks(taximeterUpdateRunnable)
    taximeterUpdateRunnable.taximeterInfo = push.taxameter

    handler.postDelayed(taximeterUpdateRunnable, 200) // 5 times per second
  }

  // A pickup push with no order records an exception and restarts the state machine. With an order
  // but no ride, only analytics is updated.
  private fun handleTaxiAtPickupPush(push: TaxiAtPickupMsg) {
    val order = passengerState.currentOrder

    if (order == null) {
      Crashlytics.recordException(IllegalStateException("Passenger received push notification while there is no order registered."))
      passengerStateMachine.restart()
      return
    }
    // The ride moves to WAITING with the pickup arrival time taken from the push.
    val currentRide = passengerState.currentRide?.let(AndRide::fromRide)
    if (currentRide != null) {
      currentRide.state = Ride.State.WAITING
      currentRide.setPickupArrivalAt(push.timestamp.time)
      bus.post(OrderStateChangedEvent())
      passengerNotificator.updateOnGoingNotification(ChannelType.TAXI_AT_PICKUP)
    }
    analytics.trackRideStateChange()
  }

  // Only a push for the current ride's order moves it to POB and records the start time.
  private fun handleStartRoutePush(push: StartRouteMsg) {
    val currentRide = passengerState.currentRide?.let(AndRide::fromRide)

    if (currentRide == null || currentRide.orderId != push.orderId) {
      return
    }

    currentRide.state = Ride.State.POB
    currentRide.setStartRideAt(push.timestamp)

    // The real pickup point and the driven-distance event depend on the push carrying a start
    // position.
    push.startPosition?.let {
      currentRide.setRealPickup(it)
      bus.post(DrivenDistanceChangedEvent())
    }
    passengerNotificator.updateOnGoingNotificationSilent()
    bus.post(OrderStateChangedEvent())
    analytics.trackRideStateChange()
  }

  // Cases: no ride gives false; a different order gives false; a ride already finished whose
  // payment is still null gives false; otherwise true. A ride that is finished and already has a
  // payment is processed again, so a repeated push refreshes bill and payment.
  private fun shouldProcessRouteFinishedMsg(
    msg: RouteFinishedMsg,
    ride: AndRide?,
  ) = ride != null && ride.orderId == msg.order
          // Skip the push if the ride is already finished but its payment is not set yet.
          && (ride.finishedAt == null || ride.payment != null)

  // The log event and logRideFinished run before the filter, so every route-finished push is
  // counted even when it is then skipped.
  private fun handleRouteFinishedPush(push: RouteFinishedMsg) {
    val rideId = passengerState.currentOrder?.rideId
    eventsClient.logEvent(
      "ROUTE_FINISHED_RECEIVED",
      "orderId" to push.order,
      "offer" to rideId,
      "pushId" to push.id
    )

    // firstRide is false when there is no order or no passenger info.
    val firstRide = passengerState.currentOrder?.passengerInfo?.firstRide ?: false
    analytics.logRideFinished(firstRide)

    val currentRide = passengerState.currentRide?.let(AndRide::fromRide)
    if (!shouldProcessRouteFinishedMsg(push, currentRide)) return

    // Non-null is guaranteed here by shouldProcessRouteFinishedMsg.
    currentRide!!.setBill(push.bill)
    currentRide.payment = push.payment
    currentRide.taximeter = push.taxameter
    currentRide.paymentDetails = push.paymentDetails

    // If the ride is already in FINISHED state, the state is not updated again.
    if (currentRide.state != Ride.State.FINISHED) {
      currentRide.finishedAt = push.timestamp
      currentRide.state = Ride.State.FINISHED

      // Rating is triggered only on the first transition into FINISHED, never on a repeated push.
      passengerStateMachine.onRateRide.triggerSafe()
      bus.post(OrderStateChangedEvent())
    }
    passengerNotificator.updateOnGoingNotificationSilent()
    // Emitted on every processed push, including repeats, so payment views refresh.
    eventBus.emitEvent(RidePaymentUpdatedEvent)
    // Fires for a ride not paid by card, or for a card ride whose payment is no longer IN_PROCESS
    // while the machine is not already in RATE_DRIVER_AFTER_PAYMENT. Example: a card ride with
    // payment IN_PROCESS does not fire; a cash ride always does. This uses trigger, not
    // triggerSafe, and compares state by identity.
    if (!currentRide.isPayWithCard() ||
      (currentRide.payment.state != Payment.State.IN_PROCESS &&
        passengerStateMachine.state !== passengerStateMachine.RATE_DRIVER_AFTER_PAYMENT)
    ) {
      passengerStateMachine.onRidePaymentProcessed.trigger()
    }

    analytics.trackRideStateChange()
  }

  // A created preorder ride is picked up by restarting the state machine.
  private fun handlePreOrderRideCreated() {
    passengerStateMachine.restart()
  }

  // Passes threadId as is, unlike the PasNotification overload of showNotification, which fills in
  // a random one.
  private fun showPreorderCancelledNotification(message: PreOrderCancelledMsg) {
    with(message.notification) {
      passengerNotificator.showMessageNotification(
        threadId = threadId,
        title = title,
        message = body
      )
    }
  }

  // Only the current ride is affected, and only while the state machine is in RIDE or
  // WAITING_FOR_ARRIVAL; in any other state the push has no effect.
  private fun handlePasTaxiRideCancelledMsg(message: PasTaxiRideCancelledMsg) {
    if (passengerState.currentRide?.id != message.rideId) {
      //This push is related to unknown/old ride
      return
    }

    if (passengerStateMachine.state == passengerStateMachine.RIDE ||
      passengerStateMachine.state == passengerStateMachine.WAITING_FOR_ARRIVAL
    ) {
      val data = message.toRideCancelledData()
      // The cancellation data is stored before passengerState.reset() and before the
      // onRideCancelled trigger.
      rideCancelledStateHolder.data = data

      passengerState.reset()
      passengerStateMachine.onRideCancelled.triggerSafe()

      // Shown only in the background; in the foreground the state machine transition is the only
      // feedback.
      if (!preferencer.isAppInForeground) {
        showRideCancelledNotification(message.notification, data)
      }
    }
  }

  // A push without a notification shows nothing.
  private fun showRideCancelledNotification(
    notification: PasNotification?,
    data: RideCancelledStateHolder.Data
  ) {
    if (notification == null) {
      return
    }

    passengerNotificator.showRideCancelled(notification, data)
  }

  // Maps the push's interactiveOrderRecreatePossible onto recreateOrderEnabled.
  private fun PasTaxiRideCancelledMsg.toRideCancelledData() = RideCancelledStateHolder.Data(
    rideId = rideId,
    orderId = orderId,
    recreateOrderEnabled = interactiveOrderRecreatePossible,
    cancelledBy = cancelledBy
  )

  // Only this courier handler respects the DELIVERY_TRACKING setting; the cancelled and timed-out
  // handlers below show their notifications regardless.
  private fun handleCourierRideCreatedMsg(message: CourierRideCreatedMsg) {
    if (!notificationState.isNotificationEnabled(ChannelType.DELIVERY_TRACKING)) {
      return
    }

    message.run {
      notification?.let {
        // The order id travels with the notification under COURIER_ORDER_ID_KEY.
        passengerNotificator.showDeliveryTracking(it, "COURIER_ORDER_ID_KEY" to orderId)
      }
    }
  }

  private fun handleCourierRideCancelledMsg(message: CourierRideCancelledMsg) {
    message.run {
      notification?.let {
        passengerNotificator.showDeliveryTracking(it, "COURIER_ORDER_ID_KEY" to orderId)
      }
    }
  }

  private fun handleCourierAuctionTimedOutMsg(message: CourierAuctionTimedOutMsg) {
    message.run {
      notification?.let {
        passengerNotificator.showDeliveryFailed(it)
      }
    }
  }

  // A missing notification returns before the channel check. The push is acknowledged only after
  // the notification is shown, and not at all when the channel is disabled.
  private fun handleDeliveryRecipientTrackMsg(message: PasDeliveryRecipientTrackingMsg) {
    val notification = message.notification ?: return

    if (!notificationState.isNotificationEnabled(ChannelType.DELIVERY_TRACKING)) {
      return
    }

    passengerNotificator.showDeliveryTracking(
      notification,
      "DELIVERY_RECIPIENT_TRACKING_URL_KEY" to message.rideSharingUrl
    )
    // The acknowledgement runs in the background; the handler returns without waiting for it.
    dispatchers.launchHttp {
      pasNotificationApi.pushAck(message.pushId)
        .await(serverCallbackService)
    }
  }

  // When the channel is disabled, neither the acknowledgement nor the failure notification
  // happens.
  private fun handleDeliveryLegCanceledMsg(pushId: String, notification: PasNotification) {
    if (!notificationState.isNotificationEnabled(ChannelType.DELIVERY_TRACKING)) {
      return
    }

    dispatchers.launchHttp {
      pasNotificationApi.pushAck(pushId)
        .await(serverCallbackService)
    }
    passengerNotificator.showDeliveryFailed(notification)
  }

  // New-auction messages go to newAuctionController rather than the legacy controller used for
  // OrderDownMsg and OrderingStateMsg.
  private fun handleAuctionStateUpdatedMsg(message: AuctionStateUpdatedMsgContent) {
    broadcastService.newAuctionController.handleAuctionStateUpdated(message.auction)
  }

  private fun handleAuctionTimedOutMsg(message: AuctionTimedOutMsg) {
    broadcastService.newAuctionController.handleAuctionTimedOut(message.orderId)

    // Logged under the same event name as a legacy OrderDownMsg.
    eventsClient.logEvent("ORDER_DOWN_RECEIVED", "orderId" to message.orderId)
  }

  // The generated TaxiOffer is converted before reaching OffersService.
  private fun handlePasOfferMsg(message: PasOfferMsgContent) {
    offersService.handleNewOffer(message.offer.toPasOffer())

    eventsClient.logEvent(
      "OFFER_RECEIVED",
      "orderId" to message.offer.orderId,
      "offer" to message.offer.offerId
    )
  }

  /** Today's push carries the generated TaxiOffer; OffersService reads the PasOffer of the same fields. */
  private fun TaxiOffer.toPasOffer() = PasOffer(
    active = active, arrivalEstimate = arrivalEstimate.toJavaDuration(), ecoFriendly = ecoFriendly, estimatedPrice = estimatedPrice,
    offerAt = offerAt.toJavaInstant(), offerId = offerId, orderId = orderId, estimatedDiscountedPrice = estimatedDiscountedPrice,
    taxiInfo = with(taxiInfo) {
      // Durations and instants are converted to their java.time forms. The car fields are passed
      // positionally in the order brand, model, yearOfManufacture, carClass, so this line depends
      // on PasCar's parameter order.
      PasOfferTaxiInfo(car = PasCar(car.brand, car.model, car.yearOfManufacture, car.carClass), cardTerminal = cardTerminal,
        favorite = favorite, name = name, rating = rating, imageUrl = imageUrl)
    },
  )

  // Reaches both the offers list and the new auction controller, unlike the legacy OfferDownMsg,
  // which goes only to OffersService.
  private fun handlePasOfferDownMsg(message: PasOfferDownMsg) {
    offersService.handleOfferDown(message.orderId, message.offerId)
    broadcastService.newAuctionController.handleOfferDown(message.orderId, message.offerId)
  }

  private fun handlePasRideCreatedMsg(message: PasRideCreatedMsg) {
    broadcastService.newAuctionController.handleRideCreated(message.orderId)
  }

  // Acts only when the push matches the order now being broadcast; a mismatch is logged as an
  // unlikely error and otherwise ignored.
  private fun handlePasPaymentAuthorizationFailureMsg(message: PasPaymentAuthorizationFailureMsg) {
    if (message.orderId != broadcastService.currentOrderId) {
      Logger.unlikelyError(
        PasPaymentAuthorizationFailureMsg::class,
        "current broadcasting id ${broadcastService.currentOrderId} " +
          "isn't same as received order id ${message.orderId}"
      )
    } else {
      toastService.show(clientApp.getString(R.string.preauthorization_payment_failed))
      // After the toast, the broadcast is treated as down.
      passengerStateMachine.onBroadcastDown.triggerSafe()
    }
  }


  // Nothing is shown without a notification. Known type strings pick a dedicated presentation, and
  // the delivery-leg type also acknowledges the push.
  private fun handleNotificationOnlyMsg(message: PasNotificationOnlyMsg) {
    val notification = message.notification ?: return
    when (message.type) {
      "PAS_RIDE_RATING", "PAS_RIDE_TIP_RATING" -> {
        passengerNotificator.showRateDriverNotification(notification)
      }
      "PAS_DELIVERY_LEG_CANCELLED" -> {
        handleDeliveryLegCanceledMsg(message.pushId, notification)
      }
      "PAS_MARKETING_MESSAGE" -> {
        passengerNotificator.showNewsNotification(notification)
      }
      else -> {
        // Unknown types fall back to a plain message, with an empty thread id when none is given.
        passengerNotificator.showMessageNotification(
          notification.threadId.orEmpty(),
          notification.title,
          notification.body
        )
      }
    }
  }

  // Overload for the taxi Notification type; threadId is passed through unchanged.
  private fun showNotification(
    note: Notification?,
    phoneNumber: String? = null
  ) {
    note ?: return

    with(note) {
      passengerNotificator.showMessageNotification(
        threadId = threadId,
        title = title,
        message = body,
        phoneNumber = phoneNumber
      )
    }
  }

  // Overload for PasNotification; a missing threadId is replaced with a random UUID, so each such
  // notification gets its own thread.
  private fun showNotification(
    note: PasNotification?,
    phoneNumber: String? = null
  ) {
    note ?: return

    with(note) {
      passengerNotificator.showMessageNotification(
        threadId = threadId ?: UUID.randomUUID().toString(),
        title = title,
        message = body,
        phoneNumber = phoneNumber
      )
    }
  }

  // Asynchronous; when the response arrives, a non-null body replaces the passenger state, and a
  // null body leaves it untouched.
  private fun reloadPassengerState() {
    orderingApi.getPassengerState(passenger.userId)
      .enqueue(serverCallbackService.getCallback(object : ServerCallback<PassengerState> {
        override fun onSuccess(response: PassengerState?) {
          super.onSuccess(response)
          passengerState.setPassengerState(response ?: return)
        }
      }))
  }

  // Runs on the handler. It applies the stored taximeter only if the ride is in POB at run time,
  // then notifies listeners through App.busPost.
  class TaximeterUpdateRunnable(val passengerState: AndPassengerState) : Runnable {

    /**
     * Set just before each post, so it is initialised whenever run() executes.
     */
    lateinit var taximeterInfo: TaxameterInfo

    override fun run() {
      val currentRide = passengerState.currentRide?.let(AndRide::fromRide)
      if (currentRide != null && currentRide.state == Ride.State.POB) {
        currentRide.taximeter = taximeterInfo
        App.busPost(DrivenDistanceChangedEvent())
      }
    }
  }

  // Publishes the most recently stored position as a DriverPositionUpdateEvent.
  class DriverPositionUpdateRunnable(val passengerState: AndPassengerState) : Runnable {

    /**
     * Set just before each post, so it is initialised whenever run() executes.
     */
    lateinit var myPositionMsg: MyPositionMsg

    override fun run() {
      App.busPost(DriverPositionUpdateEvent(myPositionMsg))
    }
  }
}
