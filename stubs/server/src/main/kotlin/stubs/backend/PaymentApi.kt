/*
 * Payments at the stand-in backend (see StandInBackend). The passenger's cards, kept by payer
 * profile, and the card page that the app opens for "Add card" (editCreditCardUrl): a plain
 * stand-in for the payment provider's page, which takes a card number, adds the card to the payer
 * profile that its card entry token names (cardEntryTokenDigest) and sends the browser back to the
 * app's callback with the card's id (a run may add one with addCard). Google Pay: its parameters
 * (a test merchant), the payments the app begins and processes, and the fallback of a taxi order
 * whose wallet payment did not go through (OrderApi.awaitWalletPayment makes an order await one).
 */
package stubs.backend

import stubs.backend.StandInBackend.Companion.now
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PaymentApi(private val backend: StandInBackend) {

    class Card(val id: String, val issuerName: String, val numberSuffix: String)

    private val host = System.getProperty("stand-in.host", "api.prod-host.example")
    /** Cards by "<userId>:<profileId>", in the order added. */
    val cards = ConcurrentHashMap<String, CopyOnWriteArrayList<Card>>()
    /** The selected payment method's id by "<userId>:<profileId>"; cash where none is. */
    val selected = ConcurrentHashMap<String, String>()
    /** The card entry tokens handed out with the payer profiles: user and profile id by token. */
    private val cardEntryTokens = ConcurrentHashMap<String, Pair<StandInBackend.User, String>>()
    /** Google Pay payments begun (GooglePayInitRequest), by subject id. */
    val walletPayments = ConcurrentHashMap<String, Map<String, Any?>>()

    fun register() = with(backend) {
        route("GET", "card", auth = false) { call ->
            val token = call.token?.takeIf { cardEntryTokens.containsKey(it) } ?: return@route StandInBackend.Reply(401, page("The card entry has expired."), HTML)
            page(
                """<form method="get" action="/card/add">
                |<input type="hidden" name="token" value="${escape(token)}">
                |<input type="hidden" name="callbackUrl" value="${escape(call.query["callbackUrl"].orEmpty())}">
                |<label>Card number <input name="number" inputmode="numeric" autocomplete="cc-number"></label>
                |<button type="submit">Add card</button>
                |</form>""".trimMargin(),
            ).let { StandInBackend.Reply(200, it, HTML) }
        }
        route("GET", "card/add", auth = false) { call ->
            val (user, profileId) = cardEntryTokens[call.query["token"]] ?: return@route StandInBackend.Reply(401, page("The card entry has expired."), HTML)
            val number = call.query["number"].orEmpty().filter { it.isDigit() }
            val result = if (number.length in 12..19) "success=true&newCardId=" + addCard(user, profileId, number).id else "success=false"
            StandInBackend.Reply(302, null, mapOf("Location" to call.query["callbackUrl"].orEmpty() + "?" + result))
        }

        route("GET", "pas/google-pay/init/params") {
            mapOf("sdkParams" to mapOf(
                "apiVersion" to 2, "apiVersionMinor" to 0, "environment" to "TEST", "countryCode" to "CZ", "merchantName" to "Norbetra",
                "allowedCardAuthMethods" to listOf("PAN_ONLY", "CRYPTOGRAM_3DS"), "allowedCardNetworks" to listOf("MASTERCARD", "VISA"),
                "assuranceDetailsRequired" to false, "billingAddressRequired" to false, "billingAddressParametersFormat" to "MIN",
                "paymentMethodType" to "CARD", "tokenizationSpecificationType" to "PAYMENT_GATEWAY",
                "gateway" to "stand-in", "gatewayMerchantId" to "stand-in-merchant", "googlepayMerchantId" to "stand-in-merchant",
                "totalPriceStatus" to "FINAL",
            ))
        }
        // a payment begins with the token the wallet gave; processing it pays the subject (a taxi order awaiting it starts its ride)
        route("POST", "pas/google-pay/init") { call ->
            if (call.body.path("paymentToken").asText().isEmpty()) return@route mapOf("outcome" to "FAILURE")
            walletPayments[call.body.path("subjectId").asText()] = mapOf(
                "userId" to call.user!!.id, "subjectType" to call.body.path("subjectType").asText(),
                "amount" to json.convertValue(call.body.path("amount"), Map::class.java), "at" to now().toString(),
            )
            mapOf("outcome" to "SUCCESS")
        }
        route("POST", "pas/google-pay/process") { call ->
            val subjectId = call.body.path("subjectId").asText()
            if (walletPayments[subjectId]?.get("userId") != call.user!!.id) return@route mapOf("outcome" to "ERROR", "message" to "no payment begun")
            orderApi.orders[subjectId]?.let { orderApi.walletPaid(it, "googlepay") }
            mapOf("outcome" to "SUCCESS")
        }
        // the passenger pays an order that awaited a wallet payment another way (a method of the profile, or the car's card terminal)
        route("POST", "pas/digital-wallet/v2/taxi-fallback") { call ->
            val user = call.user!!
            val order = orderApi.orders[call.body.path("orderId").asText()]?.takeIf { it.userId == user.id && it.walletPaymentUntil != null }
                ?: return@route StandInBackend.Reply(404, error(404, "no order awaiting a payment"))
            val methodId = call.body.path("paymentMethodId").asText()
            if (methodId != "card-terminal" && methods(user, user.payerProfileId).none { it["id"] == methodId }) {
                return@route StandInBackend.Reply(404, error(404, "no such payment method"))
            }
            orderApi.walletPaid(order, methodId)
            null
        }
    }

    /** Adds a card with [number] to the payer profile [profileId] of [user], as the card page does. */
    fun addCard(user: StandInBackend.User, profileId: String, number: String): Card {
        val issuer = when (number.first()) { '4' -> "Visa"; '5', '2' -> "Mastercard"; '3' -> "American Express"; else -> "Card" }
        val card = Card("card-" + UUID.randomUUID().toString().take(8), issuer, number.takeLast(4))
        cards.getOrPut("${user.id}:$profileId") { CopyOnWriteArrayList() } += card
        return card
    }

    /** The payment methods (PaymentMethod) of a payer profile: cash, then its cards; the selected one is the default. */
    fun methods(user: StandInBackend.User, profileId: String): List<Map<String, Any?>> {
        val selectedId = selected["${user.id}:$profileId"] ?: "cash"
        return listOf(mapOf("type" to "Cash", "id" to "cash", "name" to "Cash", "default" to (selectedId == "cash"))) +
            cards["${user.id}:$profileId"].orEmpty().map { card ->
                mapOf(
                    "type" to "Card", "id" to card.id, "name" to "${card.issuerName} ${card.numberSuffix}", "default" to (selectedId == card.id),
                    "icon" to mapOf("lightUrl" to "https://$host/icons/card.png", "darkUrl" to "https://$host/icons/card-dark.png"),
                    "issuerName" to card.issuerName, "numberSuffix" to card.numberSuffix, "status" to "VALID",
                )
            }
    }

    /** Selects a payment method of the profile; false when the profile has no such method. */
    fun select(user: StandInBackend.User, profileId: String, methodId: String): Boolean {
        if (methods(user, profileId).none { it["id"] == methodId }) return false
        selected["${user.id}:$profileId"] = methodId
        return true
    }

    /** The token with which the card page adds a card to this payer profile. */
    fun cardEntryToken(user: StandInBackend.User, profileId: String): String =
        cardEntryTokens.entries.firstOrNull { it.value.first === user && it.value.second == profileId }?.key
            ?: UUID.randomUUID().toString().also { cardEntryTokens[it] = user to profileId }

    private fun page(body: String) = "<!DOCTYPE html><html><head><title>Add card</title></head><body>$body</body></html>"

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private companion object {
        val HTML = mapOf("Content-Type" to "text/html; charset=utf-8")
    }
}
