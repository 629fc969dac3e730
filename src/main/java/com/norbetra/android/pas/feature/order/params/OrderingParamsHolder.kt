/*
 * Holds the order being built as one immutable OrderingParams value in a state flow, with one
 * instance per order scope. Each property setter replaces the whole value with a copy that changes
 * one field, so collectors of paramsFlow see every edit, while getters read the current snapshot.
 * reset switches order type by returning to defaults, and the prefill paths build a fresh value
 * from deep-link data, dropping earlier edits. Setting stops also logs analytics to both sinks and
 * may mark a scheduled order for a validity check. The dialog flag, prompt set, pre-order action
 * and pricing type live outside the flow and emit nothing.
 */
package com.norbetra.android.pas.feature.order.params

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.deeplink.DeliveryOrderPrefill
import com.norbetra.android.core.deeplink.PrefillOrder
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.ContactsTextKind
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PasRideContact
import com.norbetra.android.open_api.generated.models.RideStop
import com.norbetra.android.open_api.generated.models.ServiceBoxAction
import com.norbetra.android.open_api.generated.models.SpecialRequest
import com.norbetra.android.open_api.generated.models.StopDefinition
import com.norbetra.android.open_api.generated.models.TaxiOrderPrefill
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.utils.ParsePhoneUseCase
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicBoolean
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

/**
 * Scoped so that every consumer in one order scope reads and writes the same parameters.
 */
