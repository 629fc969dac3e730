/*
 * Runs the passenger side of one taxi order's offer broadcast, from the first auction data until a
 * ride is created or the broadcast closes. After init, a polling loop asks the server for the
 * auction every five seconds, and a collector handles push messages from MessageQueue. A third job
 * waits for the first payment data and then starts Google Pay. All three write to or read from
 * _dataFlow and selectedOffer, and every incoming id is checked against orderId. selectOffer waits
 * until the select request and a ride-created signal both finish. Outcomes go to outputFlow as
 * RideCreated or Cancelled, and clear stops everything.
 */
package com.norbetra.android.pas.broadcast.data

import android.util.Log
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.google_pay.StartGooglePayUseCase
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.core.order.CancelOrderData
import com.norbetra.android.core.parcelable.toWrapper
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
import com.norbetra.android.open_api.generated.models.AuctionBroadcastCompletedMsgContent
import com.norbetra.android.open_api.generated.models.AuctionResponse
import com.norbetra.android.open_api.generated.models.AuctionTipPromptMsgContent
import com.norbetra.android.open_api.generated.models.AwaitingDigitalWalletPaymentMsgContent
import com.norbetra.android.open_api.generated.models.DigitalWalletPaymentSubjectType
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.generated.models.TaxiOffer
import com.norbetra.android.pas.broadcast.BroadcastNavigator
import com.norbetra.android.pas.broadcast.data.AfterCancelAction.GOOGLE_PAY_ERROR
import com.norbetra.android.pas.broadcast.data.AfterCancelAction.GOOGLE_PAY_TIMEOUT
import com.norbetra.android.pas.broadcast.data.AfterCancelAction.ORDER_CANCELLED_MESSAGE
import com.norbetra.android.pas.broadcast.data.AfterCancelAction.SURVEY_IF_AVAILABLE
import com.norbetra.android.pas.broadcast.di.BroadcastScope
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent.BroadcastOutputEvent.Cancelled
import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent.BroadcastOutputEvent.RideCreated
import com.norbetra.android.pas.broadcast.outage.GPayOutageViewModel

import java.math.BigDecimal

import javax.inject.Inject

import kotlin.time.Clock
import kotlin.time.Instant

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import retrofit2.HttpException

/**
 * Scoped to the broadcast component, so one instance holds the state of one order at a time. init
 * must run before the other methods do anything, because most of them return early while orderId
 * is null.
 */
@BroadcastScope
/**
 * Main service class for broadcast functionality
 * Handles auction updates, offer selection, and order management
 */
