/*
 * Decides what happens when the passenger confirms an order on the overview screen. It routes by
 * scheduled time and order type to a preorder request, a delivery form dialog or a taxi broadcast.
 * Each route first runs a CreateOrderValidator check, and a non-null InvalidReason stops it with a
 * CreateOrderFailed action. Dialog requests go out through one SingleAction stream exposed as
 * `action`. The instance listens on an Otto bus from creation until onCleared, and it reloads
 * overview data when a preorder changes and on a one-minute poll while the view is visible.
 */
package com.nornera.app.norbetra.passenger.order.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.event.PreorderStateChangedEvent
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.broadcast.CreateOrderBroadcastUseCase
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.toBroadcastParams
import com.nornera.app.norbetra.passenger.preorder.model.PreorderClientImpl
import com.nornera.app.norbetra.passenger.statemachine.ResetNoteState
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.analytics.FacebookAnalytics
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.pas.base.notes.NotesRepository
import com.norbetra.android.pas.feature.order.CreateOrderEventBus
import com.norbetra.android.pas.feature.order.CreatePreorderFailedReason
import com.norbetra.android.pas.feature.order.OrderOverviewDialogHelper
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.norbetra.android.pas.feature.order.preorder.PreorderClient
import com.norbetra.android.pas.feature.order.validation.InvalidReason
import com.norbetra.android.open_api.generated.models.DeliveryServiceType
import com.norbetra.api.model.taxi.order.PasTaxiOrder
import com.norbetra.api.model.value.OrderingHint
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.security.InvalidParameterException
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * orderingParams is shared, mutable ordering state: the routing methods read orderType, orderTime
 * and deliveryParams from it, and the delivery paths may write deliveryParams back to null.
 */
