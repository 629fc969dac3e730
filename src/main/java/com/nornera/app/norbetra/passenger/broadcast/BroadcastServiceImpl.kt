/*
 * Tracks the auction for one passenger taxi order. It polls the server every 5 seconds and folds
 * both poll results and push messages into one StateFlow of BroadcastData. It ends by emitting a
 * finish event when a ride is created or the order is closed. init must be called to start the
 * polling loop, the push listener and a one-shot Google Pay listener, and stop cancels them. Offer
 * selection, cancellation and Google Pay failures all clear selectedOffer. Each handle* method
 * ignores messages that belong to another order.
 */
package com.nornera.app.norbetra.passenger.broadcast

import android.util.Log
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.broadcast.BroadcastFinishEvent
import com.norbetra.android.core.broadcast.BroadcastService
import com.norbetra.android.core.broadcast.BroadcastService.AfterCancelAction
import com.norbetra.android.core.broadcast.BroadcastService.BroadcastData
import com.norbetra.android.core.broadcast.BroadcastService.GPayData
import com.norbetra.android.core.broadcast.DriverNotFoundException
import com.norbetra.android.core.broadcast.GPayOutageData
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.order.CancelOrderData
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.toNotificationData
import com.norbetra.android.core.utils.newScope
import com.norbetra.android.core.utils.replace
import com.norbetra.android.core.utils.replaceOrAdd
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import com.norbetra.android.open_api.generated.models.AddPromisedTipRequest
import com.norbetra.android.open_api.generated.models.Auction
import com.norbetra.android.open_api.generated.models.AuctionResponse
import com.norbetra.android.open_api.generated.models.AuctionTipPromptMsgContent
import com.norbetra.android.open_api.generated.models.AwaitingDigitalWalletPaymentMsgContent
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.TaxiOffer
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlin.time.Clock
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException
import com.norbetra.android.open_api.generated.models.AuctionTimedOutMsgContent
import com.norbetra.android.open_api.generated.models.PasOfferMsgContent

/**
 * Created through Factory with the order id, so each instance serves exactly one order and
 * compares every incoming response or message against orderId.
 */
