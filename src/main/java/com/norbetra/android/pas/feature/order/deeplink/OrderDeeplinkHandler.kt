/*
 * Turns an order deeplink's query parameters into ordering state. Pickup and destination are
 * resolved in parallel, and the ordering params are reset for the service type named by the "type"
 * parameter. The resolved places are then stored as stops A and B, taxi, limousine or delivery
 * details are applied, and an analytics event is logged. A place comes from its coordinates and a
 * name, from reverse geocoding, or from the device's last known location, depending on which
 * parameters are present. Delivery links with a tier and both places also load the order overview
 * to decide whether to show the delivery dialog.
 */
package com.norbetra.android.pas.feature.order.deeplink

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.deeplink.Deeplink
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.utils.isAvailable
import com.norbetra.android.open_api.generated.models.DeliveryServiceType
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.params.DeliveryParams
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.PersonParams
import com.norbetra.android.pas.feature.order.utils.ParsePhoneUseCase
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * One instance exists per OrderScope; it keeps no state of its own and writes only into the
 * injected repositories.
 */
@SingleIn(OrderScope::class)
@Inject
class OrderDeeplinkHandler(
    private val orderingParamsRepository: OrderingParamsRepository,
    private val orderPlacesRepository: OrderPlacesRepository,
    private val locationProvider: LocationProvider,
    private val geocoder: Geocoder,
    private val parsePhoneUseCase: ParsePhoneUseCase,
    private val orderOverviewRepository: OrderOverviewRepository,
) {
    /**
     * Returns true whenever it completes; an exception from geocoding, location lookup or overview
     * loading propagates to the caller instead.
     */
    suspend fun handleOrderDeeplink(deeplink: Deeplink): Boolean {
        coroutineScope {
            // Both lookups run concurrently inside coroutineScope, so if one fails the other is
            // cancelled; awaitAll keeps the order, which lets the list destructure as pickup,
            // destination.
            val pickup = async { deeplink.resolvePickup() }
            val destination = async { deeplink.resolveDestination() }
            awaitAll(pickup, destination)
        }.let { (pickup, destination) ->
            val serviceType = deeplink.toServiceType()
            // The reset is called before any place, tier or delivery value is written below.
            orderingParamsRepository.reset(serviceType = serviceType)

            // A null place, for example askPickup=true with no coordinates, leaves that stop
            // unset.
            if (pickup != null) {
                orderPlacesRepository.setPlace(StopId.A, AddressPlace(pickup, serviceType))
            }

            if (destination != null) {
                orderPlacesRepository.setPlace(StopId.B, AddressPlace(destination, serviceType))
            }

            // For type=send this yields Delivery(SEND), matching the DELIVERY service type used
            // for the reset above.
            when (val type = deeplink.toDeeplinkOrderType()) {
                DeeplinkOrderType.Taxi -> handleTaxiOrder(deeplink)
                DeeplinkOrderType.Limousine -> handleLimousineOrder(deeplink)
                is DeeplinkOrderType.Delivery -> handleDeliveryOrder(
                    deeplink = deeplink,
                    serviceType = type.type,
                    pickup = pickup,
                    destination = destination
                )
            }
            // The event is logged only after the type-specific handling has finished.
            logOrderDeeplink(deeplink)
            return true
        }
    }

    private fun handleTaxiOrder(deeplink: Deeplink) {
        orderingParamsRepository.selectedTierId = deeplink.getTierId()
    }

    private fun handleLimousineOrder(deeplink: Deeplink) {
        orderingParamsRepository.selectedTierId = deeplink.getTierId()
    }

    private suspend fun handleDeliveryOrder(
        deeplink: Deeplink,
        serviceType: DeliveryServiceType,
        pickup: LocationAndAddress?,
        destination: LocationAndAddress?,
    ) {
        // A contact is null unless both its name and tel parameters are present.
        val firstContact: PersonParams? = deeplink.parseDeliveryContact(ContactKeys.FIRST)
        val secondContact: PersonParams? = deeplink.parseDeliveryContact(ContactKeys.SECOND)

        // With SEND the second contact is the sender and the first the receiver; RECEIVE swaps
        // them.
        orderingParamsRepository.deliveryParams = when (serviceType) {
            DeliveryServiceType.SEND -> DeliveryParams(
                sender = secondContact,
                receiver = firstContact,
            )

            DeliveryServiceType.RECEIVE -> DeliveryParams(
                sender = firstContact,
                receiver = secondContact,
            )
        }

        val tierId = deeplink.getTierId()
        // Without a tier and both places, only the delivery params are stored: no tier is selected
        // and no overview is loaded.
        if (tierId == null || pickup == null || destination == null) {
            return
        }

        // Suspends until loading ends, so the overviewData read below reflects this load.
        orderOverviewRepository.loadData()

        // Null when there is no overview data or the requested tier is not among its tiers.
        val tiers = orderOverviewRepository.overviewData.value
            ?.tiers
            ?.firstOrNull { it.tierId == tierId }
            ?.orderNowAvailability
        val orderable = tiers.isAvailable()

        // The tier is selected even when it is not orderable now; only the dialog flag depends on
        // availability.
        orderingParamsRepository.selectedTierId = tierId
        if (orderable) {
            orderingParamsRepository.showDeliveryDialog.set(true)
        }
    }

    /**
     * Both coordinates are required; if either is missing or unparsable the result is null.
     */
    private fun latLng(lat: Double?, lng: Double?): LatLng? = if (lat == null || lng == null) null else LatLng(lat, lng)

    /**
     * With coordinates and a name, the address is built directly without geocoding; with
     * coordinates only, it is reverse geocoded; without coordinates it is null when askPlace is
     * set, otherwise the last known location is geocoded, or null if there is none.
     */
    private suspend fun resolveAddress(
        latLng: LatLng?,
        name: String?,
        askPlace: Boolean,
    ): LocationAndAddress? = if (latLng != null) {
        if (name == null) {
            geocoder.resolveAddress(latLng)
        } else {
            LocationAndAddress(latitude = latLng.latitude, longitude = latLng.longitude, address = name)
        }
    } else {
        if (askPlace) {
            null // Ask for the place.
        } else {
            locationProvider.getLastLocation()?.let {
                geocoder.resolveAddress(LatLng(it.latitude, it.longitude))
            } // use the last location.
        }
    }

    private fun Deeplink.toDeeplinkOrderType(): DeeplinkOrderType {
        // A missing or unrecognised type falls back to Taxi.
        val type = query["type"] ?: return DeeplinkOrderType.Taxi
        return when (type) {
            "elite" -> DeeplinkOrderType.Limousine
            "receive" -> DeeplinkOrderType.Delivery(DeliveryServiceType.RECEIVE)
            "send" -> DeeplinkOrderType.Delivery(DeliveryServiceType.SEND)
            else -> DeeplinkOrderType.Taxi
        }
    }

    /**
     * Uses the same type strings as toDeeplinkOrderType: "elite" maps to ELITE, "receive" and
     * "send" map to DELIVERY, and anything else maps to TAXI.
     */
    private fun Deeplink.toServiceType(): OverviewServiceType {
        val type = query["type"] ?: return OverviewServiceType.TAXI
        return when (type) {
            "elite" -> OverviewServiceType.ELITE
            "receive", "send" -> OverviewServiceType.DELIVERY
            else -> OverviewServiceType.TAXI
        }
    }

    /**
     * A malformed number such as pickupLat=abc becomes null and counts as no coordinates;
     * askPickup is true only for "true" in any letter case.
     */
    private suspend fun Deeplink.resolvePickup() = resolveAddress(
        latLng = latLng(
            lat = query["pickupLat"]?.toDoubleOrNull(),
            lng = query["pickupLon"]?.toDoubleOrNull(),
        ),
        name = query["pickupName"],
        askPlace = query["askPickup"]?.toBoolean() ?: false,
    )

    private suspend fun Deeplink.resolveDestination() = resolveAddress(
        latLng = latLng(
            lat = query["destinationLat"]?.toDoubleOrNull(),
            lng = query["destinationLon"]?.toDoubleOrNull(),
        ),
        name = query["destinationName"],
        askPlace = query["askDestination"]?.toBoolean() ?: false,
    )

    private fun Deeplink.getTierId(): String? = query["tier"]

    private fun Deeplink.parseDeliveryContact(contactKeys: ContactKeys): PersonParams? {
        // Values are trimmed, so a name made only of spaces becomes an empty string and is still
        // accepted.
        val name = query[contactKeys.contactName]?.trim() ?: return null
        val tel = query[contactKeys.tel]?.trim() ?: return null
        val note = query[contactKeys.note]?.trim()
        val phoneNumber = parsePhoneUseCase(tel)
        return PersonParams(
            name = name,
            phone = phoneNumber,
            note = note,
        )
    }

    private fun logOrderDeeplink(deeplink: Deeplink) {
        // Copies only the utm keys present in the query, so a link with none of them logs an empty
        // map.
        val properties: MutableMap<String, String> = buildMap {
            listOf(
                "utm_source",
                "utm_content",
                "utm_medium",
                "utm_campaign",
            ).forEach { key ->
                val value: String? = deeplink.query[key]
                if (value != null) {
                    put(key, value)
                }
            }
        }.toMutableMap()

        CoreAnalytics.event(
            event = "orderDeeplinkLaunched",
            params = properties
        )
    }

    /**
     * FIRST reads the plain keys, while SECOND reads the same keys with a "2" suffix.
     */
    private enum class ContactKeys(val contactName: String, val tel: String, val note: String) {
        FIRST(contactName = "name", tel = "tel", note = "note"),
        SECOND(contactName = "name2", tel = "tel2", note = "note2"),
    }

    /**
     * Delivery carries its DeliveryServiceType so that handleDeliveryOrder can choose the
     * sender/receiver order.
     */
    private sealed interface DeeplinkOrderType {
        data object Taxi : DeeplinkOrderType

        data object Limousine : DeeplinkOrderType

        data class Delivery(val type: DeliveryServiceType) : DeeplinkOrderType
    }
}