class CreateOrderViewModel @Inject internal constructor(
    private val preorderClient: PreorderClientImpl,
    private val orderingParams: OrderingParams,
    private val analytics: CreateOrderAnalytics,
    private val notesRepository: NotesRepository,
    private val resetNoteState: ResetNoteState,
    private val orderOverviewDataSwitch: OrderOverviewDataSwitch,
    private val bus: Bus,
    private val createOrderValidator: CreateOrderValidator,
    private val createOrderEventBus: CreateOrderEventBus,
    private val featureFlagHelper: FeatureFlagHelper,
    private val createOrderBroadcastUseCase: CreateOrderBroadcastUseCase
) : ViewModel() {

    /**
     * Every send is launched in viewModelScope, so the non-suspending preorder callbacks and
     * validation failures can still emit actions.
     */
    private val _showDialogAction = SingleAction<OrderOverviewDialogHelper.ShowDialogAction>()

    val action: Flow<OrderOverviewDialogHelper.ShowDialogAction> = _showDialogAction.actions

    init {
        // Registration happens first, so preorderStateChanged can be delivered as soon as the view
        // model exists; onCleared must undo it.
        bus.register(this)
        viewModelScope.launch {
            orderOverviewDataSwitch.registerOrderingParamsCollector(false)
        }
        // Logged once per view model instance, not once per order attempt.
        CoreAnalytics.event("overviewWithoutTiers")
    }

    fun createOrder(skipNearPreorderValidation: Boolean = false) {
        FacebookAnalytics.event("fb_mobile_add_to_cart")

        // A scheduled time takes precedence over the order type. For example, a SEND order with an
        // OrderTime.Date goes to createPreorder and never reaches the delivery forms.
        when (val time = orderingParams.orderTime) {
            is OrderTime.Date -> createPreorder(time.date)
            else -> when {
                // The order of these checks matters. With newCourierEnabled on, SEND and RECEIVE
                // both stop here. With it off, RECEIVE falls to the next branch and SEND to the
                // one after. Anything else, such as TAXI, ends at the broadcast.
                isCourierOrder() -> showCourierOrderScreen()
                isDeliveryReceiveOrder() -> showDeliveryReceiveOrderScreen()
                isDeliveryOrder() -> showDeliverySendOrderScreen()
                else -> showTaxiBroadcastScreen(skipNearPreorderValidation)
            }
        }
    }

    private fun createPreorder(time: ZonedDateTime) {
        // A failed validation returns before any request is made, so no callback fires.
        createOrderValidator.preorderValidation()?.let {
            showCreateOrderFailed(it)
            return
        }
        preorderClient.createPreorder(
            time,
            object : PreorderClient.CreatePreorderCallback {
                // On success, the dialog action is launched and the ResetFlow event is emitted on
                // the event bus.
                override fun onPreorderCreated(pasTaxiOrder: PasTaxiOrder) {
                    analytics.logOnScheduleRideSuccess()
                    viewModelScope.launch {
                        _showDialogAction.send(OrderOverviewDialogHelper.ShowDialogAction.PreorderCreated(pasTaxiOrder))
                    }
                    createOrderEventBus.emitEvent(CreateOrderEventBus.Event.ResetFlow)
                }

                override fun onPreorderCreateFailed(reason: CreatePreorderFailedReason) {
                    viewModelScope.launch {
                        _showDialogAction.send(OrderOverviewDialogHelper.ShowDialogAction.PreorderCreateFailed(reason))
                    }
                }
            }
        )
    }

    @Deprecated(NEW_COURIER_MESSAGE)
    private fun showDeliverySendOrderScreen() {
        createOrderValidator.deliverySendValidation()?.let {
            showCreateOrderFailed(it)
            return
        }
        analytics.logShowDeliveryDetailsForm()
        // Params left from a different service type are dropped, so the form opens empty rather
        // than prefilled with receive data. A null service type also clears them, because null is
        // never equal to SEND.
        if (orderingParams.deliveryParams?.deliveryServiceType != DeliveryServiceType.SEND) orderingParams.deliveryParams = null

        viewModelScope.launch {
            _showDialogAction.send(
                OrderOverviewDialogHelper.ShowDialogAction.ShowDeliveryFormDialog(
                    orderingParams.deliveryParams
                )
            )
        }
    }

    @Deprecated(NEW_COURIER_MESSAGE)
    private fun showDeliveryReceiveOrderScreen() {
        createOrderValidator.deliveryReceivedValidation()?.let {
            showCreateOrderFailed(it)
            return
        }
        analytics.logShowDeliveryPickupDetailsForm()
        // This mirrors the send branch: only params already typed RECEIVE survive into the form.
        if (orderingParams.deliveryParams?.deliveryServiceType != DeliveryServiceType.RECEIVE) orderingParams.deliveryParams = null
        viewModelScope.launch {
            _showDialogAction.send(
                OrderOverviewDialogHelper.ShowDialogAction.ShowDeliveryFormDialog(
                    orderingParams.deliveryParams
                )
            )
        }
    }

    private fun showCourierOrderScreen() {
        createOrderValidator.courierValidation()?.let {
            showCreateOrderFailed(it)
            return
        }
        when (orderingParams.orderType) {
            // isCourierOrder only sends SEND or RECEIVE here, so this branch is reached only if
            // orderType is TAXI in some other way.
            OrderType.TAXI -> throw InvalidParameterException("Taxi is not allowed here")
            OrderType.SEND -> {
                analytics.logShowDeliveryDetailsForm()
                if (orderingParams.deliveryParams?.deliveryServiceType != DeliveryServiceType.SEND) orderingParams.deliveryParams = null
            }
            OrderType.RECEIVE -> {
                analytics.logShowDeliveryPickupDetailsForm()
                if (orderingParams.deliveryParams?.deliveryServiceType != DeliveryServiceType.RECEIVE) orderingParams.deliveryParams = null
            }
        }
        // The dialog is shared by both courier types; the params passed in are either null or
        // match the order type.
        viewModelScope.launch {
            _showDialogAction.send(
                OrderOverviewDialogHelper.ShowDialogAction.ShowDeliveryFormDialog(
                    orderingParams.deliveryParams
                )
            )
        }
    }

    private fun showTaxiBroadcastScreen(skipVerifyNearPreorder: Boolean) {
        createOrderValidator.taxiOrderValidation(skipVerifyNearPreorder)?.let {
            showCreateOrderFailed(it)
            return
        }
        analytics.logBroadcast()
        // Unlike the other routes, success sends no dialog action here; the use case receives the
        // broadcast params converted from the current ordering params.
        createOrderBroadcastUseCase.run(orderingParams.params.toBroadcastParams())
    }

    /**
     * Both conditions are needed: a SEND order with the flag off returns false and takes the
     * deprecated delivery path.
     */
    private fun isCourierOrder(): Boolean = (orderingParams.orderType == OrderType.SEND || orderingParams.orderType == OrderType.RECEIVE) && featureFlagHelper.newCourierEnabled

    private fun isDeliveryOrder(): Boolean = orderingParams.orderType == OrderType.SEND

    private fun isDeliveryReceiveOrder(): Boolean = orderingParams.orderType == OrderType.RECEIVE

    fun useOrderingHint(hint: OrderingHint) {
        // Only "USE_NOTE" is handled; any other hint type is silently ignored.
        when (hint.type) {
            "USE_NOTE" -> {
                orderingParams.selectedPassengerNote = notesRepository.findNoteById(hint.note)
                // The note and the reset flag are set before createOrder, so whichever route it
                // takes sees the chosen note.
                resetNoteState.resetNoteOnOrderSent = true
                createOrder()
                // Logged after createOrder returns, so it is recorded even when validation
                // rejected the order.
                analytics.logOrderingHintAction(hint)
            }
        }
    }

    private fun showCreateOrderFailed(reason: InvalidReason) {
        viewModelScope.launch {
            _showDialogAction.send(OrderOverviewDialogHelper.ShowDialogAction.CreateOrderFailed(reason))
        }
    }

    /**
     * Otto calls this for each posted PreorderStateChangedEvent while the instance is registered.
     */
    @Subscribe
    fun preorderStateChanged(event: PreorderStateChangedEvent) {
        viewModelScope.launch {
            orderOverviewDataSwitch.loadOverviewData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        bus.unregister(this)
        // Clears the overview data held by the switch, so a later screen starts fresh.
        orderOverviewDataSwitch.resetData()
    }

    fun startOrderOverviewUpdating(livingViewOwner: LivingViewOwner) {
        // Reloads the overview periodically while the view is visible
        livingViewOwner.launchWhenVisible {
            // The first load runs immediately, then one every period. isActive ends the loop when
            // the visibility-bound coroutine is cancelled.
            while (isActive) {
                orderOverviewDataSwitch.loadOverviewData()
                delay(OVERVIEW_POLL_PERIOD_MS)
            }
        }
    }

    companion object {
        /**
         * Used as the deprecation message on the two legacy delivery routes.
         */
        private const val NEW_COURIER_MESSAGE = "#courier"
        /**
         * 60 × 1000 = 60,000 ms, one minute between polls; the L suffix makes it a Long for delay.
         */
        private const val OVERVIEW_POLL_PERIOD_MS = 60 * 1000L
    }
}