class BroadcastServiceImpl @AssistedInject constructor(
    @Assisted val orderId: String,
    internal val auctionControllerApi: AuctionControllerApi,
    private val apiProcessor: ApiProcessor,
    private val coroutineScope: CoroutineScope,
    internal val orderControllerApi: OrderControllerApi,
    internal val exceptionHandler: GlobalServerExceptionHandler,
    private val messageQueue: MessageQueue,
    private val startGooglePayUseCase: StartGooglePayUseCase,
    private val pasNotificator: PasNotificator,
) : BroadcastService {

    /**
     * Terminal events (ride created or cancelled) go out through this; both paths send them from a
     * launched coroutine.
     */
    private val _finishEvent = SingleAction<BroadcastFinishEvent>()
    override val finishEvent: Flow<BroadcastFinishEvent> = _finishEvent.actions

    private val logger = CustomLogger(this::class.simpleName!!)

    /**
     * Stays null until the first poll or tip response carrying a taxiOrder for this order, and it
     * is not reset afterwards. While it is null, cancelOrder, the offer handlers and
     * updateWithAuction do nothing.
     */
    private val _dataFlow: MutableStateFlow<BroadcastData?> = MutableStateFlow(null)
    override val dataFlow: StateFlow<BroadcastData?> = _dataFlow.asStateFlow()

    /**
     * Set by selectOffer and cleared when selection fails, on cancelOrder and on any non-outage
     * Google Pay failure. Its current value is copied into GPayOutageData.
     */
    private val selectedOffer = MutableStateFlow<TaxiOffer?>(null)
    override val selectedOfferId: Flow<String?> = selectedOffer
        .map { it?.offerId }
        .distinctUntilChanged()

    private var sendOrderJob: Job? = null
    /**
     * Holds the polling loop; runAuctionUpdates cancels the previous loop before starting a new
     * one, so at most one loop runs.
     */
    private var auctionUpdateJob: Job? = null
    private var pushListenerJob: Job? = null
    private var gPayListenerJob: Job? = null

    /**
     * Told when a ride is created and when an offer goes down; selectOffer's wait relies on these
     * signals.
     */
    internal var rideCreatedReceiver: RideCreatedReceiver? = null

    /**
     * Unlimited capacity lets the non-suspending handlers use trySend without dropping for lack of
     * space; receiveAsFlow hands each item to a single collector.
     */
    private val _showTipPrompt = Channel<Unit>(Channel.UNLIMITED)
    override val showTipPrompt: Flow<Unit> = _showTipPrompt.receiveAsFlow()

    private val _gPayOutageDataFlow = Channel<GPayOutageData>(Channel.UNLIMITED)
    override val gPayOutageDataFlow: Flow<GPayOutageData> = _gPayOutageDataFlow.receiveAsFlow()

    /**
     * Decides whether a tip prompt also shows a system notification.
     */
    private val broadcastScreenVisible = MutableStateFlow(false)

    @AssistedFactory
    interface Factory {
        fun create(orderId: String): BroadcastServiceImpl
    }

    /**
     * Polling starts first so that data can arrive for the Google Pay listener, which waits on
     * _dataFlow.
     */
    override fun init() {
        runAuctionUpdates()
        initPushListener()
        initGPayListener()
    }

    /**
     * Sends the promised tip as a whole amount in CZK. For example, 50 becomes Money(50, "CZK"). A
     * non-null response is applied to _dataFlow at once instead of waiting for the next poll, and
     * the return value reports only whether a response came back.
     */
    override suspend fun addTip(amount: Int): Boolean {
        val response = apiProcessor.get {
            auctionControllerApi.addPromisedTip(
                AddPromisedTipRequest(
                    orderId,
                    Money(amount.toBigDecimal(), "CZK"),
                )
            )
        }
        if (response != null) {
            updateWithAuctionResponse(response)
        }
        return response != null
    }

    /**
     * Only cancels the jobs; _dataFlow, selectedOffer and the channels keep their state.
     */
    override fun stop() {
        sendOrderJob?.cancel()
        auctionUpdateJob?.cancel()
        pushListenerJob?.cancel()
        gPayListenerJob?.cancel()
    }

    private fun initPushListener() {
        pushListenerJob?.cancel()
        pushListenerJob = coroutineScope.launch {
            messageQueue.items.collect(PushListenerCollector(this@BroadcastServiceImpl))
        }
    }

    /**
     * first() makes this start Google Pay at most once per call. If gPayData is already present,
     * it fires immediately; later gPayData updates do not start it again.
     */
    private fun initGPayListener() {
        gPayListenerJob?.cancel()
        gPayListenerJob = coroutineScope.launch {
            _dataFlow.map { it?.gPayData }
                .filterNotNull()
                .first().run {
                    startGooglePay(this)
                }
        }
    }

    /**
     * Returns silently when there is no data yet. An unknown offerId makes first() throw
     * NoSuchElementException, which is caught, clears the selection and is rethrown like any other
     * failure. The call finishes only after both the selection request and the ride-created wait
     * complete; awaitAll throws as soon as either fails.
     */
    @Throws(DriverNotFoundException::class, Throwable::class)
    override suspend fun selectOffer(offerId: String) {
        newScope(coroutineScope.coroutineContext) {
            val data = _dataFlow.value ?: return@newScope
            try {
                selectedOffer.value = data.offers.first { it.offerId == offerId }
                // Completes once the ride is created, fails when the selected offer goes down.
                // Started undispatched, so the wait is registered before the selection request is
                // sent.
                val waitUntilRideCreated = async(start = CoroutineStart.UNDISPATCHED) {
                    waitForRideCreated(offerId)
                }
                val selectOffer = async {
                    runSelectOffer(offerId)
                }
                awaitAll(selectOffer, waitUntilRideCreated)
            } catch (t: Throwable) {
                selectedOffer.value = null
                throw t
            }
        }
    }

    /**
     * On success nothing happens here, and the order proceeds through the poll or push updates. An
     * OUTAGE failure keeps the order alive and publishes outage data. Any other failure cancels
     * the order without surfacing cancellation errors.
     */
    private suspend fun startGooglePay(gPayData: GPayData) {
        val price = gPayData.price

        logger.logcat("startGooglePay")
        val googlePayResult = startGooglePayUseCase(
            true,
            price.amount,
            price.ccy,
            DigitalWalletPaymentSubjectType.TAXI_ORDER,
            orderId,
        )
        logger.logcat("googlePayResult: $googlePayResult")
        if (googlePayResult is StartGooglePayUseCase.Result.Failure) {
            if (googlePayResult.reason == StartGooglePayUseCase.Result.Reason.OUTAGE) {
                val gPayOutageData = GPayOutageData(
                    orderId,
                    price,
                    selectedOffer.value,
                    gPayData.paymentEligibleUntil,
                )
                _gPayOutageDataFlow.trySend(gPayOutageData)
            } else {
                selectedOffer.value = null
                // A user cancellation closes the broadcast with no follow-up action, while other
                // failure reasons lead to the GOOGLE_PAY_ERROR screen.
                cancelOrder(
                    failCancellationSilently = true,
                    afterCancelAction = if (googlePayResult.reason != StartGooglePayUseCase.Result.Reason.CANCELLED_BY_USER) {
                        AfterCancelAction.GOOGLE_PAY_ERROR
                    } else {
                        null
                    },
                )
            }
        }
    }

    /**
     * The analytics event and the selection reset happen before the request is made, whatever its
     * outcome.
     */
    override fun cancelOrder(
        failCancellationSilently: Boolean,
        afterCancelAction: AfterCancelAction?,
    ) {
        if (_dataFlow.value == null) return
        selectedOffer.value = null
        CoreAnalytics.event("orderCancelled")
        apiProcessor.launch(coroutineScope, true) {
            // When failCancellationSilently is false and the error is not a 404, the rethrow skips
            // closeBroadcast, so the broadcast stays open.
            try {
                orderControllerApi.cancelOrder(orderId)
            } catch (t: Throwable) {
                // An order that no longer exists (404) counts as cancelled
                if (!failCancellationSilently && (t as? HttpException)?.code() != 404) {
                    throw t
                }
            }
            closeBroadcast(orderId, afterCancelAction)
        }
    }

    /**
     * Opening the screen removes any tip-prompt notification already shown, because that
     * notification always uses this fixed id.
     */
    override fun onBroadcastScreenVisibleChanged(visible: Boolean) {
        broadcastScreenVisible.value = visible
        if (visible) {
            // Id of the tip prompt notification
            pasNotificator.cancel(PasNotificator.BROADCAST_TIP_PROMPT_NOTIFICATION)
        }
    }

    /**
     * Does nothing unless the current data belongs to orderId. Polling is stopped, but _dataFlow
     * keeps its last value.
     */
    internal fun closeBroadcast(orderId: String, afterCancelAction: AfterCancelAction?) {
        val broadcastData = getBroadcastData(orderId) ?: return

        auctionUpdateJob?.cancel()
        sendOrderJob?.cancel()
        val data = when (afterCancelAction) {
            null -> null
            AfterCancelAction.GOOGLE_PAY_ERROR -> CancelOrderData.GooglePayError(false)

            AfterCancelAction.ORDER_CANCELLED_MESSAGE -> CancelOrderData.OrderCancelledMessage
            AfterCancelAction.GOOGLE_PAY_TIMEOUT -> CancelOrderData.GooglePayError(true)
            // A survey is offered only if at least one offer is still active. For example, 3
            // offers with 0 active gives no survey, and Cancelled(null) is sent.
            AfterCancelAction.SURVEY_IF_AVAILABLE -> {
                val availableOffersCount = _dataFlow.value?.offers?.count { it.active } ?: 0
                val survey = broadcastData.order.survey.takeIf { availableOffersCount > 0 }
                survey?.let { CancelOrderData.Survey(orderId, it) }
            }
        }
        // Launched because sending can suspend while this method cannot.
        coroutineScope.launch {
            _finishEvent.send(BroadcastFinishEvent.Cancelled(data))
        }
    }

    /**
     * Fetches immediately and then every 5 seconds. The loop stops only when a ride id appears,
     * when the auction finishes, or when the job is cancelled; any other error is logged and the
     * next poll is tried.
     */
    private fun runAuctionUpdates() {
        auctionUpdateJob?.cancel()
        auctionUpdateJob = coroutineScope.launch {
            if (!isActive) return@launch
            var taxiOfferResult: Result<AuctionResponse> = apiProcessor.getResult {
                fetchAuction()
            }
            while (true) {
                // A response carrying orderUnitPublicId means the ride exists, so the loop ends
                // without applying the response.
                taxiOfferResult.getOrNull()?.let { auctionResponse ->
                    if (auctionResponse.orderUnitPublicId != null) {
                        handleRideCreated(orderId, auctionResponse.orderUnitPublicId!!)
                        return@launch
                    } else {
                        updateWithAuctionResponse(auctionResponse)
                        if (_dataFlow.value == null && auctionResponse.taxiOrder == null) {
                            logger.logcat("runAuctionUpdates: auction ended or not yet created", Log.INFO)
                        }
                    }
                }

                taxiOfferResult.exceptionOrNull()?.let {
                    logger.logcat("runAuctionUpdates: exception: $it", Log.WARN)
                    if (it is BroadcastFinishedException) {
                        //auction has finished -> stop updates
                        logger.logcat("runAuctionUpdates: auction finished", Log.INFO)

                        // With gPayData present, a passed payment deadline maps to
                        // GOOGLE_PAY_TIMEOUT and a future one maps to GOOGLE_PAY_ERROR. Without
                        // gPayData the action is null, and closeBroadcast sends Cancelled(null).
                        val timeoutAction = _dataFlow.value?.gPayData?.paymentEligibleUntil?.let {
                            if (it < Clock.System.now()) AfterCancelAction.GOOGLE_PAY_TIMEOUT
                            else AfterCancelAction.GOOGLE_PAY_ERROR
                        }
                        closeBroadcast(orderId, timeoutAction)
                        return@launch
                    }
                }

                delay(5_000L)
                if (!isActive) return@launch

                taxiOfferResult = apiProcessor.getResult {
                    fetchAuction()
                }
            }
        }
    }

    /**
     * Rebuilds the whole BroadcastData from the response. A gPayData set earlier by
     * handleAwaitingPayment is therefore replaced by whatever this response implies, which may be
     * null. gPayData exists only when both ridePrice and the eligibility deadline are present.
     */
    private fun updateWithAuctionResponse(auctionResponse: AuctionResponse) {
        val taxiOrder = auctionResponse.taxiOrder ?: return
        if (orderId != taxiOrder.orderId) return
        val ridePrice = taxiOrder.paymentDetails?.ridePrice
        val digitalWalletPaymentEligibleUntil =
            auctionResponse.digitalWalletPaymentEligibleUntil
        val gPayData =
            if (ridePrice != null && digitalWalletPaymentEligibleUntil != null) {
                GPayData(
                    price = ridePrice.totalPrice,
                    originalPrice = ridePrice.originalPrice,
                    paymentEligibleUntil = digitalWalletPaymentEligibleUntil,
                )
            } else null


        val currentData = _dataFlow.value
        // Offers are merged by id so that known offers keep their on-screen order; see syncOffers.
        val mergedOffers = syncOffers(
            currentData?.offers,
            auctionResponse.offers
        )
        _dataFlow.value = BroadcastData(
            offers = mergedOffers.toImmutableList(),
            order = taxiOrder,
            auction = auctionResponse.auction,
            gPayData = gPayData,
            promisedTip = taxiOrder.promisedTip,
        )

    }

    /**
     * Only patches the auction field and does nothing before the first data arrives.
     */
    fun updateWithAuction(auction: Auction) {
        if (auction.orderId != orderId) return
        _dataFlow.update { data ->
            data?.copy(auction = auction)
        }
    }

    /**
     * Drops the event with a warning when there is no matching data, because the finish event
     * needs the order to report whether the ride is for another person.
     */
    fun handleRideCreated(orderId: String, rideId: String) {
        val broadcastData = getBroadcastData(orderId) ?: run {
            logger.datadog("handleRideCreated: broadcastData is null for orderId: $orderId", Log.WARN)
            return
        }
        rideCreatedReceiver?.rideCreated()
        coroutineScope.launch {
            _finishEvent.send(
                BroadcastFinishEvent.RideCreated(
                    orderId,
                    rideId,
                    broadcastData.order.otherPerson != null,
                )
            )
        }
    }

    /**
     * After storing the payment data, it restarts polling. That cancels the current loop and
     * fetches immediately, so the Google Pay listener and ride detection see fresh state.
     */
    fun handleAwaitingPayment(awaitingDigitalWalletPaymentUpdate: AwaitingDigitalWalletPaymentMsgContent) {
        if (orderId != awaitingDigitalWalletPaymentUpdate.orderId) return
        _dataFlow.update { data ->
            data?.copy(
                gPayData = GPayData(
                    price = awaitingDigitalWalletPaymentUpdate.price,
                    originalPrice = awaitingDigitalWalletPaymentUpdate.originalPrice,
                    paymentEligibleUntil = awaitingDigitalWalletPaymentUpdate.eligibleUntil
                )
            )
        }
        runAuctionUpdates()
    }

    /**
     * The channel event is always sent for this order. A system notification is added only when
     * the broadcast screen is hidden and the message carries notification data.
     */
    fun handleTipPrompt(auctionTipPromptMsgContent: AuctionTipPromptMsgContent) {
        if (orderId == auctionTipPromptMsgContent.orderId) {
            _showTipPrompt.trySend(Unit)
            if (!broadcastScreenVisible.value) {
                auctionTipPromptMsgContent.notification?.let { notificationData ->
                    pasNotificator.showNotification(
                        NotificationChannel.NEW_OFFER,
                        notificationData.toNotificationData(
                            forcedNotificationId = PasNotificator.BROADCAST_TIP_PROMPT_NOTIFICATION,
                            group = PasNotificator.NotificationGroup.BROADCAST,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Marks the offer inactive rather than removing it, so it stays in the list and no longer
     * counts toward the survey check in closeBroadcast. The receiver is told afterwards, which
     * fails a pending selectOffer on that offer.
     */
    fun handleOfferDown(orderId: String, offerId: String) {
        if (this.orderId != orderId) return
        _dataFlow.value?.offers?.let { offers ->
            val newOffers = offers.replace(
                { it.offerId == offerId },
                { copy(active = false) }
            )
            _dataFlow.update {
                it?.copy(offers = newOffers)
            }
            rideCreatedReceiver?.offerDown(offerId)
        }
    }

    fun handleNewOffer(offer: TaxiOffer) {
        if (offer.orderId != orderId) return
        // Before the first data arrives, new offers are ignored. A known offerId replaces its
        // entry in place, and an unknown one is added.
        _dataFlow.value?.offers?.let { offers ->
            _dataFlow.update {
                it?.copy(
                    offers = offers.replaceOrAdd(offer) { existing, newOffer -> existing.offerId == newOffer.offerId },
                )
            }
        }
    }

    private fun getBroadcastData(orderId: String) = _dataFlow.value?.takeIf {
        it.order.orderId == orderId
    }
}

private const val UPDATE_AUCTION_PERIOD = 5000L

internal fun logOfferReceived(message: PasOfferMsgContent) {
    CoreAnalytics.event(
        event = "OFFER_RECEIVED",
        params = mapOf(
            "orderId" to message.offer.orderId,
            "offer" to message.offer.offerId
        )
    )
}

internal fun logOrderDownReceived(message: AuctionTimedOutMsgContent) {
    CoreAnalytics.event(
        event = "ORDER_DOWN_RECEIVED",
        params = mapOf("orderId" to message.orderId)
    )
}

/**
 * Keeps the old order and takes each entry's fields from the new list. Old entries missing from
 * the new list are dropped, and new ids are appended in their own order. For example, old [A,B,C]
 * and new [C,D,A] give [A,C,D]. An empty or null old list returns the new list unchanged.
 */
private fun syncOffers(oldList: List<TaxiOffer>?, newList: List<TaxiOffer>): List<TaxiOffer> =
    if (oldList.isNullOrEmpty()) {
        newList
    } else {
        val newListById = newList.associateBy { it.offerId }
        // preserve order from old list
        val oldListOffers = oldList.mapNotNull { oldOffer ->
            newListById[oldOffer.offerId]
        }
        // merge offers missing from old list
        val oldOfferIds = oldList.map { it.offerId }.toSet()
        val toAppend = newList.filter { it.offerId !in oldOfferIds }

        oldListOffers + toAppend
    }
