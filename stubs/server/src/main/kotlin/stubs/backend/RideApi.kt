/*
 * The ride endpoints of the stand-in backend (see StandInBackend): selecting a driver's offer
 * makes a ride (IN_RIDE, pushed as PasRideCreatedMsg), which a test moves on as the driver would
 * (driverChangesRide: RideStatusChangedMsg, FINISHED leads to RATING; driverCancelsRide,
 * driverWrites, driverAsksWaitingTip); the passenger can cancel it or rate it, which brings the
 * state back to IDLE. Pre-orders are scheduled rides without a driver.
 */
package stubs.backend

import com.fasterxml.jackson.databind.JsonNode
import stubs.backend.StandInBackend.Companion.now
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class RideApi(private val backend: StandInBackend, private val orderApi: OrderApi) {

    /**
     * A ride (of [type] TAXI or DELIVERY); a pre-order is one with no driver's [offer] yet
     * (SCHEDULED), a delivery one that looks for a courier (IN_SEARCHING).
     */
    class Ride(val id: String, val user: StandInBackend.User, val order: OrderApi.Order, @Volatile var offer: Map<String, Any?>?, val type: String = "TAXI") {
        val createdAt: Instant = now()
        @Volatile var status = if (type == "DELIVERY") "IN_SEARCHING" else if (offer == null) "SCHEDULED" else "ARRIVAL"
        @Volatile var rating: Int? = null
        @Volatile var ratingComment: String? = null
        @Volatile var requestedPickupAt: String? = order.request.path("requestedPickupAt").asText(null)
        /** The stops (StopDefinition) with a position; a route change replaces them. */
        @Volatile var stops: List<JsonNode> = order.request.path("stops").filter { it.path("position").has("lat") }
        @Volatile var pendingStops: List<JsonNode>? = null
        @Volatile var waitingTip = 0
        /** The driver's last position: lat, lon, time. */
        @Volatile var driverPosition: Triple<Double, Double, Instant>? = null
        val chat = mutableListOf<Map<String, Any?>>()
        /** The passenger's positions the app sent (PassengerPositionRequest: location, timestamp), oldest first. */
        val passengerPositions = java.util.concurrent.CopyOnWriteArrayList<JsonNode>()
    }

    private val host = System.getProperty("stand-in.host", "api.prod-host.example")
    private val cash = mapOf("name" to "Cash", "icon" to mapOf("lightUrl" to "https://$host/icons/cash.png", "darkUrl" to "https://$host/icons/cash-dark.png"))
    val rides = ConcurrentHashMap<String, Ride>()

    fun register() = with(backend) {
        route("PUT", "pas/orders/offers/{offerId}/select") { call ->
            val user = call.user!!
            val order = orderApi.orders.values.firstOrNull { o -> o.userId == user.id && o.offers.any { it["offerId"] == call.params[0] } }
                ?: return@route StandInBackend.Reply(404, error(404, "no such offer"))
            if (user.orderId != order.id) return@route StandInBackend.Reply(409, error(409, "the order is no longer broadcast"))
            val ride = Ride(UUID.randomUUID().toString(), user, order, order.offers.first { it["offerId"] == call.params[0] })
            rides[ride.id] = ride
            user.orderId = null
            user.rideId = ride.id
            user.appState = "IN_RIDE"
            push(user, "com.norbetra.api.model.push.PasRideCreatedMsg", mapOf(
                "pushId" to UUID.randomUUID().toString(), "rideId" to ride.id, "orderId" to order.id,
                "driverPhoneNumber" to DRIVER_PHONE, "otherPersonOrder" to false, "preOrder" to false,
                "shareUrl" to shareUrl(ride), "occurredAt" to now().toString(),
            ))
            null
        }
        route("GET", "pas/rides/ongoing/taxi/{rideId}") { call -> ride(call)?.takeIf { it.offer != null }?.let { ongoing(it) } ?: noRide() }
        route("GET", "pas/rides/{rideId}/plannedRoute") { call ->
            val ride = ride(call) ?: return@route noRide()
            val points = ride.stops.map { it.path("position") }
            mapOf("path" to polyline(points.map { it.path("lat").asDouble() to it.path("lon").asDouble() }))
        }
        route("POST", "v2/rides/{rideId}/passengerpos") { call ->
            val ride = ride(call) ?: return@route noRide()
            ride.passengerPositions.add(call.body)
            null
        }
        route("GET", "pas/rides/ongoing/taxi/{rideId}/cancel/reasons") {
            mapOf(
                "title" to "Why do you cancel?", "disclaimer" to "The driver is already on the way.",
                "reasons" to listOf(mapOf("id" to "CHANGED_MIND", "text" to "I changed my mind"), mapOf("id" to "TOO_LONG", "text" to "The driver takes too long")),
            )
        }
        route("POST", "pas/rides/ongoing/taxi/{rideId}/cancel") { call ->
            val ride = ride(call) ?: return@route noRide()
            ride.status = "CANCELLED"
            endRide(ride, "IDLE")
            emptyMap<String, Any>()
        }
        route("GET", "pas/rides/{rideId}/rating") { call ->
            val ride = ride(call) ?: return@route noRide()
            mapOf(
                "title" to "How was your ride?", "validFor" to "PT10M", "digitalWalletPayment" to false, "hasBusinessProfile" to false,
                "driver" to mapOf("name" to driverName(ride), "favorite" to (driverId(ride) in ride.user.favoriteDrivers)),
                "feedbackOptions" to mapOf(
                    "positive" to listOf(mapOf("key" to "FRIENDLY", "title" to "Friendly driver", "textInput" to false)),
                    "negative" to listOf(mapOf("key" to "OTHER", "title" to "Something else", "textInput" to true)),
                ),
                "tipInfo" to mapOf(
                    "enabled" to false, "alreadyGiven" to false, "tipOptions" to emptyList<Any>(),
                    "expiration" to mapOf("expired" to false, "period" to "PT24H"),
                ),
                "basicPayments" to price(ride)["payments"], "ridePrice" to price(ride),
            )
        }
        route("GET", "pas/rides/v2/upcoming") { call ->
            val ongoing = rides.values.filter { it.user === call.user && it.status !in ENDED }.sortedBy { it.requestedPickupAt ?: "" }
            // besides the main ride, up to two rides ordered now (for other people) may run at once
            val others = ongoing.count { it.status != "SCHEDULED" && it.id != call.user!!.rideId }
            mapOf("nonMainNonPreOrderOrdersRemaining" to maxOf(0, 2 - others), "rides" to ongoing.map { listItem(it) })
        }
        route("GET", "pas/rides/v2/history") { call ->
            val past = rides.values.filter { it.user === call.user && it.status in ENDED }.sortedByDescending { it.createdAt }
            val from = call.query["next"]?.toInt() ?: 0
            val limit = call.query["limit"]?.toInt() ?: 20
            mapOf("rides" to past.drop(from).take(limit).map { listItem(it) }, "cursor" to (from + limit).takeIf { it < past.size }?.toString())
        }
        route("GET", "pas/rides/v2/{rideId}") { call -> ride(call)?.let { detail(it) } ?: noRide() }
        route("GET", "pas/favorite-drivers") { call ->
            mapOf("drivers" to favorites(call.user!!).map { ride ->
                val car = (ride.offer!!["taxiInfo"] as Map<*, *>)["car"] as Map<*, *>
                mapOf("id" to driverId(ride), "name" to driverName(ride), "vehicle" to "${car["brand"]} ${car["model"]}")
            })
        }
        route("PUT", "pas/rides/preOrders/{rideId}") { call ->
            val ride = ride(call)?.takeIf { it.status == "SCHEDULED" } ?: return@route noRide()
            ride.requestedPickupAt = call.body.path("requestedPickupAt").asText()
            detail(ride)
        }
        route("POST", "pas/rides/{rideId}/cancel") { call ->
            val ride = ride(call)?.takeIf { it.status == "SCHEDULED" || it.status == "IN_SEARCHING" } ?: return@route noRide()
            ride.status = "CANCELLED"
            null
        }
        route("GET", "pas/rides/{rideId}/taxi-order-prefill") { call -> ride(call)?.let { prefill(it) } ?: noRide() }
        route("GET", "pas/chats/rides/{rideId}") { call -> ride(call)?.let { chat(it) } ?: noRide() }
        route("POST", "pas/chats/rides/{rideId}") { call ->
            val ride = ride(call) ?: return@route noRide()
            val message = message(call.body.path("message").asText(), "FROM_OWNER", call.body.path("id").asText(null))
            synchronized(ride.chat) { ride.chat += message }
            chat(ride)
        }
        route("POST", "pas/chats/rides/{rideId}/seen") { call ->
            val ride = ride(call) ?: return@route noRide()
            synchronized(ride.chat) { ride.chat.replaceAll { if (it["direction"] == "TO_OWNER") it + ("isSeen" to true) else it } }
            null
        }
        route("GET", "pas/rides/{rideId}/waiting-tip-options") { call ->
            ride(call) ?: return@route noRide()
            mapOf(
                "info" to listOf("Your driver is waiting for you.", "The whole tip goes to the driver."),
                "options" to listOf(1, 2, 3).map { mapOf("amountType" to "FIXED", "amount" to money(it)) },
            )
        }
        route("POST", "pas/rides/{rideId}/waiting-tip") { call ->
            val ride = ride(call) ?: return@route noRide()
            ride.waitingTip += call.body.path("tip").path("amount").path("amount").asInt()
            mapOf("totalTipAmount" to money(ride.waitingTip))
        }
        route("POST", "pas/rides/{rideId}/change-route") { call ->
            val ride = ride(call)?.takeIf { it.status in setOf("ARRIVAL", "WAITING", "POB") } ?: return@route noRide()
            val stops = ride.stops.toMutableList()
            val ids = stops.indices.map { "${ride.id}-$it" }
            val changed = mutableListOf<JsonNode>()
            for (change in call.body.path("changes")) {
                val index = ids.indexOf(change.path("taxiStopId").asText())
                when (change.path("changeType").asText()) {
                    "NOT_MODIFIED" -> if (index >= 0) changed.add(stops[index])
                    "MODIFIED" -> changed.add(stop(change.path("newPosition"), if (index == 0) "PICKUP" else "DROP_OFF"))
                    "ADDED" -> changed.add(stop(change.path("newPosition"), "DROP_OFF"))
                }
            }
            if (changed.size < 2) {
                return@route mapOf("error" to mapOf("code" to "EMPTY_RIDEPLAN", "messageTitle" to "The ride needs a destination"))
            }
            ride.pendingStops = changed
            val price = priceOf(changed)
            mapOf("priceToken" to mapOf(
                "token" to "${ride.id}:$price", "price" to money(price), "initDigitalWalletPayment" to false,
                "priceChanged" to (price != (ride.offer?.get("estimatedPrice") as Map<*, *>?)?.get("amount")),
            ))
        }
        route("POST", "pas/rides/{rideId}/change-route/confirm") { call ->
            val ride = ride(call) ?: return@route noRide()
            val stops = ride.pendingStops ?: return@route mapOf("error" to mapOf("code" to "INVALID_PRICE_TOKEN", "messageTitle" to "Change the route again"))
            ride.stops = stops
            ride.pendingStops = null
            emptyMap<String, Any>()
        }
        route("GET", "pas/help") { call ->
            val lastRide = rides.values.filter { it.user === call.user }.maxByOrNull { it.createdAt }
            mapOf("customerServicePhone" to "+420800000000", "customerSupportAnsweringHours" to "Mon-Sun 0:00-24:00", "lastDriverPhoneNumber" to lastRide?.let { DRIVER_PHONE })
        }
        route("POST", "pas/favorite-drivers/{driverId}") { call -> call.user!!.favoriteDrivers += call.params[0]; null }
        route("DELETE", "pas/favorite-drivers/{driverId}") { call -> call.user!!.favoriteDrivers -= call.params[0]; null }
        route("POST", "pas/rides/{rideId}/rating") { call ->
            val ride = ride(call) ?: return@route noRide()
            ride.rating = call.body.path("rating").asInt()
            ride.ratingComment = call.body.path("comment").asText(null)
            when (call.body.path("driverNewFavoriteStatus").asText()) {
                "true" -> ride.user.favoriteDrivers += driverId(ride)
                "false" -> ride.user.favoriteDrivers -= driverId(ride)
            }
            if (ride.user.appState == "RATING" && ride.user.rideId == ride.id) endRide(ride, "IDLE")
            null
        }
    }

    /** A pre-order (PREORDER or SHORT_PREORDER) is a scheduled ride under its order's id (the app opens it by that id); the passenger stays IDLE. */
    fun schedule(user: StandInBackend.User, order: OrderApi.Order, type: String = "TAXI"): Ride =
        Ride(order.id, user, order, null, type).also { rides[it.id] = it }

    /** The driver asks for a tip for waiting; the passenger gets a WaitingTipPromptMsg. */
    fun driverAsksWaitingTip(rideId: String) {
        val ride = checkNotNull(rides[rideId]) { "no ride $rideId" }
        backend.push(ride.user, "com.norbetra.api.model.b4f.WaitingTipPromptMsg", mapOf(
            "pushId" to UUID.randomUUID().toString(), "rideId" to ride.id, "primaryRide" to (ride.user.rideId == ride.id),
            "shareUrl" to shareUrl(ride), "occurredAt" to now().toString(),
            "notification" to mapOf("title" to "${driverName(ride)} is waiting for you", "body" to "Thank the driver for waiting with a tip."),
        ))
    }

    private fun prefill(ride: Ride) = mapOf(
        "payerId" to (ride.order.request.path("payerProfileId").asText(null) ?: "personal"), "serviceType" to ride.type,
        "stops" to ride.order.request.path("stops"), "typedSpecialRequests" to emptyList<Any>(),
        "tierId" to ride.order.request.path("tierId").asText(null), "paymentType" to "CASH",
    )

    private fun stop(position: JsonNode, type: String): JsonNode = backend.json.createObjectNode().put("type", type).set("position", position)

    /** The price in whole euros of a ride through [stops], as the overview prices it. */
    private fun priceOf(stops: List<JsonNode>) = orderApi.priceAndMinutes(backend.json.valueToTree(stops)).first

    private fun money(amount: Int) = mapOf("amount" to amount, "ccy" to "EUR")

    /** The driver writes to the passenger in the ride's chat; the passenger gets a ChatMessageReceivedMsg. */
    fun driverWrites(rideId: String, text: String) {
        val ride = checkNotNull(rides[rideId]) { "no ride $rideId" }
        val message = message(text, "TO_OWNER")
        synchronized(ride.chat) { ride.chat += message }
        backend.push(ride.user, "com.norbetra.api.model.b4f.ChatMessageReceivedMsg", mapOf(
            "pushId" to UUID.randomUUID().toString(), "rideId" to ride.id, "messageId" to message["id"], "occurredAt" to message["createdAt"],
        ))
    }

    private fun message(text: String, direction: String, id: String? = null) = mapOf(
        "id" to (id ?: UUID.randomUUID().toString()), "text" to text, "direction" to direction, "isSeen" to false, "createdAt" to now().toString(),
    )

    private fun chat(ride: Ride) = mapOf(
        "disclaimer" to "The driver sees your messages until the ride ends.",
        "driver" to mapOf("title" to driverName(ride), "subtitle" to "Your driver", "phoneNumber" to DRIVER_PHONE),
        "hints" to emptyList<Any>(),
        "messages" to synchronized(ride.chat) { ride.chat.toList() },
    )

    /** The driver cancels the ride: the passenger is IDLE again and gets a PasTaxiRideCancelledMsg offering to order again. */
    fun driverCancelsRide(rideId: String) {
        val ride = checkNotNull(rides[rideId]) { "no ride $rideId" }
        ride.status = "CANCELLED"
        endRide(ride, "IDLE")
        backend.push(ride.user, "com.norbetra.api.model.push.PasTaxiRideCancelledMsg", mapOf(
            "pushId" to UUID.randomUUID().toString(), "rideId" to ride.id, "orderId" to ride.order.id, "cancelledBy" to "DRIVER",
            "modal" to mapOf("title" to "The driver cancelled the ride", "body" to "You can order again."),
            "orderPrefill" to prefill(ride), "occurredAt" to now().toString(),
        ))
    }

    /** A driver takes a pre-order: the ride gets its driver and the passenger a PasPreOrderRideCreatedMsg. */
    fun driverTakesPreOrder(rideId: String) {
        val ride = checkNotNull(rides[rideId]?.takeIf { it.status == "SCHEDULED" }) { "no scheduled ride $rideId" }
        ride.offer = orderApi.offer(ride.order, "Driver")
        backend.push(ride.user, "com.norbetra.api.model.push.PasPreOrderRideCreatedMsg", mapOf(
            "pushId" to UUID.randomUUID().toString(), "rideId" to ride.id, "orderId" to ride.order.id,
            "driverPhoneNumber" to DRIVER_PHONE, "otherPersonOrder" to false, "preOrder" to true,
            "shareUrl" to shareUrl(ride), "occurredAt" to now().toString(),
        ))
    }

    /** The driver is at [lat], [lon]: the ride shows it and the passenger gets a MyPositionPush. */
    fun driverMoves(rideId: String, lat: Double, lon: Double) {
        val ride = checkNotNull(rides[rideId]) { "no ride $rideId" }
        val at = now()
        ride.driverPosition = Triple(lat, lon, at)
        backend.push(ride.user, "adler.taxi.data.push.MyPositionPush", mapOf(
            "pushId" to UUID.randomUUID().toString(), "rideId" to ride.id, "userProfileId" to ride.user.id,
            "position" to mapOf("location" to mapOf("lat" to lat, "lon" to lon, "placeName" to ""), "timestamp" to at.toString()),
            "occurredAt" to at.toString(),
        ))
    }

    /**
     * The driver moves the ride on ([status] is a RideStatus: ARRIVAL, WAITING, POB, FINISHED) and
     * the passenger gets a RideStatusChangedMsg (and a TaxiAtPickupPush on WAITING); a pre-order
     * becomes the passenger's ride when its driver sets off, FINISHED asks for a rating.
     */
    fun driverChangesRide(rideId: String, status: String) {
        val ride = checkNotNull(rides[rideId]?.takeIf { it.offer != null }) { "no ride with a driver $rideId" }
        ride.status = status
        if (ride.user.appState == "IDLE" && status in setOf("ARRIVAL", "WAITING", "POB")) {
            ride.user.rideId = ride.id
            ride.user.appState = "IN_RIDE"
        }
        if (status == "FINISHED" && ride.user.rideId == ride.id) ride.user.appState = "RATING"
        if (status == "WAITING") {
            backend.push(ride.user, "adler.taxi.data.push.TaxiAtPickupPush", mapOf(
                "pushId" to UUID.randomUUID().toString(), "rideId" to ride.id, "driverPhoneNumber" to DRIVER_PHONE, "occurredAt" to now().toString(),
            ))
        }
        backend.push(ride.user, "com.norbetra.api.model.push.RideStatusChangedMsg", mapOf(
            "pushId" to UUID.randomUUID().toString(), "rideId" to ride.id, "status" to status,
            "orderForOtherPerson" to false, "occurredAt" to now().toString(),
        ))
    }

    private fun listItem(ride: Ride): Map<String, Any?> {
        val stops = ride.stops.map { it.path("position").path("placeName").asText() }
        return mapOf(
            "id" to ride.id, "at" to at(ride), "status" to ride.status, "type" to ride.type,
            "statusGroup" to statusGroup(ride), "detailType" to if (ride.status == "ARRIVAL" || ride.status == "WAITING" || ride.status == "POB") "MAIN_RIDE" else "NATIVE_DETAIL",
            "requestedPickupAt" to ride.requestedPickupAt,
            "serviceName" to serviceName(ride), "pickup" to stops.firstOrNull().orEmpty(), "destination" to stops.drop(1).lastOrNull(),
            "intermediateStops" to maxOf(0, stops.size - 2), "chatEnabled" to false, "orderAgainEnabled" to false,
            "recreated" to false, "showLiveActivity" to false, "typeBadges" to emptyList<Any>(),
        )
    }

    private fun detail(ride: Ride): Map<String, Any?> {
        val car = (ride.offer?.get("taxiInfo") as Map<*, *>?)?.get("car") as Map<*, *>?
        return mapOf(
            "rideId" to ride.id, "orderId" to ride.order.id, "userId" to ride.user.id, "at" to at(ride),
            "orderedAt" to ride.order.createdAt.toString(), "status" to ride.status, "type" to ride.type, "subType" to "ROUTE_BASED",
            "statusGroup" to statusGroup(ride), "detailType" to if (ride.status == "ARRIVAL" || ride.status == "WAITING" || ride.status == "POB") "MAIN_RIDE" else "NATIVE_DETAIL",
            "requestedPickupAt" to ride.requestedPickupAt,
            "serviceName" to serviceName(ride), "serviceType" to ride.type,
            "participationKinds" to if (ride.type == "DELIVERY") listOf("DELIVERY_ORDERER", "DELIVERY_SENDER") else listOf("TAXI_ORDERER", "TAXI_PASSENGER"),
            "cancellable" to (ride.status == "SCHEDULED" || ride.status == "IN_SEARCHING"), "updateable" to (ride.status == "SCHEDULED"),
            "chatEnabled" to (ride.offer != null && ride.status !in ENDED), "orderAgainEnabled" to (ride.status in ENDED), "recreated" to false,
            "rateable" to (ride.status == "FINISHED" && ride.rating == null),
            "driverInfo" to car?.let {
                mapOf(
                    "id" to driverId(ride), "name" to driverName(ride), "canBeFavorite" to true,
                    "favorite" to (driverId(ride) in ride.user.favoriteDrivers),
                    "car" to mapOf("colorHex" to "#FFFFFF", "brand" to car["brand"], "model" to car["model"], "licencePlate" to car["licencePlate"]),
                )
            },
            "stops" to ride.stops.map { stop ->
                val position = stop.path("position")
                val name = position.path("placeName").asText()
                mapOf("position" to mapOf(
                    "lat" to position.path("lat").asDouble(), "lon" to position.path("lon").asDouble(),
                    "placeName" to name, "title" to name, "listTitle" to name, "address" to name,
                ))
            },
        )
    }

    /** When the ride is: a scheduled ride's pickup time, else when it was made. */
    private fun at(ride: Ride) = ride.requestedPickupAt ?: ride.createdAt.toString()

    private fun serviceName(ride: Ride) = if (ride.type == "DELIVERY") "Courier" else "Taxi"

    private fun statusGroup(ride: Ride) = when (ride.status) {
        "SCHEDULED" -> "SCHEDULED"
        in ENDED -> "PAST"
        else -> "IN_PROGRESS"
    }

    private fun favorites(user: StandInBackend.User) =
        rides.values.filter { it.user === user && it.offer != null && driverId(it) in user.favoriteDrivers }.distinctBy { driverId(it) }

    private fun driverName(ride: Ride) = (ride.offer?.get("taxiInfo") as Map<*, *>?)?.get("name") as String? ?: "Driver"

    private fun driverId(ride: Ride) = "driver-" + driverName(ride).lowercase().replace(' ', '-')

    private fun endRide(ride: Ride, state: String) {
        if (ride.user.rideId == ride.id) {
            ride.user.appState = state
            ride.user.rideId = null
        }
    }

    private fun ride(call: StandInBackend.Call) = rides[call.params[0]]?.takeIf { it.user === call.user }

    private fun noRide() = StandInBackend.Reply(404, backend.error(404, "no such ride"))

    private fun ongoing(ride: Ride): Map<String, Any?> {
        val offer = ride.offer!!
        val taxi = offer["taxiInfo"] as Map<*, *>
        val car = taxi["car"] as Map<*, *>
        val stops = ride.stops
        return mapOf(
            "rideId" to ride.id, "taxiOrderId" to ride.order.id,
            "orderType" to (ride.order.request.path("type").asText(null) ?: "NORMAL"),
            "cancellable" to (ride.status == "ARRIVAL" || ride.status == "WAITING"),
            "cancelRideMessage" to "Do you want to cancel the ride?",
            "digitalWalletPayment" to false, "routeEditable" to (ride.status !in ENDED), "waitingTipEnabled" to false,
            "positionChangedMeters" to 20, "positionSendInterval" to "PT10S", "validFor" to "PT10S",
            "shareUrl" to shareUrl(ride),
            "lastDriverPosition" to ride.driverPosition?.let { (lat, lon, at) ->
                mapOf("coordinates" to mapOf("lat" to lat, "lon" to lon), "timestamp" to at.toString())
            },
            "driver" to mapOf(
                "name" to taxi["name"], "phoneNumber" to DRIVER_PHONE, "calculatedRating" to taxi["rating"],
                "carrierDetails" to "Taxi company", "favorite" to false,
            ),
            "vehicle" to mapOf(
                "name" to "${car["brand"]} ${car["model"]}", "licencePlate" to car["licencePlate"],
                "colorName" to "White", "colorHex" to "#FFFFFF", "chips" to emptyList<Any>(),
            ),
            "paymentMethod" to cash,
            "price" to price(ride),
            "taxiStops" to stops.mapIndexed { i, stop ->
                val position = stop.path("position")
                val name = position.path("placeName").asText()
                mapOf(
                    "id" to "${ride.id}-$i",
                    "status" to stopStatus(ride.status, i == 0),
                    "destinationArrivalEstimate" to ride.createdAt.plusSeconds(240L + i * ride.order.rideMinutes * 60L).toString(),
                    "destination" to mapOf(
                        "id" to "${ride.id}-$i", "title" to name, "address" to name,
                        "coordinates" to mapOf("lat" to position.path("lat").asDouble(), "lon" to position.path("lon").asDouble()),
                    ),
                )
            },
        )
    }

    /** The ride's price (RidePriceInfo): the driver's offer, paid in cash. */
    private fun price(ride: Ride): Map<String, Any?> {
        val price = ride.offer!!["estimatedPrice"]
        return mapOf(
            "fixedPrice" to true, "originalPrice" to price, "totalPrice" to price,
            "payments" to listOf(mapOf("paymentMethod" to cash, "price" to price)), "waitingTip" to ride.waitingTip.takeIf { it > 0 }?.let { money(it) },
        )
    }

    private fun stopStatus(rideStatus: String, pickup: Boolean) = when (rideStatus) {
        "ARRIVAL" -> if (pickup) "ARRIVING" else "IN_QUEUE"
        "WAITING" -> if (pickup) "ARRIVED" else "IN_QUEUE"
        "POB" -> if (pickup) "COMPLETED" else "ARRIVING"
        "CANCELLED" -> "CANCELLED"
        else -> "COMPLETED"
    }

    private fun shareUrl(ride: Ride) = "https://$host/share/${ride.id}"

    /** The points as an encoded polyline (Google's format: 1e5 degrees, zig-zag, 5-bit chunks). */
    private fun polyline(points: List<Pair<Double, Double>>): String {
        val out = StringBuilder()
        var lastLat = 0L
        var lastLon = 0L
        fun encode(delta: Long) {
            var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
            while (v >= 0x20) {
                out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
                v = v shr 5
            }
            out.append((v + 63).toInt().toChar())
        }
        for ((lat, lon) in points) {
            val eLat = Math.round(lat * 1e5)
            val eLon = Math.round(lon * 1e5)
            encode(eLat - lastLat)
            encode(eLon - lastLon)
            lastLat = eLat
            lastLon = eLon
        }
        return out.toString()
    }

    private companion object {
        const val DRIVER_PHONE = "+420700000000"
        val ENDED = setOf("FINISHED", "CANCELLED", "UNDELIVERED", "DRIVER_NOT_FOUND")
    }
}
