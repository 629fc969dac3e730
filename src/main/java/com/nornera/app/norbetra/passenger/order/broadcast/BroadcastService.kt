/*
 * Runs the passenger side of an order broadcast: it sends or recreates an order, follows the
 * driver auction, accepts an offer or cancels the order, and reports when the broadcast ends. A
 * single private state flow holds the current phase: sending, new auction, legacy auction, or null
 * for none. broadcastState maps that phase into the view-facing BroadcastState. Two inner
 * controllers write into that shared state, one for the PasTaxiOrder/Auction model and a
 * deprecated one for Order/BroadcastInfo, and their event handlers ignore order ids that differ
 * from the active state. Callers start with init, then call selectOffer or cancelOrder, and call
 * clear to reset everything.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.api.taxi.entity.Order
import com.nornera.api.taxi.value.BroadcastInfo
import com.norbetra.android.core.utils.DispatcherProvider
import com.nornera.app.norbetra.common.util.launchHttp
import com.nornera.app.norbetra.passenger.Analytics
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClient
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.Auction
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.open_api.generated.models.PaymentType
import java.time.Instant
import kotlin.time.toJavaInstant
import javax.inject.Inject
import dev.zacsweers.metro.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * One instance per passenger graph. The injected scope is used only for apiProcessor launches;
 * every other coroutine here starts in a new CoroutineScope built from a dispatcher.
 */
