/*
 * Holds the in-progress order draft for one order scope as a single immutable OrderingParams value
 * in a StateFlow, which observers collect through paramsFlow. Each property setter copies the
 * current value with one field changed; setting stops also logs analytics and may replace the
 * pending preorder action. Deep-link prefills replace the whole value for delivery or taxi. A taxi
 * prefill leaves its typed special requests pending until applyPrefilledSpecialRequestsIfNeeded
 * matches them against server options and clears them. reset restores the defaults with a chosen
 * service type.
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
import com.norbetra.android.open_api.generated.models.SharedOverviewData
import com.norbetra.android.open_api.generated.models.StopDefinition
import com.norbetra.android.open_api.generated.models.TaxiOrderPrefill
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.utils.ParsePhoneUseCase

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Inject
@SingleIn(OrderScope::class)
class OrderingParamsRepository(
    private val eventsClient: EventsClient,
    private val parsePhoneUseCase: ParsePhoneUseCase,
) {

    /**
     * One default instance serves as both the initial flow value and the base that reset copies
     * from.
     */
    private val defaultOrderingParams = OrderingParams()

    private val _paramsFlow = MutableStateFlow(defaultOrderingParams)
    val paramsFlow: StateFlow<OrderingParams> = _paramsFlow.asStateFlow()
    /**
     * Kept outside the flow, so changes to it are not emitted to paramsFlow collectors.
     */
    var preOrderAction: PreOrderAction? = null
    var experimentalPricingType: String? = null

    val showDeliveryDialog = AtomicBoolean(false)
    /**
     * Cleared by reset, while showDeliveryDialog, preOrderAction and experimentalPricingType are
     * left as they are.
     */
    val ridersPromptShown = mutableSetOf<ContactsTextKind>()

    /**
     * Reset to default and set OverviewServiceType
     */
    fun reset(serviceType: OverviewServiceType) {
        // Discards every other field, including pending prefilled special requests and selected
        // tiers for all service types.
        _paramsFlow.update { defaultOrderingParams.copy(serviceType = serviceType) }
        ridersPromptShown.clear()
    }

    private fun tryResetPreorder() {
        // True only when the current action is ShowDialog with selectFlightOption set; a null or
        // any other action gives false.
        val flightOption = (preOrderAction as? PreOrderAction.ShowDialog)?.selectFlightOption == true

        // keep the preorder action if a flight option was selected via the dialog
        if (orderingParams.orderTime is OrderTime.Date && !flightOption) {
            // Replaces any current action, null included, whenever the draft is scheduled for a
            // Date and no flight option was chosen; drafts for Now leave the action unchanged.
            preOrderAction = PreOrderAction.CheckValidity
        }
    }

    var serviceType: OverviewServiceType
        get() = orderingParams.serviceType
        set(value) = _paramsFlow.update { orderingParams.copy(serviceType = value) }

    var orderTime: OrderTime
        get() = orderingParams.orderTime
        set(value) = _paramsFlow.update { orderingParams.copy(selectedOrderTime = value) }

    var stops: Stops
        get() = orderingParams.stops
        set(value) {
            // Both events fire on every assignment with a non-null pickup, so setting stops again
            // logs them again.
            if (value.pickup != null) {
                logAnalytics("firstPickupConfirmed")
                if (value.hasDestination) {
                    logAnalytics("pickupAndDestinationSet")
                }
            }
            _paramsFlow.update { orderingParams.copy(stops = value) }
            // Runs after the new stops are stored, so it checks the updated draft.
            tryResetPreorder()
        }

    var noteForDriver: String?
        get() = orderingParams.noteForDriver
        set(value) = _paramsFlow.update { orderingParams.copy(noteForDriver = value) }

    var allSelectedSpecialRequests: List<SelectedSpecialRequest>?
        get() = orderingParams.allSelectedSpecialRequests
        set(value) = _paramsFlow.update { orderingParams.copy(allSelectedSpecialRequests = value?.toImmutableList()) }

    var deliveryParams: DeliveryParams?
        get() = orderingParams.deliveryParams
        set(value) = _paramsFlow.update { orderingParams.copy(deliveryParams = value) }

    var rider: Rider
        get() = orderingParams.rider
        set(value) = _paramsFlow.update { orderingParams.copy(rider = value) }

    /**
     * The getter's value comes from OrderingParams, and the setter writes into selectedTiersMap
     * under the current service type. For example, with serviceType DELIVERY, setting "t1" stores
     * DELIVERY to "t1" and keeps the entries for other types.
     */
    var selectedTierId: String?
        get() = orderingParams.selectedTierId
        set(value) = _paramsFlow.update {
            orderingParams.copy(
                selectedTiersMap = orderingParams.selectedTiersMap
                    .toMutableMap().apply { put(orderingParams.serviceType, value) }
                    .toImmutableMap(),
            )
        }

    var preselectedTierId: String?
        get() = orderingParams.preselectedTierId
        set(value) = _paramsFlow.update { orderingParams.copy(preselectedTierId = value) }

    var projectCode: String?
        get() = orderingParams.projectCode
        set(value) = _paramsFlow.update { orderingParams.copy(projectCode = value) }

    var serviceBoxAction: ServiceBoxAction?
        get() = orderingParams.serviceBoxAction
        set(value) = _paramsFlow.update { orderingParams.copy(serviceBoxAction = value) }

    /**
     * A snapshot of the current flow value; setters read it again each time rather than holding a
     * copy.
     */
    val orderingParams: OrderingParams
        get() = _paramsFlow.value

    /**
     * Each event goes to both the static CoreAnalytics sink and the injected client.
     */
    private fun logAnalytics(event: String) {
        CoreAnalytics.event(event)
        eventsClient.logEvent(event)
    }

    fun getPricingExperimentAnalyticsParams(): Map<String, String> {
        // For example, "A" yields experimentalPricing mapped to "A", and null yields an empty map.
        experimentalPricingType?.let { return mapOf("experimentalPricing" to it) }
        return emptyMap()
    }

    fun setPrefillOrder(prefill: PrefillOrder) {
        when (prefill) {
            is PrefillOrder.Delivery -> setDeliveryOrderPrefill(prefill.data)
            is PrefillOrder.Taxi -> setTaxiOrderPrefill(prefill.data)
        }
    }

    // ---- Delivery prefill ----

    private fun setDeliveryOrderPrefill(prefill: DeliveryOrderPrefill) {
        // A contact with no phone number, or one that parsePhoneUseCase returns null for, becomes
        // a null person.
        fun PasRideContact.toPersonParams(): PersonParams? =
            this.phoneNumber
                ?.let { parsePhoneUseCase(it) }
                ?.let { PersonParams(name = this.name, phone = it, note = this.noteForDriver) }

        val serviceType = OverviewServiceType.DELIVERY

        // Builds a fresh value, so the rider, note and order time fall back to the OrderingParams
        // defaults.
        _paramsFlow.update {
            OrderingParams(
                serviceType = serviceType,
                stops = Stops(
                    pickup = prefill.stops.first().toAddressPlace(serviceType = serviceType),
                    destinations = prefill.stops.drop(1).mapNotNull { it.toAddressPlace(serviceType) },
                ),
                deliveryParams = DeliveryParams(
                    sender = prefill.sender?.toPersonParams(),
                    receiver = prefill.recipient?.toPersonParams(),
                ),
                selectedTiersMap = persistentMapOf(serviceType to prefill.tierId),
                projectCode = prefill.projectCode,
            )
        }
    }

    /**
     * A stop with no position maps to null.
     */
    private fun RideStop.toAddressPlace(serviceType: OverviewServiceType): AddressPlace? =
        position?.let { AddressPlace(LocationAndAddress(it.lat, it.lon, it.placeName), serviceType) }

    // ---- Taxi prefill ----

    private fun setTaxiOrderPrefill(prefill: TaxiOrderPrefill) {
        // A missing localId becomes an empty string.
        val paramsRider = when (val other = prefill.otherPersonOrder) {
            null -> Rider.Me
            else -> Rider.OtherPerson(other.name, other.phoneNumber, other.localId.orEmpty())
        }

        _paramsFlow.update {
            // The order time is forced to Now. The pickup is the first PICKUP-typed stop, every
            // DROP_OFF stop becomes a destination in order, and stops of other types are ignored.
            OrderingParams(
                serviceType = prefill.serviceType,
                selectedOrderTime = OrderTime.Now,
                stops = Stops(
                    pickup = prefill.stops.firstOrNull { it.type == ActionType.PICKUP }?.toAddressPlace(prefill),
                    destinations = prefill.stops.filter { it.type == ActionType.DROP_OFF }.mapNotNull { it.toAddressPlace(prefill) },
                ),
                selectedTiersMap = persistentMapOf(prefill.serviceType to prefill.tierId),
                prefilledSpecialRequests = PrefilledSpecialRequests(
                    typedSpecialRequests = prefill.typedSpecialRequests,
                    tierId = prefill.tierId,
                    serviceType = prefill.serviceType,
                ),
                noteForDriver = prefill.noteForDriver,
                projectCode = prefill.projectCode,
                rider = paramsRider,
            )
        }
    }

    /**
     * Unlike the delivery mapping, this one also carries the position id into LocationAndAddress.
     */
    private fun StopDefinition.toAddressPlace(prefill: TaxiOrderPrefill): AddressPlace? =
        position?.let { AddressPlace(LocationAndAddress(it.lat, it.lon, it.placeName, it.id), prefill.serviceType) }

    // ---- Post-processing ----

    /**
     * Applies pending [PrefilledSpecialRequests] using the given [SharedOverviewData].
     *
     * Matches prefilled special requests by id, tier and service type against the options returned by the API.
     * Pending prefilled special requests are cleared afterwards.
     */
    fun applyPrefilledSpecialRequestsIfNeeded(sharedOverviewData: SharedOverviewData) {
        _paramsFlow.update { params ->
            val prefilled = params.prefilledSpecialRequests ?: return@update params
            val options = sharedOverviewData.sharedData.specialRequestOptions

            // Each request takes the first option that matches its id and also lists the prefill's
            // tier and service type. Requests with no such option are dropped. For example, id "x"
            // with an option x that allows tier t1 but not the service type gives no selection.
            val selections = prefilled.typedSpecialRequests.mapNotNull { request ->
                options
                    .firstOrNull { opt ->
                        opt.applicableTierIds.contains(prefilled.tierId) &&
                            opt.applicableServiceTypes.contains(prefilled.serviceType) &&
                            opt.id == request.id
                    }
                    ?.let { SelectedSpecialRequest(it, request) }
            }

            // Replaces any existing selections and clears the pending requests in the same update.
            params.copy(
                allSelectedSpecialRequests = selections.toImmutableList(),
                prefilledSpecialRequests = null,
            )
        }
    }
}