internal class BroadcastService @Inject constructor(
    private val auctionControllerApi: AuctionControllerApi,
    private val apiProcessor: ApiProcessor,
    private val coroutineScope: CoroutineScope,
    private val inputParams: BroadcastSubComponent.InputParams,
    private val outputFlow: BroadcastSubComponent.OutputFlow,
    private val orderControllerApi: OrderControllerApi,
    private val exceptionHandler: GlobalServerExceptionHandler,
    private val messageQueue: MessageQueue,
    private val startGooglePayUseCase: StartGooglePayUseCase,
    private val navigator: BroadcastNavigator,
    private val pasNotificator: PasNotificator,
) {
    /**
     * Log tag is the simple class name.
     */
    private val logger = CustomLogger(this::class.simpleName!!)
    /**
     * Set by init and reset by clear. Every message, response and handler compares its order id
     * with this one, so data for any other order is ignored.
     */
    private var orderId: String? = null
    /**
     * Stays null until initAuction finds an initial order or a matching auction response arrives.
     * Handlers that copy the current value do nothing while it is null.
     */
    private val _dataFlow = MutableStateFlow<BroadcastData?>(null)
    val dataFlow = _dataFlow.asStateFlow()

    /**
     * Set only while selectOffer is running or after it succeeds. It is reset on failure, on
     * cancelOrder and on a Google Pay failure that is not an outage. Whether it is null decides
     * the close action when a completion message arrives.
     */
    private val selectedOffer = MutableStateFlow<TaxiOffer?>(null)

    /**
     * distinctUntilChanged keeps collectors from getting a repeat when the same offer is selected
     * again.
     */
    val selectedOfferId = selectedOffer.map { it?.offerId }
        .distinctUntilChanged()

    /**
     * replay = 1 lets a prompt emitted before the screen starts collecting still reach it when
     * collection starts.
     */
    private val _showTipPrompt = MutableSharedFlow<Unit>(replay = 1)
    val showTipPrompt: SharedFlow<Unit> = _showTipPrompt

    /**
     * Decides whether a tip prompt also shows a system notification.
     */
    private val broadcastScreenVisible = MutableStateFlow(false)

    /**
     * Each launcher cancels its previous job before assigning a new one, so at most one job of
     * each kind runs.
     */
    private var auctionUpdateJob: Job? = null
    private var sendOrderJob: Job? = null
    private var pushListenerJob: Job? = null
    private var gPayListenerJob: Job? = null

    /**
     * Non-null only while selectOffer waits for the ride. The field is cleared in a finally block,
     * so handlers notify only an active wait.
     */
    private var rideCreatedReceiver: RideCreatedReceiver? = null

    /**
     * Initializes the service with an order ID
     */
    fun init(orderId: String) {
        // A repeat call with the same id leaves the running jobs alone. A different id restarts
        // polling and both listeners for the new order.
        if (this.orderId == orderId) return
        this.orderId = orderId
        initAuction()
        initPushListener()
        initGPayListener()
    }

    /**
     * Adds a tip to the order
     */
    suspend fun addTip(amount: Int): Boolean {
        // Returns false before init or after clear, without sending a request.
        val orderId = orderId ?: return false
        // A null result counts as failure. A successful response replaces the broadcast data, so
        // promisedTip shows the server's view. The amount is whole units, so 50 is sent as 50 CZK.
        val result = apiProcessor.get {
            auctionControllerApi.addPromisedTip(
                AddPromisedTipRequest(
                    orderId = orderId,
                    promisedTipAmount = Money(
                        amount = BigDecimal.valueOf(amount.toLong()),
                        ccy = "CZK"
                    )
                )
            )
        }
        if (result != null) {
            updateWithAuctionResponse(result)
            return true
        }
        return false
    }

    /**
     * Clears the service state and cancels all jobs
     */
    fun clear() {
        // Resetting orderId means a later init with the same id starts everything again.
        orderId = null
        _dataFlow.value = null
        selectedOffer.value = null
        sendOrderJob?.cancel()
        auctionUpdateJob?.cancel()
        pushListenerJob?.cancel()
        gPayListenerJob?.cancel()
    }

    /**
     * Initializes the auction with initial order data
     */
    private fun initAuction() {
        // Without an initial order the flow stays null until the first matching auction response
        // fills it.
        _dataFlow.value = inputParams.initialOrder?.let {
            BroadcastData(
                offers = persistentListOf(),
                order = it,
                auction = null,
                gPayData = null,
                promisedTip = null
            )
        }
        runAuctionUpdates()
    }

    /**
     * Initializes the push notification listener
     */
    private fun initPushListener() {
        // Each emission delivers the whole queue. Only messages for this order of the three
        // handled types are removed, and all others stay queued.
        pushListenerJob?.cancel()
        pushListenerJob = coroutineScope.launch {
            messageQueue.items.collect { items ->
                if (items.isEmpty()) return@collect

                // Collect all handled message IDs
                val handledMessageIds = mutableListOf<String>()
                items.forEach { message ->
                    when (val content = message.message.content) {
                        is AuctionBroadcastCompletedMsgContent -> {
                            if (content.orderId == orderId) {
                                // No selected offer gives a plain close (null). A selected offer
                                // with a passed payment deadline gives GOOGLE_PAY_TIMEOUT, and any
                                // other case gives GOOGLE_PAY_ERROR. For example, with an offer
                                // selected and eligibleUntil 10:00, a message at 10:01 closes with
                                // a timeout. A selected offer with no gPayData closes with an
                                // error.
                                val action = selectedOffer.value.let {
                                    when {
                                        it == null -> null
                                        _dataFlow.value?.gPayData?.paymentEligibleUntil
                                            ?.let { until -> until < Clock.System.now() } == true -> GOOGLE_PAY_TIMEOUT
                                        else -> GOOGLE_PAY_ERROR
                                    }
                                }
                                // Inside this branch content.orderId equals orderId, so both sides
                                // name the same order.
                                closeBroadcast(orderId = content.orderId ?: orderId!!, action)
                                handledMessageIds.add(message.message.messageId)
                            }
                        }

                        is AwaitingDigitalWalletPaymentMsgContent -> {
                            // The handler checks the id again on its own, so calling it from
                            // elsewhere is also guarded.
                            if (orderId == content.orderId) {
                                handleAwaitingPayment(content)
                                handledMessageIds.add(message.message.messageId)
                            }
                        }

                        is AuctionTipPromptMsgContent -> {
                            if (orderId == content.orderId) {
                                handleTipPrompt(content)
                                handledMessageIds.add(message.message.messageId)
                            }
                        }

                        else -> {
                            /* Intentionally empty */
                        }
                    }
                }

                // Remove all handled messages at once
                if (handledMessageIds.isNotEmpty()) {
                    // Removal waits until every message has been handled, so one queue emission
                    // leads to one removal call.
                    messageQueue.removeBatch(*handledMessageIds.toTypedArray())
                }
            }
        }
    }

    /**
     * Initializes the Google Pay payment listener
     */
    private fun initGPayListener() {
        gPayListenerJob?.cancel()
        gPayListenerJob = coroutineScope.launch {
            // Suspends until gPayData is first non-null, then starts Google Pay once. Later
            // changes to gPayData do not start it again unless init restarts the listener.
            val data = _dataFlow.map { it?.gPayData }.filterNotNull().first()
            startGooglePay(
                gPayData = data,
            )
        }
    }

    /**
     * Selects an offer and waits until the ride is created
     * 
     * @param offerId The ID of the offer to select
     */
    @Throws(DriverNotFoundException::class)
    suspend fun selectOffer(offerId: String) {
        // Errors from either async child below come through awaitAll into the catch block.
        newScope(coroutineScope.coroutineContext) {
            // Without broadcast data the call returns quietly and selects nothing.
            val data = _dataFlow.value ?: return@newScope
            try {
                // first throws when the id is not among the current offers. The catch then clears
                // the selection and rethrows.
                selectedOffer.value = data.offers.first { it.offerId == offerId }
                // Started undispatched, so the receiver is registered before the select request is
                // sent and a ride-created or offer-down push that comes back at once is not lost.
                val waitUntilRideCreated = async(start = CoroutineStart.UNDISPATCHED) {
                    // The finally block clears the field even when the wait fails or is cancelled.
                    val receiver = RideCreatedReceiver(offerId)
                    rideCreatedReceiver = receiver
                    try {
                        receiver.await()
                    } finally {
                        rideCreatedReceiver = null
                    }
                }
                // The select request runs alongside the wait, so the call returns only once both
                // the request and the ride-created signal have finished.
                val selectOffer = async {
                    orderControllerApi.selectOffer(offerId)
                }
                awaitAll(selectOffer, waitUntilRideCreated)
            } catch (cause: Throwable) {
                // Any failure or cancellation drops the selection before rethrowing. Completion
                // handling then treats the order as having no chosen offer.
                selectedOffer.value = null
                throw cause
            }
        }
    }

    /**
     * Starts Google Pay payment process
     */
    private suspend fun startGooglePay(
        gPayData: GPayData,
    ) {
        // Skipped if clear ran while the listener was waiting for payment data.
        val orderId = this.orderId ?: return
        val price = gPayData.price
        logger.logcat("startGooglePay")

        val googlePayResult = startGooglePayUseCase(
            isPayment = true,
            amount = price.amount,
            ccy = price.ccy,
            subjectType = DigitalWalletPaymentSubjectType.TAXI_ORDER,
            subjectPublicId = orderId
        )
        logger.logcat("googlePayResult: $googlePayResult")

        // A result that is not a Failure leaves the order untouched. Polling then goes on and can
        // report the created ride.
        if (googlePayResult !is StartGooglePayUseCase.Result.Failure) {
            return
        }

        // A failure that is not an outage cancels the order, and errors from that cancel request
        // are ignored. A user cancellation closes with no extra message, and every other reason
        // closes with GOOGLE_PAY_ERROR.
        if (googlePayResult.reason != StartGooglePayUseCase.Result.Reason.OUTAGE) {
            selectedOffer.value = null
            cancelOrder(
                failCancellationSilently = true,
                afterCancelAction = when (googlePayResult.reason) {
                    StartGooglePayUseCase.Result.Reason.CANCELLED_BY_USER ->  null
                    else -> GOOGLE_PAY_ERROR
                }
            )
            return
        }

        // On an outage the order stays open and the outage screen opens on the main dispatcher. It
        // gets the price, the deadline and, if an offer is selected, its terminal and name.
        val offer = selectedOffer.value
        val originalPrice = gPayData.originalPrice
        withContext(Dispatchers.Main) {
            navigator.googlePayOutage(
                params = GPayOutageViewModel.Params(
                    paymentPrice = price.toWrapper(),
                    offerData = offer?.let {
                        // With no selected offer, offerData is null.
                        GPayOutageViewModel.Params.OfferData(
                            cardTerminalSequence = it.taxiInfo.cardTerminal,
                            name = it.taxiInfo.name
                        )
                    },
                    paymentEligibleUntil = gPayData.paymentEligibleUntil
                )
            )
        }
    }

    /**
     * Cancels the current order
     * 
     * @param failCancellationSilently Whether to fail silently if cancellation fails
     * @param afterCancelAction Action to perform after cancellation
     */
    fun cancelOrder(
        failCancellationSilently: Boolean,
        afterCancelAction: AfterCancelAction?
    ) {
        // With no data or no order id, nothing happens, not even the analytics event.
        if (dataFlow.value == null) return
        val orderId = this.orderId ?: return
        selectedOffer.value = null
        CoreAnalytics.event("orderCancelled")
        // The selection is cleared before the request runs. So even if cancellation then fails, no
        // offer is left marked as chosen.
        apiProcessor.launch(coroutineScope, true) {
            try {
                orderControllerApi.cancelOrder(orderId)
            } catch (cause: Throwable) {
                // A missing order (404) counts as already cancelled
                if (!failCancellationSilently && (cause as? HttpException)?.code() != 404)
                    // Rethrowing skips closeBroadcast, so the broadcast stays open. With
                    // failCancellationSilently every error falls through to the close. For
                    // example, a 404 from the server still closes the broadcast.
                    throw cause
            }
            closeBroadcast(orderId, afterCancelAction)
        }
    }

    /**
     * Making the screen visible cancels notification 20004, the same id handleTipPrompt uses. This
     * removes a shown prompt once the user can see it in the app.
     */
    fun onBroadcastScreenVisibleChanged(visible: Boolean) {
        broadcastScreenVisible.value = visible
        if (visible) {
            // Tip prompt notification
            pasNotificator.cancel(20004)
        }
    }

    /**
     * Closes the broadcast
     */
    private fun closeBroadcast(orderId: String, afterCancelAction: AfterCancelAction?) {
        // Does nothing if there is no data or the data belongs to another order. Otherwise polling
        // stops before the event is emitted.
        val broadcastData = getBroadcastData(orderId) ?: return
        auctionUpdateJob?.cancel()
        sendOrderJob?.cancel()
        val cancelOrderData = when (afterCancelAction) {
            GOOGLE_PAY_ERROR -> {
                CancelOrderData.GooglePayError(false)
            }
            GOOGLE_PAY_TIMEOUT -> {
                CancelOrderData.GooglePayError(true)
            }
            ORDER_CANCELLED_MESSAGE -> {
                CancelOrderData.OrderCancelledMessage
            }
            SURVEY_IF_AVAILABLE -> {
                // A survey is offered only while at least one offer is still active. With zero
                // active offers, or with no survey on the order, the payload is null.
                val activeOffersCount = _dataFlow.value?.offers?.count { it.active } ?: 0
                val survey = if (activeOffersCount > 0) broadcastData.order.survey else null
                survey?.let {
                    CancelOrderData.Survey(orderId, it)
                }
            }
            null -> null
        }
        // Cancelled is emitted even with a null payload, meaning a close with nothing extra to
        // show.
        outputFlow.emit(Cancelled(cancelOrderData))
    }

    /**
     * Runs auction updates in a loop
     */
    private fun runAuctionUpdates() {
        // Called by initAuction and again by handleAwaitingPayment, so each call starts a fresh
        // loop whose first request goes out at once.
        auctionUpdateJob?.cancel()
        auctionUpdateJob = coroutineScope.launch {
            // The id is captured once, so the loop keeps polling that order until cancelled. clear
            // cancels it.
            val orderId = orderId
            if (!isActive || orderId == null) return@launch
            while (true) {
                val result = apiProcessor.getResult { auctionControllerApi.getAuction(orderId) }
                result.getOrNull()?.let {
                    // A ride id in the response means the ride exists. RideCreated is emitted and
                    // polling ends.
                    if (it.orderUnitPublicId != null) {
                        handleRideCreated(
                            orderId = orderId,
                            rideId = it.orderUnitPublicId!!,
                        )
                        return@launch
                    }
                    // Responses without a taxiOrder, or for another order, are dropped inside
                    // updateWithAuctionResponse.
                    updateWithAuctionResponse(it)
                    if (_dataFlow.value == null && it.taxiOrder == null) {
                        logger.logcat("runAuctionUpdates: auction ended or not yet created", Log.INFO)
                    }
                }
                result.exceptionOrNull()?.let {
                    // Only BroadcastFinishedException ends the loop. The close action depends on
                    // the payment deadline alone: no gPayData gives null, a past deadline gives
                    // timeout, and otherwise it is an error. Any other error is ignored and
                    // polling goes on.
                    if (it is BroadcastFinishedException) {
                        logger.logcat("runAuctionUpdates: auction finished", Log.INFO)
                        closeBroadcast(orderId, _dataFlow.value
                            ?.gPayData
                            ?.paymentEligibleUntil
                            ?.let { paymentEligibleUntil ->
                                if (paymentEligibleUntil < Clock.System.now()) {
                                    GOOGLE_PAY_TIMEOUT
                                } else {
                                    GOOGLE_PAY_ERROR
                                }
                            }
                        )
                        return@launch
                    }
                }
                // Waits five seconds between requests.
                delay(5000)
                if (!isActive) return@launch
            }
        }
    }

    /**
     * Updates the broadcast data with auction response
     */
    private fun updateWithAuctionResponse(response: AuctionResponse) {
        val order = response.taxiOrder
        // Ignores responses with no order or for a different order.
        if (order == null || orderId != order.orderId) return
        val price = order.paymentDetails?.ridePrice
        val paymentEligibleUntil = response.digitalWalletPaymentEligibleUntil
        // Payment data needs both a ride price and a deadline. A response missing either sets
        // gPayData to null, replacing what an earlier payment message set.
        val gPayData = if (price != null && paymentEligibleUntil != null) {
            GPayData(
                price = price.totalPrice,
                originalPrice = price.originalPrice,
                paymentEligibleUntil = paymentEligibleUntil,
            )
        } else null

        // The new offers are merged with the previous list through syncOffers rather than simply
        // replacing it.
        _dataFlow.value = BroadcastData(
            offers = syncOffers(
                oldOffers = _dataFlow.value?.offers,
                newOffers = response.offers
            ).toImmutableList(),
            order = order,
            auction = response.auction,
            gPayData = gPayData,
            promisedTip = order.promisedTip
        )
    }

    /**
     * Updates the broadcast data with auction information
     */
    private fun updateWithAuction(auction: Auction) {
        // Replaces only the auction and keeps offers, order and payment data. It does nothing
        // while the data is null.
        if (auction.orderId == orderId) {
            _dataFlow.update { it?.copy(auction = auction) }
        }
    }

    /**
     * Handles a ride created event
     */
    private fun handleRideCreated(orderId: String, rideId: String) {
        // getBroadcastData is null when the data is missing or belongs to another order. That case
        // is logged as a warning and no event is emitted.
        val broadcastData = getBroadcastData(orderId)
        if (broadcastData == null) {
            logger.datadog("handleRideCreated: broadcastData is null for orderId: $orderId", Log.WARN)
            return
        }
        // Wakes a waiting selectOffer before the output event goes out.
        rideCreatedReceiver?.rideCreated()
        outputFlow.emit(
            RideCreated(
                orderId = orderId,
                rideId = rideId,
                isCompanyTrip = broadcastData.order.otherPerson != null
            )
        )
    }

    /**
     * Handles awaiting payment message
     */
    private fun handleAwaitingPayment(message: AwaitingDigitalWalletPaymentMsgContent) {
        if (orderId != message.orderId) return
        // Setting gPayData here releases the Google Pay listener's wait. If the data is still
        // null, the update leaves it null.
        _dataFlow.update {
            it?.copy(
                gPayData = GPayData(
                    price = message.price,
                    originalPrice = message.originalPrice,
                    paymentEligibleUntil = message.eligibleUntil
                )
            )
        }
        // Restarts polling so the next auction state is fetched at once instead of after the
        // remaining delay.
        runAuctionUpdates()
    }

    /**
     * Handles tip prompt message
     */
    private fun handleTipPrompt(message: AuctionTipPromptMsgContent) {
        if (orderId != message.orderId) return
        // The in-app prompt is always emitted. A system notification, using id 20004, is added
        // only while the broadcast screen is hidden and the message carries notification content.
        _showTipPrompt.tryEmit(Unit)
        if (!broadcastScreenVisible.value) {
            message.notification?.let {
                pasNotificator.showNotification(
                    channel = NotificationChannel.NEW_OFFER,
                    data = it.toNotificationData(
                        notificationId = 20004
                    )
                )
            }
        }
    }

    /**
     * Handles an offer going down
     */
    private fun handleOfferDown(orderId: String, offerId: String) {
        // Does nothing for another order or while there is no data.
        if (this.orderId != orderId) return
        val data = _dataFlow.value ?: return
        val offers = data.offers
        if (offers != null) {
            // The offer is marked inactive but kept in the list, so the survey count and the UI
            // still see it. A waiting selectOffer is then told the offer went down.
            val updatedOffers = offers.replace(
                predicate = { it.offerId == offerId },
                mapper = { it.copy(active = false) }
            )
            _dataFlow.update { it?.copy(offers = updatedOffers) }
            rideCreatedReceiver?.offerDown(offerId)
        }
    }

    /**
     * Handles a new offer
     */
    private fun handleNewOffer(offer: TaxiOffer) {
        // Does nothing for another order or while there is no data.
        if (offer.orderId != orderId) return
        val data = _dataFlow.value ?: return
        val offers = data.offers
        if (offers != null) {
            // Replaces the offer with the same offerId, or adds it if none matches.
            val updatedOffers = offers.replaceOrAdd(offer) { a, b -> a.offerId == b.offerId }
            _dataFlow.update { it?.copy(offers = updatedOffers) }
        }
    }

    /**
     * Gets the broadcast data for a specific order ID
     */
    private fun getBroadcastData(orderId: String): BroadcastData? {
        // Returns the current data only when it belongs to the given order.
        val data = _dataFlow.value
        return if (data != null && data.order.orderId == orderId) {
            data
        } else {
            null
        }
    }

    /**
     * The order field is non-null, so the broadcast data exists only once an order is known.
     */
    data class BroadcastData(
        val offers: ImmutableList<TaxiOffer>,
        val order: PasTaxiOrder,
        val auction: Auction?,
        val gPayData: GPayData?,
        val promisedTip: PromisedTip?,
    )

    /**
     * Data class for Google Pay information
     */
    data class GPayData(
        val price: Money,
        val originalPrice: Money,
        val paymentEligibleUntil: Instant,
    )
}