@SingleIn(PassengerGraphScope::class)
class BroadcastService @Inject constructor(
    private val sendOrderClient: SendOrderClient,
    private val dispatchers: DispatcherProvider,
    private val andPassengerState: AndPassengerState,
    private val offersService: OffersService,
    private val analyticsProvider: Provider<Analytics>,
    private val serverTime: ServerTime,
    private val passengerStateClient: PassengerStateClient,
    private val createPasOrderClient: CreatePasOrderClient,
    private val acceptOfferClient: AcceptOfferClient,
    private val userAuctionClient: UserAuctionClient,
    private val apiProcessor: ApiProcessor,
    @MainCoroutineScope
    private val scope: CoroutineScope,
) {

    /**
     * Resolved on first use, so the Analytics provider is not invoked during construction.
     */
    private val analytics by lazy { analyticsProvider() }

    @Deprecated("legacy norbetra auction")
    private val _legacyAuctionController = LegacyAuctionController()

    @Deprecated("legacy norbetra auction")
    val legacyAuctionController: LegacyAuctionControllerInterface = _legacyAuctionController

    private val _newAuctionController = NewAuctionController()
    /**
     * Exposed only as its interface type, so outside code reaches the controller through the
     * interface's members.
     */
    internal val newAuctionController: NewAuctionControllerInterface = _newAuctionController

    /**
     * Single source of truth for the broadcast phase. Both controllers and the offer collector
     * read it, copy it and write it back.
     */
    private val _state = MutableStateFlow<State?>(null)
    /**
     * Started eagerly with an initial null, so value is readable at once, even before anyone
     * collects.
     */
    val broadcastState: StateFlow<BroadcastState?> = _state
        .map { state ->
            when (state) {
                is State.Sending -> BroadcastState.Sending
                is State.AuctionStateOld -> state.toAuction()
                is State.AuctionState -> state.toAuction()
                null -> null
            }
        }
        .stateIn(CoroutineScope(dispatchers.main), SharingStarted.Eagerly, null)

    /**
     * Has no replay or buffer. An event emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    val onBroadcastDown = MutableSharedFlow<BroadcastDownEvent>()

    /**
     * The running send or recreate request. It is cancelled when a new send starts and in clear.
     */
    private var sendOrderJob: Job? = null

    /**
     * Set by the new controller's startAuction and reset by its clear. The polling loop stops once
     * it is null, and acceptOffer sends it as the order id.
     */
    var currentOrderId: String? = null
        private set

    /**
     * Invoked on the main dispatcher just before each broadcast-down event is emitted.
     */
    var onBroadcastDownFun: ((Unit) -> Unit)? = null

    var onRideCreated: ((Unit) -> Unit)? = null

    private sealed class State {
        object Sending : State()

        @Deprecated("legacy norbetra auction")
        data class AuctionStateOld(
            val orderId: String,
            val endAt: Instant?,
            val lookingForDrivers: Boolean,
            val lookingForLastDriver: Boolean,
            val offers: List<BroadcastViewModel.Item.Offer> = emptyList()
        ) : State()

        /**
         * auction stays null until the first update arrives, and toAuction supplies defaults for
         * that case.
         */
        data class AuctionState(
            val taxiOrder: PasTaxiOrder,
            val auction: Auction? = null,
            val offers: List<BroadcastViewModel.Item.Offer> = emptyList()
        ) : State()

    }

    /**
     * Starts the offer collector at construction. It runs for the whole life of the instance and
     * is never cancelled.
     */
    init {
        initOfferReceiver()
    }

    // --------------------- public interface ---------------------

    internal fun init(initType: InitType) {
        // Create and recreate show Sending first and start the new auction only after the server
        // returns the order. The two ongoing cases skip Sending and restore an auction that
        // already exists.
        when (initType) {
            is InitType.CreateBroadcast -> sendTaxiOrder {
                _newAuctionController.startAuction(createPasOrderClient.createTaxiOrder(initType.params))
            }
            InitType.OngoingBroadcast -> _newAuctionController.initAuction()
            InitType.OngoingNorbetraLegacyBroadcast -> _legacyAuctionController.initAuction()
            is InitType.RecreateBroadcast -> sendTaxiOrder {
                val order = createPasOrderClient.recreateOrder(initType.orderId)
                _newAuctionController.startAuction(order)
            }
        }
    }

    /**
     * Order matters: the analytics count is read before offersService.clear resets it. The state
     * becomes null last, so late events no longer find a matching auction.
     */
    fun clear() {
        if (_state.value is State.AuctionStateOld) {
            analytics.event("receivedOffers", mapOf("count" to offersService.offersCount.toString()))
        }
        sendOrderJob?.cancel()
        _legacyAuctionController.clear()
        _newAuctionController.clear()
        offersService.clear()
        _state.value = null
    }

    /**
     * Dispatches on the current state, and does nothing when no auction is active. On the new path
     * it returns only after the ride is created, and failures propagate to the caller.
     */
    @Throws(AcceptOfferClient.DriverNotFoundException::class, Exception::class)
    suspend fun selectOffer(offerId: String) {
        withContext(dispatchers.io) {
            val state = _state.value
            if (state is State.AuctionState) {
                _newAuctionController.selectOffer(offerId)
            } else if (state is State.AuctionStateOld) {
                _legacyAuctionController.selectOffer(state.orderId, offerId)
            }
        }
    }

    /**
     * While still sending, cancelling only emits SendingCanceledByUser. The send job is not
     * cancelled here. With no state, nothing happens beyond the analytics event.
     */
    fun cancelOrder() {
        analytics.event("orderCancelled")
        when (val state = _state.value) {
            is State.Sending -> triggerBroadcastDown(BroadcastDownEvent.SendingCanceledByUser)

            is State.AuctionState -> {
                apiProcessor.launch(scope, true) {
                    _newAuctionController.cancelOrder(state.getOrderId())
                }
            }

            is State.AuctionStateOld -> dispatchers.launchHttp { _legacyAuctionController.cancelOrder(state.orderId) }

            else -> return
        }
    }

    // --------------------- actions ---------------------

    private fun sendTaxiOrder(body: suspend () -> Unit) {
        // Sending is set before the job launches, and any earlier send is cancelled, so only the
        // latest request can start an auction.
        _state.value = State.Sending
        sendOrderJob?.cancel()
        sendOrderJob = dispatchers.launchHttp {
            body()
        }
    }

    /**
     * Fire-and-forget on the main dispatcher. The callback runs before the event is emitted, and
     * the caller does not wait for either.
     */
    private fun triggerBroadcastDown(broadcastDownEvent: BroadcastDownEvent) {
        CoroutineScope(dispatchers.main).launch {
            onBroadcastDownFun?.invoke(Unit)
            onBroadcastDown.emit(broadcastDownEvent)
        }
    }

    /**
     * Runs the ride-created callback on the main dispatcher and suspends until it returns.
     */
    private suspend fun triggerRideCreated() =
        withContext(dispatchers.main) {
            onRideCreated?.invoke(Unit)
        }

    private fun initOfferReceiver() {
        // Offers that arrive while the state is Sending or null are not stored. The auction state
        // picks up offers only from the next emission after it exists.
        CoroutineScope(dispatchers.default).launch {
            // Keeps the offers of the running auction in sync with the offers service
            offersService.offers.collect { offers ->
                when (val state = _state.value) {
                    is State.AuctionState -> _state.value = state.copy(offers = offers)
                    is State.AuctionStateOld -> _state.value = state.copy(offers = offers)
                    else -> Unit
                }
            }
        }
    }

    private fun State.AuctionState.getOrderId(): String = taxiOrder.orderId

    /**
     * Before the first auction update, this yields no end time, looking for drivers true, last
     * driver false and tier fallback false.
     */
    private fun State.AuctionState.toAuction() =
        BroadcastState.Auction(
            auction?.auctionEndAt?.toJavaInstant(),
            auction?.lookingForDrivers ?: true,
            auction?.lookingForLastDriver ?: false,
            auction?.tierFallback ?: false,
            offers,
            taxiOrder.toCancelOrderParams()
        )

    /**
     * The legacy model has no tier fallback and no cancel parameters, so these are fixed to false
     * and null.
     */
    private fun State.AuctionStateOld.toAuction() =
        BroadcastState.Auction(
            endAt,
            lookingForDrivers,
            lookingForLastDriver,
            false,
            offers,
            null
        )

    /**
     * Origin comes from the first stop and destination from the last, so with a single stop both
     * names are the same. An empty stop list makes first() throw.
     */
    private fun PasTaxiOrder.toCancelOrderParams() =
        CancelOrderParams(
            stops.first().position?.placeName.orEmpty(),
            stops.last().position?.placeName.orEmpty(),
            requests.map { it.text },
            projectCode,
            type,
            null,
            null
        )

    // --------------------- auction controllers ---------------------

    private inner class NewAuctionController : NewAuctionControllerInterface {

        private var auctionUpdateJob: Job? = null

        private var initAuctionJob: Job? = null
        private var rideCreatedJob: Job? = null

        // Holds the receiver of the most recent selectOffer call. Ride-created and offer-down
        // events are routed to it.
        var rideCreatedReceiver: RideCreatedReceiver? = null

        // Polling interval in milliseconds for the auction refresh loop.
        private val updateAuctionPeriod = 5000L

        inner class RideCreatedReceiver(val offerId: String) {

            /**
             * A rendezvous channel: trySend delivers only when waitUntilRideCreated is already
             * suspended in receive. Unit means the ride was created, and null means the chosen
             * offer went down.
             */
            private val channel = Channel<Unit?>()

            /**
             * Returns on Unit and throws DriverNotFoundException on null, which makes the
             * concurrent selectOffer fail.
             */
            suspend fun waitUntilRideCreated() {
                channel.receive()
                    ?: throw AcceptOfferClient.DriverNotFoundException()
            }

            fun rideCreated() {
                channel.trySend(Unit)
            }

            /**
             * Down events for other offers are ignored, so only the offer being accepted can abort
             * the wait.
             */
            fun offerDown(offerId: String) {
                if (this.offerId != offerId) {
                    return
                }
                channel.trySend(null)
            }
        }

        // Asks the server for the user's current auction and starts one only if it returns a taxi
        // order. Otherwise the state is left untouched.
        fun initAuction() {
            initAuctionJob = apiProcessor.launch(scope) {
                userAuctionClient.getUserAuction().taxiOrder?.let { startAuction(it) }
            }
        }

        // Stops polling, initialization and ride-created work, and detaches the receiver.
        // Resetting currentOrderId also ends any polling loop still running.
        fun clear() {
            auctionUpdateJob?.cancel()
            initAuctionJob?.cancel()
            rideCreatedJob?.cancel()
            rideCreatedReceiver = null
            currentOrderId = null
        }

        // currentOrderId is set before polling starts, because the loop stops as soon as it finds
        // it null. The state always starts with no auction and no offers.
        fun startAuction(pasTaxiOrder: PasTaxiOrder) {
            currentOrderId = pasTaxiOrder.orderId
            offersService.init(pasTaxiOrder.orderId)
            _state.value = State.AuctionState(pasTaxiOrder)
            runAuctionUpdates()
        }

        // Does nothing unless this order is the active auction. Example: with validOffersCount at
        // 2, the event carries isOfferFound true.
        private fun stopAuction(orderId: String) {
            getAuctionState(orderId) ?: return
            auctionUpdateJob?.cancel()
            val isOfferFound = offersService.validOffersCount > 0
            triggerBroadcastDown(BroadcastDownEvent.AuctionCanceled(orderId, isOfferFound))
        }

        // Every 5000 ms it fetches the user's auction and applies it through updateAuction, which
        // drops results for any other order. It ends when currentOrderId is null or the job is
        // cancelled.
        private fun runAuctionUpdates() {
            auctionUpdateJob?.cancel()
            auctionUpdateJob = dispatchers.launchHttp {
                while (true) {
                    delay(updateAuctionPeriod)
                    val orderId = currentOrderId ?: break
                    userAuctionClient.getUserAuction().auction?.let { updateAuction(it) }
                }
            }
        }

        // Replaces only the auction part; the taxi order and the collected offers are kept.
        fun updateAuction(auction: Auction) {
            val state = getAuctionState(auction.orderId) ?: return
            _state.value = state.copy(auction = auction)
        }

        // The receiver is registered before the accept request goes out. Both tasks run
        // concurrently, and awaitAll fails as soon as either fails; for example, an offer-down
        // event throws DriverNotFoundException and cancels the accept call. On success it returns
        // two Units.
        suspend fun selectOffer(offerId: String): List<Unit> =
            withContext(dispatchers.io) {
                val receiver = RideCreatedReceiver(offerId)
                rideCreatedReceiver = receiver
                listOf(
                    async<Unit> { acceptOfferClient.acceptOffer(currentOrderId.orEmpty(), offerId) },
                    async { receiver.waitUntilRideCreated() }
                ).awaitAll()
            }

        // A 404 counts as already cancelled and still stops the auction. Any other HTTP error
        // propagates, and the auction keeps running.
        suspend fun cancelOrder(orderId: String) {
            try {
                createPasOrderClient.cancelOrder(orderId)
            } catch (he: HttpException) {
                if (he.code() != 404) {
                    throw he
                }
            }
            stopAuction(orderId)
        }

        override fun handleAuctionStateUpdated(auction: Auction) = updateAuction(auction)

        override fun handleAuctionTimedOut(orderId: String) = stopAuction(orderId)

        // Wakes a pending selectOffer first, then notifies the ride-created callback, and only for
        // the active order.
        override fun handleRideCreated(orderId: String) {
            getAuctionState(orderId) ?: return
            rideCreatedJob = dispatchers.launchHttp {
                rideCreatedReceiver?.rideCreated()
                triggerRideCreated()
            }
        }

        override fun handleOfferDown(orderId: String, offerId: String) {
            getAuctionState(orderId) ?: return
            rideCreatedReceiver?.offerDown(offerId)
        }

        // Returns the new-model state only when it belongs to orderId. Otherwise it returns null,
        // and callers treat that as "not my order".
        private fun getAuctionState(orderId: String): State.AuctionState? {
            val state = _state.value as? State.AuctionState ?: return null
            if (state.taxiOrder.orderId != orderId) return null
            return state
        }

    }

    @Deprecated("legacy norbetra auction")
    @Suppress("OPT_IN_USAGE", "DEPRECATION")
    private inner class LegacyAuctionController : LegacyAuctionControllerInterface {

        private var orderTimeoutJob: Job? = null
        private var continuousBroadcastJob: Job? = null

        /**
         * Uses the order already held in the passenger state. If none is loaded, it reports a
         * timeout so the broadcast screen closes.
         */
        fun initAuction() {
            val order = andPassengerState.currentOrder
            if (order != null) {
                startAuction(order)
            } else {
                Logger.error("initOldAuction") { "Session Order is null. Not yet loaded?" }
                triggerBroadcastDown(BroadcastDownEvent.AuctionTimeOuted)
            }
        }

        fun clear() {
            orderTimeoutJob?.cancel()
            continuousBroadcastJob?.cancel()
        }

        /**
         * Seeds the offers from the order itself, then arms the deadline timer and the attention
         * timer.
         */
        fun startAuction(order: Order) {
            _state.value = State.AuctionStateOld(
                orderId = order.id,
                endAt = getEndAt(order.broadcast),
                lookingForDrivers = getLookingForDrivers(order.broadcast),
                lookingForLastDriver = getLookingForLastDriver(order.broadcast),
            )
            offersService.init(order.id)
            offersService.updateOffers(order.id, order.offers)
            scheduleOrderTimeout(order)
            scheduleContinuousBroadcast(order)
        }

        /**
         * Emits the down event but leaves both timers running. A later timeout still checks for a
         * matching state before firing.
         */
        fun stopAuction(orderId: String) {
            getAuctionState(orderId) ?: return
            val isOfferFound = offersService.validOffersCount > 0
            triggerBroadcastDown(BroadcastDownEvent.AuctionCanceled(orderId, isOfferFound))
        }

        /**
         * The ride is reported as created as soon as the accept request succeeds; there is no wait
         * for a server event.
         */
        suspend fun selectOffer(orderId: String, offerId: String) {
            acceptOfferClient.acceptOffer(orderId, offerId)
            triggerRideCreated()
        }

        suspend fun cancelOrder(orderId: String) {
            sendOrderClient.cancelOrder(orderId)
            stopAuction(orderId)
        }

        override fun handleOrderDown(orderId: String) = stopAuction(orderId)

        /**
         * Recomputes all three flags from the new info and keeps the existing offers.
         */
        override fun handleOrderingStateChanged(orderId: String, broadcastInfo: BroadcastInfo) {
            val state = getAuctionState(orderId) ?: return
            _state.value = state.copy(
                endAt = getEndAt(broadcastInfo),
                lookingForDrivers = getLookingForDrivers(broadcastInfo),
                lookingForLastDriver = getLookingForLastDriver(broadcastInfo),
            )
        }

        private fun scheduleOrderTimeout(order: Order) {
            val endTime = order.broadcast.broadcastTill.toInstant()
            orderTimeoutJob?.cancel()
            orderTimeoutJob = CoroutineScope(dispatchers.default).launch {
                // The delay is broadcastTill minus server time. Example: 60000 ms ahead fires
                // after 60 s; a deadline already past gives a non-positive delay, which returns
                // immediately.
                delay(endTime.toEpochMilli() - serverTime.timeMillis())
                if (getAuctionState(order.id) != null) {
                    triggerBroadcastDown(BroadcastDownEvent.AuctionTimeOuted)
                }
            }
        }

        /**
         * Example: attentionTill 30000 ms ahead schedules one recompute after 30 s, when
         * getLookingForLastDriver turns true. If attentionTill is missing or already past, nothing
         * is scheduled.
         */
        private fun scheduleContinuousBroadcast(order: Order) {
            continuousBroadcastJob?.cancel()
            val attentionTill = order.broadcast.attentionTill ?: return
            val period = attentionTill.time - serverTime.timeMillis()
            if (period < 0) return
            continuousBroadcastJob = CoroutineScope(dispatchers.default).launch {
                // Once the attention period is over, recompute the auction state
                delay(period)
                handleOrderingStateChanged(order.id, order.broadcast)
            }
        }

        private fun getAuctionState(orderId: String): State.AuctionStateOld? {
            val state = _state.value as? State.AuctionStateOld ?: return null
            if (state.orderId != orderId) return null
            return state
        }

        fun getEndAt(info: BroadcastInfo): Instant? {
            return info.selectionEndAt?.toInstant()
        }

        /**
         * True while the server has not set a selection end time.
         */
        fun getLookingForDrivers(info: BroadcastInfo): Boolean {
            return info.selectionEndAt == null
        }

        /**
         * True once attentionTill is earlier than the current server time, and false when it is
         * missing.
         */
        fun getLookingForLastDriver(info: BroadcastInfo): Boolean {
            return info.attentionTill?.let { it.time < serverTime.timeMillis() } ?: false
        }
    }
}
