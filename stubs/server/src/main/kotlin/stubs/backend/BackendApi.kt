/*
 * The endpoints of the stand-in backend (see StandInBackend), in the shapes of the app's models
 * (com.norbetra.android.open_api.generated.models, com.norbetra.android.core.api,
 * com.nornera.api.taxi.value), written as plain maps so that the server does not need the app's
 * classes.
 */
package stubs.backend

import stubs.backend.StandInBackend.Companion.now
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadLocalRandom

class BackendApi(private val backend: StandInBackend) {

    private val host = System.getProperty("stand-in.host", "api.prod-host.example")
    /** The last data consents (DataConsentsUpdatedRequest) each passenger sent, by user id. */
    val dataConsents = ConcurrentHashMap<String, com.fasterxml.jackson.databind.JsonNode>()
    /** Monthly reports handed out, by id. */
    val reports = ConcurrentHashMap<String, Map<String, Any?>>()
    /** The follow-up question (FeedbackQuestion) asked after a rating; null asks none. */
    @Volatile var feedbackQuestion: Map<String, Any?>? = mapOf(
        "id" to "q-driver-again", "mainQuestionText" to "Would you ride with this driver again?",
        "title" to mapOf(
            "text" to "Thanks for your rating", "icon" to icon("feedback"),
            "textColor" to mapOf("light" to mapOf("hex" to "#000000"), "dark" to mapOf("hex" to "#FFFFFF")),
        ),
        "answerOptions" to mapOf(
            "typeDiscriminator" to "YesNoOptions",
            "yes" to mapOf("id" to "yes", "kind" to "YES", "text" to "Yes"),
            "no" to mapOf("id" to "no", "kind" to "NO", "text" to "No", "followUpQuestion" to "What went wrong?"),
        ),
    )
    /** The answers (FeedbackAnswerRequest) the passengers sent. */
    val feedbackAnswers = java.util.concurrent.CopyOnWriteArrayList<com.fasterxml.jackson.databind.JsonNode>()
    /** Phone numbers by "<authService>:<externalId>" of the Google or Facebook account that logged in with them. */
    private val externalIds = ConcurrentHashMap<String, String>()