@SingleIn(OrderScope::class)
class OrderingParamsHolder @Inject constructor(
    private val eventsClient: EventsClient,
    private val parsePhoneUseCase: ParsePhoneUseCase,
) {

    /**
     * Base value that reset copies, so a switch of order type drops every other field back to its
     * default.
     */
    private val defaultOrderingParams: OrderingParams = OrderingParams()
    private val _paramsFlow = MutableStateFlow(defaultOrderingParams)
    val paramsFlow = _paramsFlow.asStateFlow()

    /** Flag controlling the delivery dialog. */
    val showDeliveryDialog = AtomicBoolean()

    /** Contact text kinds for which the riders prompt has already been shown. Cleared on [reset]. */
    val ridersPromptShown = mutableSetOf<ContactsTextKind>()

    /** Action triggered by pre-order flow */
    var preOrderAction: PreOrderAction? = null

    /** Experimental pricing type to be passed to analytics events. */
    var experimentalPricingType: String? = null

    /**
     * Snapshot of the flow's current value; the setters below build their copies from it.
     */
    val orderingParams: OrderingParams
        get() = paramsFlow.value

    fun getOrderType() = orderingParams.orderType

    var orderTime: OrderTime
        get() = orderingParams.orderTime
        set(value) {
            // Only selectedOrderTime changes; the getter reads orderTime from OrderingParams,
            // which may derive it.
            _paramsFlow.update { orderingParams.copy(selectedOrderTime = value) }
        }

    var stops: Stops
        get() = orderingParams.stops
        set(value) {
            // Log analytics
            if (value.pickup != null) {
                // Logged on every assignment with a non-null pickup, not only the first, and
                // before the new stops are stored.
                logAnalytics("firstPickupConfirmed")
                if (value.destinations.isNotEmpty()) {
                    logAnalytics("pickupAndDestinationSet")
                }
            }
            _paramsFlow.update { orderingParams.copy(stops = value) }
            // Runs after the update so the check sees the stored value; a scheduled order gets
            // marked for revalidation whenever its stops change.
            tryResetPreorder()
        }

    var noteForDriver: String?
        get() = orderingParams.noteForDriver
        set(value) {
            _paramsFlow.update { orderingParams.copy(noteForDriver = value) }
        }

    var selectedSpecialRequests: List<SpecialRequest>?
        get() = orderingParams.selectedSpecialRequests
        set(value) {
            // The list is stored as an immutable copy; null clears the selection.
            _paramsFlow.update { orderingParams.copy(selectedSpecialRequests = value?.toImmutableList()) }
        }

    var deliveryParams: DeliveryParams?
        get() = orderingParams.deliveryParams
        set(value) {
            _paramsFlow.update { orderingParams.copy(deliveryParams = value) }
        }

    var rider: Rider
        get() = orderingParams.rider
        set(value) {
            _paramsFlow.update { orderingParams.copy(rider = value) }
        }

    var selectedTierId: String?
        get() = orderingParams.selectedTierId
        set(serviceId) {
            // The tier is stored under the current service type, leaving other services' choices
            // intact: with serviceType TAXI and map {DELIVERY to "d"}, setting "t" gives {DELIVERY
            // to "d", TAXI to "t"}.
            _paramsFlow.update { orderingParams.copy(selectedTiersMap = (orderingParams.selectedTiersMap + (orderingParams.serviceType to serviceId)).toImmutableMap()) }
        }

    var preselectedTierId: String?
        get() = orderingParams.preselectedTierId
        set(serviceId) {
            _paramsFlow.update { orderingParams.copy(preselectedTierId = serviceId) }
        }

    var serviceBoxAction: ServiceBoxAction?
        get() = orderingParams.serviceBoxAction
        set(value) {
            _paramsFlow.update { orderingParams.copy(serviceBoxAction = value) }
        }

    var projectCode: String?
        get() = orderingParams.projectCode
        set(value) {
            _paramsFlow.update { orderingParams.copy(projectCode = value) }
        }

    fun getPricingExperimentAnalyticsParams(): Map<String, String> {
        // Yields a one-entry map when a pricing type is set, otherwise an empty map.
        return experimentalPricingType?.let { mapOf("experimentalPricing" to it) }.orEmpty()
    }

    fun reset(orderType: OrderType) {
        when (orderType) {
            OrderType.Delivery -> logAnalytics("onSwitchToDelivery")
            OrderType.Taxi -> logAnalytics("onSwitchToTaxi")
        }
        // Starts from defaults rather than the current value; preOrderAction,
        // experimentalPricingType and showDeliveryDialog are left untouched.
        _paramsFlow.update { defaultOrderingParams.copy(orderType = orderType) }
        // Allow the riders prompt to be shown again after switching order type.
        ridersPromptShown.clear()
    }

    private fun tryResetPreorder() {
        // False unless the pending action is a ShowDialog whose selectFlightOption is true.
        val selectFlightOption = (preOrderAction as? PreOrderAction.ShowDialog)?.selectFlightOption ?: false
        // Do not reset while a flight option is being selected
        if (orderingParams.orderTime is OrderTime.Date && !selectFlightOption) {
            // Only scheduled (Date) orders are marked; orders for now leave preOrderAction as it
            // is.
            preOrderAction = PreOrderAction.CheckValidity
        }
    }

    private fun logAnalytics(eventName: String) {
        // Each event goes to both CoreAnalytics and the events client under the same name.
        CoreAnalytics.event(eventName)
        eventsClient.logEvent(eventName)
    }

    fun setPrefillOrder(prefill: PrefillOrder) {
        // Both branches replace the whole parameter state, not just the prefilled fields.
        when (prefill) {
            is PrefillOrder.Delivery -> setDeliveryOrderPrefill(prefill.data)
            is PrefillOrder.Taxi -> setTaxiOrderPrefill(prefill.data)
        }
    }

    private fun setDeliveryOrderPrefill(prefill: DeliveryOrderPrefill) {
        // A stop without a position yields null.
        fun RideStop.toAddressPlace() = position?.let { position ->
            AddressPlace(LocationAndAddress(latitude = position.lat, longitude = position.lon, address = position.placeName), OverviewServiceType.DELIVERY)
        }

        // A contact without a phone number yields null; the contact's own note becomes the
        // person's note.
        fun PasRideContact.toPersonParams() = phoneNumber
            ?.let(parsePhoneUseCase::invoke)
            ?.let { phone: Phone -> PersonParams(name = name, phone = phone, note = noteForDriver) }

        val stops = prefill.stops
        // The stop list must be non-empty, since first() throws otherwise; the first stop is
        // pickup and the rest are destinations, e.g. [A, B, C] gives pickup A and destinations [B,
        // C], or [C] if B lacks a position.
        val pickup = stops.first().toAddressPlace()
        val destinations = stops.drop(1).mapNotNull { it.toAddressPlace() }
        val deliveryParams = DeliveryParams(
            sender = prefill.sender?.toPersonParams(),
            receiver = prefill.recipient?.toPersonParams(),
        )

        // A new OrderingParams is built, so rider, note, order time and special requests fall back
        // to their defaults.
        _paramsFlow.update {
            OrderingParams(
                stops = Stops(pickup, destinations),
                deliveryParams = deliveryParams,
                orderType = OrderType.Delivery,
                selectedTiersMap = persistentMapOf(OverviewServiceType.DELIVERY to prefill.tierId),
                projectCode = prefill.projectCode,
            )
        }
    }

    private fun setTaxiOrderPrefill(prefill: TaxiOrderPrefill) {
        fun StopDefinition.toAddressPlace() = position?.let { position ->
            AddressPlace(LocationAndAddress(latitude = position.lat, longitude = position.lon, address = position.placeName, id = position.id), OverviewServiceType.TAXI)
        }

        // A prefilled other-person order becomes Rider.OtherPerson; without one the rider is
        // Rider.Me.
        val rider = prefill.otherPersonOrder?.let {
            Rider.OtherPerson(name = it.name, phoneNumber = it.phoneNumber, localId = it.localId ?: "")
        } ?: Rider.Me

        // Stops are chosen by type, not position: [PICKUP P, DROP_OFF D1, PICKUP Q, DROP_OFF D2]
        // gives pickup P and destinations [D1, D2], with Q ignored.
        val pickup: AddressPlace? = prefill.stops.firstOrNull { it.type == ActionType.PICKUP }?.toAddressPlace()
        val destinations: List<AddressPlace> = prefill.stops.filter { it.type == ActionType.DROP_OFF }.mapNotNull { it.toAddressPlace() }

        _paramsFlow.update {
            // The prefilled special requests wait to be matched against loaded options. Order
            // time is always reset to now.
            OrderingParams(
                stops = Stops(pickup, destinations),
                noteForDriver = prefill.noteForDriver,
                prefilledSpecialRequests = PrefilledSpecialRequests(prefill.typedSpecialRequests, prefill.tierId, prefill.serviceType),
                rider = rider,
                orderType = OrderType.Taxi,
                selectedTiersMap = persistentMapOf(OverviewServiceType.TAXI to prefill.tierId),
                projectCode = prefill.projectCode,
                selectedOrderTime = OrderTime.Now,
            )
        }
    }
}
