/*
 * The home, map and order endpoints of the stand-in backend (see StandInBackend): places and prices
 * worked out from the coordinates the app sends, an order that puts the passenger into BROADCAST,
 * and its auction, in which a test acts as the drivers would (driverOffers: PasOfferMsg;
 * driverWithdraws: PasOfferDownMsg; auctionTimesOut: AuctionTimedOutMsg).
 */
package stubs.backend

import com.fasterxml.jackson.databind.JsonNode
import stubs.backend.StandInBackend.Companion.now
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class OrderApi(private val backend: StandInBackend) {

    private val rideApi get() = backend.rideApi

    class Order(val id: String, val userId: String, val request: JsonNode, val price: Int, val rideMinutes: Int) {
        val createdAt: Instant = now()
        val offers = CopyOnWriteArrayList<Map<String, Any?>>()
        @Volatile var promisedTip: Any? = null
    }

    private val host = System.getProperty("stand-in.host", "api.prod-host.example")
    val orders = ConcurrentHashMap<String, Order>()
    /** The services the first screen offers (ServiceBox). */
    @Volatile var serviceBoxes: List<Map<String, Any?>> = listOf(
        mapOf("name" to "Taxi", "action" to "SERVICE", "serviceType" to "TAXI", "icon" to icon("taxi"), "promoDialogAvailable" to false),
        mapOf("name" to "Elite", "action" to "SERVICE", "serviceType" to "ELITE", "icon" to icon("elite"), "promoDialogAvailable" to false),
        mapOf("name" to "Courier", "action" to "DELIVERY", "serviceType" to "DELIVERY", "icon" to icon("courier"), "promoDialogAvailable" to false),
        mapOf("name" to "Later", "action" to "TAXI_PREORDER", "icon" to icon("later"), "promoDialogAvailable" to false),
    )
    /** The survey (OrderCancelSurvey) an order offers when the passenger cancels it; null offers none. */
    @Volatile var survey: Map<String, Any?>? = mapOf(
        "title" to "Why did you cancel?", "subtitle" to "Your answer helps us find you a driver sooner.",
        "heading" to mapOf(
            "text" to "Order cancelled", "icon" to icon("info"),
            "textColor" to mapOf("light" to mapOf("hex" to "#000000"), "dark" to mapOf("hex" to "#FFFFFF")),
        ),
        "reasons" to listOf(
            mapOf("key" to "TOO_EXPENSIVE", "title" to "Too expensive", "textInput" to false),
            mapOf("key" to "TOO_LONG", "title" to "The driver is too far", "textInput" to false),
            mapOf("key" to "OTHER", "title" to "Something else", "textInput" to true),
        ),
    )
    /** The survey answers (SubmitCancelSurveyRequest), by order id. */
    val surveyAnswers = ConcurrentHashMap<String, JsonNode>()
    /** Places the backend has handed out (search results), by id. */
    private val places = ConcurrentHashMap<String, Map<String, Any?>>()

    fun register() = with(backend) {
        route("GET", "pas/region-info") {
            mapOf("availability" to "FULL", "availableTaxiPaymentInstruments" to listOf("CASH", "CARD", "GOOGLE_PAY"), "whereWeDriveUrl" to "https://$host/where-we-drive")
        }
        route("POST", "pas/location-info") { mapOf("guidedAreas" to emptyList<Any>()) }
        // the icons and pictures that the answers name: one plain colour each
        route("GET", "icons/{name}", auth = false) { call -> png(call.params[0]) }
        route("GET", "images/{name}", auth = false) { call -> images[call.params[0]] ?: png(call.params[0]) }
        route("GET", "pas/orders/drivers/preview") { call ->
            mapOf("drivers" to driversNear(call.lat(), call.lon()), "validFor" to "PT30S")
        }
        route("GET", "pas/location/reverse-geocode") { call ->
            val name = placeName(call.lat(), call.lon())
            mapOf("id" to "geo:${call.lat()},${call.lon()}", "title" to name, "address" to name, "coordinates" to mapOf("lat" to call.lat(), "lon" to call.lon()))
        }
        route("GET", "pas/location/suggestV2") { call -> mapOf("suggestions" to suggestions(call)) }
        route("GET", "pas/location/suggest/{placeId}") { call ->
            val place = places[call.params[0]] ?: return@route StandInBackend.Reply(404, error(404, "no such place"))
            val position = place["position"] as Map<*, *>
            mapOf(
                "id" to place["id"], "title" to place["title"], "address" to place["subtitle"],
                "coordinates" to mapOf("lat" to position["lat"], "lon" to position["lon"]),
            )
        }
        route("GET", "pas/service-screen/services") { mapOf("serviceBoxes" to serviceBoxes, "validFor" to "PT5M", "validMeters" to 500) }
        // the passenger's named places with a position, then the destinations of past rides
        route("GET", "pas/service-screen/placesV2") { call ->
            val user = call.user!!
            val named = user.places.values.filter { it["position"] != null }.sortedBy { listOf("HOME", "WORK").indexOf(it["placeType"]).let { i -> if (i < 0) 2 else i } }
            val past = rideApi.rides.values.filter { it.user === user && it.status == "FINISHED" }.sortedByDescending { it.createdAt }
                .mapNotNull { it.stops.drop(1).lastOrNull()?.path("position") }.distinctBy { it.path("placeName").asText() }
                .map { position ->
                    val name = position.path("placeName").asText()
                    mapOf(
                        "id" to "history:" + UUID.nameUUIDFromBytes(name.toByteArray()), "placeType" to "HISTORY", "title" to name, "subtitle" to name,
                        "deletable" to false, "icon" to icon("history"), "position" to json.convertValue(position, Map::class.java),
                    )
                }
            mapOf("places" to (named + past).take(6), "validMeters" to 500)
        }

        route("POST", "pas/orders/taxi/overview/v2") { call -> overview(call.body, "TAXI") }
        route("POST", "pas/orders/elite/overview/v2") { call -> overview(call.body, "ELITE") }
        route("POST", "pas/orders/delivery/overview/v2") { call -> overview(call.body, "DELIVERY") }
        // a delivery is a ride of its own that looks for a courier; the passenger stays IDLE
        route("POST", "pas/orders/delivery") { call ->
            val stops = listOf("pickup" to "PICKUP", "destination" to "DROP_OFF").map { (field, type) ->
                json.createObjectNode().put("type", type).set<JsonNode>("position", call.body.path(field).path("position"))
            }
            val request = call.body.deepCopy<com.fasterxml.jackson.databind.node.ObjectNode>().set<JsonNode>("stops", json.valueToTree(stops))
            val (price, minutes) = priceAndMinutes(request.path("stops"))
            val order = Order(UUID.randomUUID().toString(), call.user!!.id, request, price, minutes)
            rideApi.schedule(call.user, order, "DELIVERY")
            mapOf("initDigitalWalletPayment" to false, "orderId" to order.id, "showConfirmationDialog" to true, "shipmentPrice" to money(price))
        }
        route("POST", "pas/orders/taxi/{orderId}/survey") { call -> surveyAnswers[call.params[0]] = call.body; null }
        for (dialog in listOf("tier-dialog", "service-box-dialog", "safety-dialog", "payer-profile-working")) {
            route("GET", "pas/promo/$dialog") { promoDialog(dialog) }
        }
        route("GET", "pas/promo/payer-profile-corporate") { mapOf("dialog" to promoDialog("payer-profile-corporate"), "url" to "https://$host/business") }
        route("POST", "pas/orders/taxi") { call ->
            val user = call.user!!
            if (user.appState != "IDLE" && call.body.path("type").asText() !in setOf("PREORDER", "SHORT_PREORDER")) return@route StandInBackend.Reply(409, error(409, "passenger is ${user.appState}"))
            val stops = call.body.path("stops")
            val (price, minutes) = priceAndMinutes(stops)
            val order = Order(UUID.randomUUID().toString(), user.id, call.body, price, minutes)
            if (call.body.path("type").asText() in setOf("PREORDER", "SHORT_PREORDER")) {
                rideApi.schedule(user, order)
            } else {
                orders[order.id] = order
                user.orderId = order.id
                user.appState = "BROADCAST"
            }
            mapOf("initDigitalWalletPayment" to false, "order" to taxiOrder(order))
        }
        route("POST", "pas/auction/add-promised-tip") { call ->
            val order = orders[call.body.path("orderId").asText()]?.takeIf { it.userId == call.user!!.id }
                ?: return@route StandInBackend.Reply(404, error(404, "no such order"))
            order.promisedTip = call.body.path("promisedTip")
            auctionResponse(order, call.user!!)
        }
        route("GET", "pas/auction/{orderId}") { call ->
            val user = call.user!!
            val order = orders[call.params[0]]?.takeIf { it.userId == user.id }
                ?: return@route StandInBackend.Reply(404, error(404, "no such order"))
            // the ride made from the order ends its auction; an auction over without one answers 409
            val ride = rideApi.rides.values.firstOrNull { it.order === order }
            if (ride == null && user.orderId != order.id) return@route StandInBackend.Reply(409, error(409, "the auction is over"))
            auctionResponse(order, user) + ("orderUnitPublicId" to ride?.id)
        }
        route("DELETE", "pas/orders/{orderId}") { call ->
            val user = call.user!!
            orders[call.params[0]]?.takeIf { it.userId == user.id }
                ?: return@route StandInBackend.Reply(404, error(404, "no such order"))
            orders.remove(call.params[0])
            if (user.orderId == call.params[0]) {
                user.orderId = null
                user.appState = "IDLE"
            }
            null
        }
    }

    /** A driver near the pickup offers to take [orderId]: the auction lists it and the passenger gets a PasOfferMsg. */
    fun driverOffers(orderId: String, driverName: String = "Driver") {
        val order = checkNotNull(orders[orderId]) { "no order $orderId" }
        val offer = offer(order, driverName)
        order.offers += offer
        val user = backend.usersByPhone.values.first { it.id == order.userId }
        backend.push(user, "com.norbetra.api.model.push.PasOfferMsg", mapOf("pushId" to UUID.randomUUID().toString(), "offer" to offer))
    }

    /** A driver's offer (TaxiOffer) for [order]. */
    fun offer(order: Order, driverName: String) = mapOf(
        "offerId" to UUID.randomUUID().toString(), "orderId" to order.id, "active" to true, "ecoFriendly" to false,
        "arrivalEstimate" to "PT4M", "offerAt" to now().toString(), "estimatedPrice" to money(order.price),
        "taxiInfo" to mapOf(
            "name" to driverName, "rating" to 4.9, "favorite" to false, "cardTerminal" to true,
            "car" to mapOf("brand" to "Skoda", "model" to "Octavia", "licencePlate" to "1AB 2345", "carClass" to "STANDARD"),
        ),
    )

    /** No driver took [orderId] in time: the passenger is IDLE again and gets an AuctionTimedOutMsg. */
    fun auctionTimesOut(orderId: String) {
        val order = checkNotNull(orders[orderId]) { "no order $orderId" }
        val user = backend.usersByPhone.values.first { it.id == order.userId }
        if (user.orderId == orderId) {
            user.orderId = null
            user.appState = "IDLE"
        }
        backend.push(user, "com.norbetra.api.model.push.AuctionTimedOutMsg", mapOf("pushId" to UUID.randomUUID().toString(), "orderId" to orderId, "occurredAt" to now().toString()))
    }

    /** The driver takes back an offer: it leaves the auction and the passenger gets a PasOfferDownMsg. */
    fun driverWithdraws(offerId: String) {
        val order = orders.values.first { o -> o.offers.any { it["offerId"] == offerId } }
        order.offers.removeIf { it["offerId"] == offerId }
        val user = backend.usersByPhone.values.first { it.id == order.userId }
        backend.push(user, "com.norbetra.api.model.push.PasOfferDownMsg", mapOf(
            "pushId" to UUID.randomUUID().toString(), "offerId" to offerId, "orderId" to order.id, "occurredAt" to now().toString(),
        ))
    }

    private fun auctionResponse(order: Order, user: StandInBackend.User) = mapOf(
        "offers" to order.offers.toList(),
        "tipPromptOnCancel" to false,
        "auction" to auction(order, user),
        "taxiOrder" to taxiOrder(order),
    )

    private fun auction(order: Order, user: StandInBackend.User) = mapOf(
        "orderId" to order.id,
        "lookingForDrivers" to (user.orderId == order.id && user.appState == "BROADCAST"),
        "lookingForLastDriver" to false,
        "auctionTipPrompt" to false,
        "tierFallback" to false,
        "auctionEndAt" to order.createdAt.plusSeconds(180).toString(),
    )

    private fun taxiOrder(order: Order) = mapOf(
        "orderId" to order.id,
        "type" to (order.request.path("type").asText(null) ?: "NORMAL"),
        "stops" to order.request.path("stops"),
        "estimatedRideDuration" to "PT${order.rideMinutes}M",
        "paymentMethod" to mapOf("name" to "Cash", "icon" to icon("cash")),
        "requests" to emptyList<Any>(),
        "noteForDriver" to order.request.path("noteForDriver").asText(null),
        "requestedPickupAt" to order.request.path("requestedPickupAt").asText(null),
        "tierName" to tiers.firstOrNull { it.first == order.request.path("tierId").asText() }?.second,
        "promisedTip" to order.promisedTip?.let { mapOf("amount" to it, "icon" to icon("tip")) },
        "survey" to survey,
    )

    private fun promoDialog(name: String) = mapOf(
        "title" to name.replace('-', ' ').replaceFirstChar { it.uppercase() }, "imageUrl" to "https://$host/images/$name.png",
        "points" to listOf(mapOf("icon" to icon("info"), "label" to "Ask the support for details")),
    )

    private fun overview(request: JsonNode, service: String): Map<String, Any?> {
        val stops = request.path("stops")
        val pickup = stops.firstOrNull { it.path("type").asText() == "PICKUP" }?.path("position") ?: stops.path(0).path("position")
        val hasDestination = stops.any { it.path("type").asText() == "DROP_OFF" }
        val (price, minutes) = priceAndMinutes(stops)
        return mapOf(
            "currentServiceType" to service,
            "maxSpecialRequestsSelectable" to 0,
            "sharedData" to mapOf("enabledServices" to listOf("TAXI", "ELITE", "DELIVERY"), "specialRequestOptions" to emptyList<Any>(), "validFor" to "PT5M"),
            "tiers" to (if (service == "DELIVERY") listOf("courier" to "Courier") else tiers).mapIndexed { i, (id, name) ->
                val tierPrice = price * (10 + 5 * i) / 10
                mapOf(
                    "tierId" to id, "name" to name, "ctaTierName" to name,
                    "available" to true, "showTierInfo" to false, "icon" to icon(id),
                    "orderNowAvailability" to "AVAILABLE",
                    "rideDuration" to "PT${minutes}M", "arrivalDuration" to "PT${4 + 2 * i}M",
                    "driverPositions" to driversNear(pickup.path("lat").asDouble(), pickup.path("lon").asDouble()),
                    "price" to mapOf("type" to "FixedOverviewPrice", "price" to money(tierPrice), "token" to "$id:$tierPrice"),
                ) + if (service == "DELIVERY") {
                    mapOf("type" to "DeliveryOverviewTierData", "description" to "A parcel up to 20 kg", "confirmationTitle" to "The courier is on the way")
                } else {
                    mapOf(
                        "type" to "PassengerOverviewTierData", "description" to "Up to 4 passengers",
                        "preOrderAvailability" to mapOf("flightNumberAllowed" to false, "type" to if (hasDestination) "AVAILABLE" else "NO_DESTINATION"),
                        "specialRequestsDisclaimerText" to mapOf("completeText" to "", "parts" to emptyList<Any>()),
                    )
                }
            },
        )
    }

    /** Price in whole euros and ride time in minutes, from the straight distance between the stops. */
    fun priceAndMinutes(stops: JsonNode): Pair<Int, Int> {
        val points = stops.map { it.path("position") }.filter { it.has("lat") }
        val km = points.zipWithNext { a, b -> distanceKm(a.path("lat").asDouble(), a.path("lon").asDouble(), b.path("lat").asDouble(), b.path("lon").asDouble()) }.sum()
        return (3 + km * 1.2).roundToInt() to (2 + km * 2).roundToInt()
    }

    private fun suggestions(call: StandInBackend.Call): List<Map<String, Any?>> {
        val query = call.query["query"].orEmpty().trim()
        if (query.isEmpty()) return emptyList()
        val lat = call.query["preferNearLat"]?.toDouble() ?: 0.0
        val lon = call.query["preferNearLon"]?.toDouble() ?: 0.0
        // The stand-in has no map data: it finds the place named in the query a short way off.
        val hash = query.lowercase(Locale.ROOT).hashCode()
        val placeLat = lat + (hash % 200) / 10000.0
        val placeLon = lon + ((hash / 200) % 200) / 10000.0
        val place = mapOf(
            "id" to "place:" + UUID.nameUUIDFromBytes(query.lowercase(Locale.ROOT).toByteArray()),
            "title" to query, "subtitle" to placeName(placeLat, placeLon),
            "placeType" to "SEARCH_RESULT", "deletable" to false, "icon" to icon("place"),
            "position" to mapOf("lat" to placeLat, "lon" to placeLon, "placeName" to query),
        )
        places[place["id"] as String] = place
        return listOf(place)
    }

    private fun driversNear(lat: Double, lon: Double) = (1..3).map { i ->
        mapOf("id" to "driver-$i", "position" to mapOf("lat" to lat + 0.002 * i, "lon" to lon - 0.0015 * i, "placeName" to "", "bearing" to 90.0 * i))
    }

    private fun placeName(lat: Double, lon: Double) =
        String.format(Locale.ROOT, "%.5f° %s, %.5f° %s", abs(lat), if (lat < 0) "S" else "N", abs(lon), if (lon < 0) "W" else "E")

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).let { it * it } + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).let { it * it }
        return 2 * 6371 * asin(sqrt(a))
    }

    private fun StandInBackend.Call.lat() = query.getValue("lat").toDouble()
    private fun StandInBackend.Call.lon() = query.getValue("lon").toDouble()

    /** A small PNG of one colour picked by [name] (dark ones for "-dark" names). */
    private fun png(name: String, size: Int = 48): ByteArray {
        val colours = if (name.contains("-dark")) DARK_COLOURS else LIGHT_COLOURS
        val rgb = colours[(name.removeSuffix(".png").removeSuffix("-dark").hashCode() and 0x7fffffff) % colours.size]
        val row = ByteArray(1 + 3 * size).also { r ->
            for (x in 0 until size) {
                r[1 + 3 * x] = (rgb shr 16).toByte()
                r[2 + 3 * x] = (rgb shr 8).toByte()
                r[3 + 3 * x] = rgb.toByte()
            }
        }
        val pixels = ByteArrayOutputStream().also { raw -> DeflaterOutputStream(raw).use { z -> repeat(size) { z.write(row) } } }.toByteArray()
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        fun chunk(type: String, content: ByteArray) {
            data.writeInt(content.size)
            data.write(type.toByteArray())
            data.write(content)
            data.writeInt(CRC32().apply { update(type.toByteArray()); update(content) }.value.toInt())
        }
        data.write(byteArrayOf(-119, 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", pixels)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun icon(name: String) = mapOf("lightUrl" to "https://$host/icons/$name.png", "darkUrl" to "https://$host/icons/$name-dark.png")

    private fun money(amount: Int) = mapOf("amount" to amount, "ccy" to "EUR")

    private companion object {
        val tiers = listOf("standard" to "Standard", "premium" to "Premium")
        val LIGHT_COLOURS = intArrayOf(0xE53935, 0x1E88E5, 0x43A047, 0xFDD835, 0x8E24AA, 0xFB8C00, 0x00ACC1, 0x6D4C41)
        val DARK_COLOURS = intArrayOf(0xEF9A9A, 0x90CAF9, 0xA5D6A7, 0xFFF59D, 0xCE93D8, 0xFFCC80, 0x80DEEA, 0xBCAAA4)
    }
}