    fun register() = with(backend) {
        // start (SplashRepository, InitClient, PassengerInitClient)
        route("GET", "v2/appconfig/clientparams", auth = false) { clientParams() }
        route("GET", "pas/state") { state(it.user!!) }
        route("GET", "pas/app-configuration") {
            mapOf("maxTipAmount" to money(200), "upcomingForceUpdate" to false)
        }
        route("GET", "pas/payer-profiles") { payerProfiles(it.user!!) }
        route("PUT", "pas/payer-profiles/{profileId}/payment-method") { payerProfiles(it.user!!) }
        route("POST", "pas/payer-profiles/limit-renewed-seen") { payerProfiles(it.user!!) }
        route("PUT", "pas/payer-profiles/{profileId}/select") { call ->
            if (call.params[0] == WORKING && !call.user!!.workingProfile || call.params[0] !in setOf(PERSONAL, WORKING) + call.user!!.companies.map { it["id"] }) {
                return@route StandInBackend.Reply(404, error(404, "no such payer profile"))
            }
            call.user!!.payerProfileId = call.params[0]
            payerProfiles(call.user)
        }
        route("PUT", "pas/payer-profiles/{profileId}/default-tip") { call ->
            call.user!!.defaultTip = call.body.path("defaultTip").takeUnless { it.isMissingNode || it.isNull }
            payerProfiles(call.user)
        }
        // a working profile: rides for work, paid the same way, kept apart
        route("POST", "pas/payer-profiles/working") { call -> call.user!!.workingProfile = true; payerProfiles(call.user) }
        route("DELETE", "pas/payer-profiles/working") { call ->
            call.user!!.workingProfile = false
            call.user.payerProfileId = PERSONAL
            payerProfiles(call.user)
        }
        route("GET", "pas/payer-profiles/{profileId}/monthly-reports") { call ->
            val months = backend.rideApi.rides.values.filter { it.user === call.user && it.status == "FINISHED" }
                .map { YearMonth.from(it.createdAt.atZone(ZoneOffset.UTC)).toString() }.distinct().sortedDescending()
            mapOf("disclaimer" to "Reports list the finished rides of each month.", "months" to months)
        }
        // a company's invite, once accepted, becomes a company profile paid by the company (or as the passenger chooses)
        route("POST", "pas/payer-profiles/companies/{businessId}/accept") { call ->
            val user = call.user!!
            val invite = user.invites.firstOrNull { it["businessId"] == call.params[0] }
                ?: return@route StandInBackend.Reply(404, error(404, "no invite from this company"))
            user.invites.remove(invite)
            val company = mapOf(
                "type" to "Company", "id" to "company-${invite["businessId"]}", "name" to invite["companyName"], "default" to true,
                "paymentEnabled" to invite["paidByCompany"],
            )
            user.companies += mapOf(
                "id" to invite["businessId"], "kind" to "COMPANY", "name" to invite["companyName"],
                "paymentMethods" to listOf(company) + CASH_METHOD.plus("default" to false),
                "showAddCard" to false, "showCreateCompanyProfile" to false, "showCreateWorkingProfile" to false, "showMonthlyReports" to true,
            )
            payerProfiles(user)
        }
        // a month's report: the finished rides of that month, on a page of the backend's host
        route("GET", "pas/payer-profiles/{profileId}/monthly-reports/{year}/{month}") { call ->
            val month = YearMonth.of(call.params[1].toInt(), call.params[2].toInt())
            val reportId = UUID.randomUUID().toString()
            reports[reportId] = mapOf(
                "profileId" to call.params[0], "month" to month.toString(),
                "rides" to backend.rideApi.rides.values.filter {
                    it.user === call.user && it.status == "FINISHED" && YearMonth.from(it.createdAt.atZone(ZoneOffset.UTC)) == month
                }.map { mapOf("rideId" to it.id, "at" to it.createdAt.toString(), "price" to it.offer?.get("estimatedPrice")) },
            )
            mapOf("url" to "https://$host/reports/$reportId")
        }
        route("GET", "reports/{reportId}", auth = false) { call -> reports[call.params[0]] ?: StandInBackend.Reply(404, error(404, "no such report")) }
        route("GET", "pas/profile") { profile(it.user!!) }
        route("POST", "pas/notification/registration") { call ->
            val user = call.user!!
            user.fcmToken = call.body.path("token").asText(null)
            user.mqttPushId = user.mqttPushId ?: "pas" + UUID.randomUUID().toString().replace("-", "").take(20)
            mapOf("mqttPushId" to user.mqttPushId)
        }
        route("DELETE", "pas/notification/registration") { it.user!!.mqttPushId = null; null }
        route("PUT", "pas/events/registration") { null }
        route("POST", "pas/events") { null }
        route("POST", "pas/events/anonymous", auth = false) { null }
        route("GET", "pas/google-pay/init/params") { emptyMap<String, Any>() }

        // login (VerifyPhoneNumberUseCaseDefault, LoginClient, ProfileCompletionViewModel)
        route("POST", "pas/user/verify-phone", auth = false) { call -> sendCode(call.body.path("phoneNumber").asText()) }
        // a Google or Facebook account that logged in with a phone before gets a code for that phone
        route("POST", "v2/signup/verify3rdparty", auth = false) { call ->
            val phone = externalIds[call.body.path("authService").asText() + ":" + call.body.path("externalId").asText()]
            phone?.let { sendCode(it) + ("name" to usersByPhone[it]?.firstName) }
        }
        route("POST", "v2/signup/phonelogin", auth = false) { call ->
            val phone = call.body.path("phoneNumber").asText()
            val expected = smsCodes[phone]
            when {
                expected == null -> StandInBackend.Reply(409, error(409, "code expired", "40912"))
                call.body.path("verificationCode").asText() != expected -> StandInBackend.Reply(409, error(409, "wrong code", "40911"))
                else -> {
                    smsCodes.remove(phone)
                    val service = call.body.path("authService").asText()
                    if ((service == "GPLUS" || service == "FB") && call.body.hasNonNull("externalId")) {
                        externalIds[service + ":" + call.body.path("externalId").asText()] = phone
                    }
                    val existing = usersByPhone.containsKey(phone)
                    val user = usersByPhone.getOrPut(phone) { StandInBackend.User(UUID.randomUUID().toString(), phone) }
                    user.token?.let { usersByToken.remove(it) }
                    user.token = UUID.randomUUID().toString()
                    usersByToken[user.token!!] = user
                    mapOf(
                        "accessToken" to user.token,
                        "user" to mapOf(
                            "id" to user.id, "active" to true, "anonymous" to false, "phoneNumber" to phone,
                            "firstName" to user.firstName, "surName" to user.lastName, "email" to user.email,
                            "prefLanguage" to call.body.path("prefLanguage").asText(null),
                        ),
                        "existing" to existing,
                        "passengerStateV2" to state(user),
                    )
                }
            }
        }
        route("POST", "pas/registration/finish") { call ->
            val user = call.user!!
            user.firstName = call.body.path("firstName").asText()
            user.lastName = call.body.path("lastName").asText(null)
            user.email = call.body.path("contactEmail").asText(null)
            if (user.appState == "IN_REGISTRATION") user.appState = "IDLE"
            null
        }

        // profile, menu and account
        route("POST", "pas/profile/name") { call ->
            call.user!!.firstName = call.body.path("firstName").asText()
            call.user.lastName = call.body.path("lastName").asText(null)
            profile(call.user)
        }
        route("POST", "pas/profile/email") { call ->
            call.user!!.email = call.body.path("email").asText()
            profile(call.user)
        }
        route("POST", "pas/profile/profile-image") { call ->
            val uuid = UUID.randomUUID().toString()
            val name = "profile-$uuid." + call.body.path("type").asText("PNG").lowercase()
            images[name] = Base64.getMimeDecoder().decode(call.body.path("image").asText())
            call.user!!.profileImageUrl = "https://$host/images/$name"
            mapOf("href" to call.user.profileImageUrl, "uuid" to uuid)
        }
        route("DELETE", "pas/profile/profile-image") { call -> call.user!!.profileImageUrl = null; null }

        // people the passenger orders for
        route("POST", "pas/contacts") { call -> contacts(call.user!!) }
        route("POST", "pas/contacts/add") { call ->
            val localId = UUID.randomUUID().toString()
            call.user!!.contacts[localId] = mapOf(
                "localId" to localId, "name" to call.body.path("name").asText(), "phoneNumber" to call.body.path("phoneNumber").asText(),
            )
            contacts(call.user)
        }
        route("DELETE", "pas/contacts/{localId}") { call -> call.user!!.contacts.remove(call.params[0]); contacts(call.user) }

        route("POST", "pas/operations/data-consents") { call -> dataConsents[call.user!!.id] = call.body; null }
        // inbox messages (InboxMessage) stay until the passenger acknowledges them
        route("GET", "pas/inbox/overview") { call -> mapOf("messages" to call.user!!.inbox.toList()) }
        route("POST", "pas/inbox/{messageId}/ack") { call -> call.user!!.inbox.removeIf { it["id"] == call.params[0] }; null }
        // after a rating, the follow-up question (feedbackQuestion, null for none) about the ride last rated; answers kept in feedbackAnswers
        route("GET", "pas/feedback") { call ->
            val ride = backend.rideApi.rides.values.filter { it.user === call.user && it.rating != null }.maxByOrNull { it.createdAt }
            val question = feedbackQuestion
            if (ride == null || question == null) emptyMap<String, Any>() else mapOf("question" to question, "rideId" to ride.id)
        }
        route("POST", "pas/feedback") { call -> feedbackAnswers.add(call.body); null }

        // named places: Home and Work slots and favourites, sent with the profile
        route("GET", "pas/location/{locationId}") { call ->
            val type = call.query["placeType"]
            val id = if (type == "HOME" || type == "WORK") type.lowercase() else call.params[0]
            call.user!!.places[id] ?: StandInBackend.Reply(404, error(404, "no such place"))
        }
        route("PUT", "pas/location/{locationId}") { call ->
            val type = call.body.path("placeType").asText()
            val id = if (type == "HOME" || type == "WORK") type.lowercase() else call.params[0]
            val position = json.convertValue(call.body.path("position"), Map::class.java)
            call.user!!.places[id] = mapOf(
                "id" to id, "placeType" to type, "position" to position, "deletable" to true, "icon" to icon(type.lowercase()),
                "title" to if (type == "FAVORITE") position["placeName"] else type.lowercase().replaceFirstChar { it.uppercase() },
                "subtitle" to position["placeName"],
            )
            null
        }
        route("DELETE", "pas/location/{locationId}") { call -> call.user!!.places.remove(call.params[0]); null }
        route("PUT", "pas/location/{locationId}/hide") { null }

        // promo codes: any code the passenger types is claimed, the newest one selected
        route("GET", "pas/promo-codes/claims") { call -> claims(call.user!!) }
        route("POST", "pas/promo-codes/claims/deselect") { call ->
            val user = call.user!!
            synchronized(user.claims) { user.claims.replaceAll { it + ("selected" to false) } }
            claims(user)
        }
        route("POST", "pas/promo-codes/claims/{code}") { call ->
            val user = call.user!!
            val code = call.params[0].uppercase()
            if (!code.matches(Regex("[A-Z0-9]{4,20}"))) return@route StandInBackend.Reply(400, error(400, "invalid promo code"))
            synchronized(user.claims) {
                user.claims.replaceAll { it + ("selected" to false) }
                user.claims.removeAll { it["claimId"] == code }
                val validTo = LocalDate.now().plusDays(30).toString()
                user.claims += mapOf(
                    "claimId" to code, "selected" to true, "tierEligible" to true, "validTo" to validTo,
                    "mainRowPaymentPage" to "Promo code $code", "secondaryRowPaymentPage" to "10 % off, valid until $validTo",
                    "mainRowStrip" to "$code: 10 % off", "secondaryRowStrip" to "Valid until $validTo",
                )
            }
            claims(user)
        }
        route("POST", "pas/promo-codes/claims/{claimId}/select") { call ->
            val user = call.user!!
            synchronized(user.claims) { user.claims.replaceAll { it + ("selected" to (it["claimId"] == call.params[0])) } }
            claims(user)
        }
        route("POST", "pas/notification/{notificationId}/ack") { call -> call.user!!.acks += call.params[0]; null }
        route("GET", "pas/support/chat/config") { mapOf("htmlUrl" to "https://$host/support/chat") }
        // a call to the support about a ride: the passenger dials the public number, then the app asks whether it connected
        route("POST", "pas/support/chat/ride/{rideId}/phone-connect") { mapOf("connectId" to UUID.randomUUID().toString(), "publicNumber" to "+420800000000") }
        route("GET", "pas/support/chat/call-check/{connectId}") { mapOf("connected" to false) }
        route("GET", "pas/promo-codes/referral") { call ->
            val code = call.user!!.id.take(6).uppercase()
            mapOf(
                "title" to "Invite friends", "referralCode" to code, "imageUrl" to "https://$host/images/referral.png",
                "inviteSubject" to "A ride for you", "inviteMessage" to "Use my code $code for your first ride.",
                "points" to listOf("Share your code", "Your friend gets a discount on the first ride"),
            )
        }
    }

