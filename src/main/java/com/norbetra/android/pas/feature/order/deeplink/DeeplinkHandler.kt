/*
 * Turns an order deeplink's query parameters into ordering state. Pickup and destination are
 * resolved at the same time, and handling stops if either one is missing. Otherwise the params
 * holder is reset to taxi or delivery, and the two addresses are stored as stops A and B. A branch
 * for that order type then sets the tier and, for delivery, the sender and receiver contacts. An
 * analytics event with the UTM parameters is sent only after a successful run.
 */
package com.norbetra.android.pas.feature.order.deeplink

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.deeplink.Deeplink
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.open_api.generated.models.DeliveryServiceType
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.params.DeliveryParams
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.OrderType
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import com.norbetra.android.pas.feature.order.params.PersonParams
import com.norbetra.android.pas.feature.order.utils.ParsePhoneUseCase
import com.norbetra.android.route_planner.StopId
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

@OrderScope
class DeeplinkHandler @Inject constructor(
    private val orderingParamsHolder: OrderingParamsHolder,
    private val orderPlacesRepository: OrderPlacesRepository,
    private val locationProvider: LocationProvider,
    private val geocoder: Geocoder,
    private val parsePhoneUseCase: ParsePhoneUseCase,
    private val deliveryOrderOverviewDataSource: DeliveryOrderOverviewDataSource,
) {

    /**
     * The "send" and "receive" type values map to Delivery with that service type, and any other
     * value maps to Taxi.
     */
    private sealed interface DeeplinkOrderType {

        object Taxi : DeeplinkOrderType
        data class Delivery(val type: DeliveryServiceType) : DeeplinkOrderType
    }

    /**
     * Query keys for the two contacts: FIRST reads the bare keys and SECOND reads the keys with a
     * "2" suffix.
     */
    private enum class ContactKeys(val contactName: String, val tel: String, val note: String) {
        FIRST("name", "tel", "note"),
        SECOND("name2", "tel2", "note2"),
    }

    /**
     * Returns false before touching any ordering state when either address cannot be resolved, and
     * returns true once all state has been applied.
     */
    suspend fun handleOrderDeeplink(deeplink: Deeplink): Boolean {

        // Both lookups run concurrently, and coroutineScope waits for both. The list from awaitAll
        // is destructured into its first two entries, which come in the order the deferreds were
        // passed.
        val (pickup, destination) = coroutineScope {

            val pickup = async { resolvePickup(deeplink) }
            val destination = async { resolveDestination(deeplink) }

            awaitAll(pickup, destination)
        }

        if (pickup == null || destination == null) {
            Logger.warn("HandleOrderDeeplink") { "reason: pickup or destination is null, deeplinkUri:${deeplink.originUri}" }
            return false
        }

        // The reset runs before the tier and delivery setters below, so those values land on the
        // freshly reset params.
        orderingParamsHolder.reset(toOrderType(deeplink))
        orderPlacesRepository.setPlace(StopId.A, AddressPlace(pickup))
        orderPlacesRepository.setPlace(StopId.B, AddressPlace(destination))

        when (val deeplinkOrderType = toDeeplinkOrderType(deeplink)) {
            DeeplinkOrderType.Taxi -> handleTaxiOrder(deeplink)
            is DeeplinkOrderType.Delivery -> handleDeliveryOrder(deeplink, deeplinkOrderType.type)
        }

        logOrderDeeplink(deeplink)

        return true
    }

    private fun handleTaxiOrder(deeplink: Deeplink) {
        orderingParamsHolder.setSelectedTierId(getTierId(deeplink))
    }

    private suspend fun handleDeliveryOrder(deeplink: Deeplink, deliveryOrderType: DeliveryServiceType) {
        val firstContact = parseDeliveryContact(deeplink, ContactKeys.FIRST)
        val secondContact = parseDeliveryContact(deeplink, ContactKeys.SECOND)

        // The first contact's role depends on direction. For SEND it is the receiver, and for
        // RECEIVE it is the sender. Either contact may be null if its name or phone is absent.
        val deliveryParams = when (deliveryOrderType) {
            DeliveryServiceType.SEND -> DeliveryParams(
                sender = secondContact,
                receiver = firstContact
            )
            DeliveryServiceType.RECEIVE -> DeliveryParams(
                sender = firstContact,
                receiver = secondContact
            )
        }

        orderingParamsHolder.setDeliveryParams(deliveryParams = deliveryParams)

        // Without a "tier" parameter the overview is not loaded and no tier is selected.
        val tierId = getTierId(deeplink) ?: return

        deliveryOrderOverviewDataSource.loadData()

        // If the overview data is still null after loading, or the tier is not listed, the tier
        // counts as unavailable.
        val isAvailableTier = deliveryOrderOverviewDataSource.overviewData.value?.tiers
            ?.firstOrNull { it.tierId == tierId }
            ?.available == true

        // The tier is selected even when it is unavailable. Only the delivery dialog depends on
        // availability.
        orderingParamsHolder.setSelectedTierId(tierId)
        if (isAvailableTier) {
            orderingParamsHolder.showDeliveryDialog.set(true)
        }
    }

    /**
     * Both coordinates are required. For example, pickupLat=52.5 with no pickupLon, or with a
     * non-numeric pickupLon, gives null, which sends the lookup down the device-location branch.
     */
    private fun latLng(lat: Double?, lon: Double?) =
        if (lat != null && lon != null) {
            LatLng(lat, lon)
        } else {
            null
        }

    // Without coordinates the last known device location is used.
    private suspend fun resolveAddress(latLng: LatLng?, name: String?): LocationAndAddress? =
        when {
            // With coordinates but no name, the address is reverse-geocoded. With both, the given
            // name is used as is and no geocoding is done.
            latLng != null && name == null -> {
                geocoder.resolveAddress(latLng)
            }
            latLng != null -> {
                LocationAndAddress(latLng.latitude, latLng.longitude, name.orEmpty())
            }
            else -> {
                locationProvider.getLastLocation()?.let {
                    geocoder.resolveAddress(LatLng(it.latitude, it.longitude))
                }
            }
        }

    private fun toDeeplinkOrderType(deeplink: Deeplink): DeeplinkOrderType {
        // This mapping must stay in step with toOrderType below, which sorts the same "type"
        // values into the holder's order type.
        return when (deeplink.query["type"]) {
            "send" -> DeeplinkOrderType.Delivery(DeliveryServiceType.SEND)
            "receive" -> DeeplinkOrderType.Delivery(DeliveryServiceType.RECEIVE)
            else -> DeeplinkOrderType.Taxi
        }
    }

    private fun toOrderType(deeplink: Deeplink) =
        when (deeplink.query["type"]) {
            "send",
            "receive" -> OrderType.Delivery
            else -> OrderType.Taxi
        }

    private suspend fun resolvePickup(deeplink: Deeplink): LocationAndAddress? {
        return resolveAddress(
            latLng(deeplink.query["pickupLat"]?.toDoubleOrNull(), deeplink.query["pickupLon"]?.toDoubleOrNull()),
            deeplink.query["pickupName"]
        )
    }

    private suspend fun resolveDestination(deeplink: Deeplink): LocationAndAddress? {
        return resolveAddress(
            latLng(deeplink.query["destinationLat"]?.toDoubleOrNull(), deeplink.query["destinationLon"]?.toDoubleOrNull()),
            deeplink.query["destinationName"]
        )
    }

    private fun getTierId(deeplink: Deeplink) = deeplink.query["tier"]

    // A contact needs both a name and a phone number.
    private fun parseDeliveryContact(deeplink: Deeplink, keys: ContactKeys): PersonParams? {
        // Values are trimmed, and the note is optional. A missing name or phone drops the whole
        // contact.
        val name = deeplink.query[keys.contactName]?.trim() ?: return null
        val tel = deeplink.query[keys.tel]?.trim() ?: return null
        val note = deeplink.query[keys.note]?.trim()
        // The raw phone text is normalised through parsePhoneUseCase before it is stored.
        return PersonParams(name, parsePhoneUseCase(tel), note)
    }

    private fun logOrderDeeplink(deeplink: Deeplink) {
        CoreAnalytics.event(
            eventName = "orderDeeplinkLaunched",
            eventData = buildMap {
                // Only UTM parameters present in the query are added, so missing ones are left out
                // of the event rather than sent as nulls.
                deeplink.query["utm_source"]?.let { put("utm_source", it) }
                deeplink.query["utm_content"]?.let { put("utm_content", it) }
                deeplink.query["utm_medium"]?.let { put("utm_medium", it) }
                deeplink.query["utm_campaign"]?.let { put("utm_campaign", it) }
            }
        )
    }
}