    /** Sends (prints and keeps) a verification code, as the backend does by SMS. */
    private fun sendCode(phone: String): Map<String, Any?> {
        val code = "%04d".format(ThreadLocalRandom.current().nextInt(10000))
        backend.smsCodes[phone] = code
        println("stand-in backend: SMS to $phone: your code is $code")
        return mapOf("phoneNumber" to phone, "validityTill" to now().plusSeconds(300).toString())
    }

    private fun clientParams(): Map<String, Any?> {
        val mqtt = mapOf(
            "protocol" to "tcp", "host" to host, "port" to backend.broker.port.toString(),
            "lwtTopic" to "pas/status", "user" to "passenger", "pwd" to "passenger", "keepAliveInterval" to 60,
        )
        return mapOf(
            "mqttConfig" to mqtt,
            "mqtt" to listOf(mqtt),
            "editCreditCardUrl" to "https://$host/card",
            "mediaUrl" to "https://$host/media",
            "positionUpdateInterval" to 10,
            "positionUpdateDistance" to 20,
            "positionAccuracy" to 100,
            "androidPassengerLatestVersion" to 111230,
            "params" to listOf(
                mapOf("key" to "passenger.faq.url", "value" to "https://$host/faq"),
                mapOf("key" to "passenger.legal.tos.url", "value" to "https://$host/tos"),
                mapOf("key" to "passenger.legal.pp.url", "value" to "https://$host/privacy"),
                mapOf("key" to "customer.support.email", "value" to "support@prod-host.example"),
                mapOf("key" to "we_are_hiring.url", "value" to "https://$host/careers"),
            ),
        )
    }

    fun state(user: StandInBackend.User) = mapOf(
        "appState" to user.appState,
        "otherPersonOrderAuctionActive" to false,
        "broadcastedTaxiOrderId" to user.orderId.takeIf { user.appState == "BROADCAST" },
        "mainRideId" to user.rideId.takeIf { user.appState == "IN_RIDE" || user.appState == "RATING" },
    )

    private fun profile(user: StandInBackend.User) = mapOf(
        "userId" to user.id,
        "phoneNumber" to user.phone,
        "firstName" to user.firstName.orEmpty(),
        "lastName" to user.lastName,
        "email" to user.email,
        "profileImageUrl" to user.profileImageUrl,
        "rating" to 5.0,
        "badges" to mapOf("firstRide" to backend.rideApi.rides.values.none { it.user === user }, "frequentRider" to false),
        "predefinedPlaces" to listOf("home", "work").map { id ->
            user.places[id] ?: mapOf(
                "id" to id, "placeType" to id.uppercase(), "title" to id.replaceFirstChar { it.uppercase() },
                "deletable" to false, "icon" to icon(id),
            )
        } + user.places.values.filter { it["placeType"] == "FAVORITE" } + mapOf(
            "id" to UUID.randomUUID().toString(), "placeType" to "FAVORITE", "title" to "Add a place", "deletable" to false, "icon" to icon("add"),
        ),
    )

    private fun contacts(user: StandInBackend.User) = mapOf(
        "contacts" to listOf(mapOf("kind" to "ME", "name" to listOfNotNull(user.firstName, user.lastName).joinToString(" "), "phoneNumber" to user.phone)) +
            user.contacts.values.map { it + ("kind" to "OTHER_PERSON") },
        "texts" to emptyMap<String, Any>(),
        "profileImageUrl" to user.profileImageUrl,
    )

    private fun claims(user: StandInBackend.User) = mapOf("claims" to synchronized(user.claims) { user.claims.toList() })

    private fun icon(name: String) = mapOf("lightUrl" to "https://$host/icons/$name.png", "darkUrl" to "https://$host/icons/$name-dark.png")

    private fun payerProfiles(user: StandInBackend.User) = mapOf(
        "businessProfiles" to listOfNotNull(
            mapOf(
                "id" to WORKING, "kind" to "WORKING", "name" to "Work", "paymentMethods" to listOf(CASH_METHOD),
                "showAddCard" to true, "showCreateCompanyProfile" to false, "showCreateWorkingProfile" to false, "showMonthlyReports" to true,
            ).takeIf { user.workingProfile },
        ) + user.companies,
        "currentProfileId" to user.payerProfileId,
        "defaultTipPercentageOptions" to listOf(0, 5, 10, 15),
        "pendingInvites" to user.invites.toList(),
        "personal" to mapOf(
            "id" to PERSONAL,
            "paymentMethods" to listOf(CASH_METHOD),
            "showAddCard" to true,
            "showCreateCompanyProfile" to false,
            "showCreateWorkingProfile" to !user.workingProfile,
            "defaultTip" to user.defaultTip,
        ),
    )

    private fun money(amount: Int) = mapOf("amount" to amount, "ccy" to "EUR")

    private companion object {
        const val PERSONAL = "personal"
        const val WORKING = "working"
        val CASH_METHOD = mapOf("type" to "Cash", "id" to "cash", "name" to "Cash", "default" to true)
    }
}
