/*
 * Holds fixed sample values for UI previews: money, icons, map coordinates, stop rows, a ride list
 * item, payment methods, payer profiles, promo code states, a price breakdown, special requests
 * and place suggestions. Later values are built from earlier ones: payerProfiles reuses
 * paymentMethods and companyInvites, RIDE_PRICE_INFO reuses alert and payments, and Suggestions
 * reads Positions. Properties of PreviewData are initialized in the order they are written when
 * the object is first touched, so a value must be declared below everything it reads. Nested
 * objects are initialized separately, on their own first access. Several values read the current
 * time during initialization, so dates differ between runs but stay fixed within one process.
 */
package com.norbetra.android.core.previewdata

import android.location.Location
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StickyNote2
import androidx.compose.material.icons.rounded.Image
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.Placeholder
import com.norbetra.android.core.components.preorder.PromoCodeValidityWarningData
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.PasRequest
import com.norbetra.android.core.promocode.PromoCodeUnavailableReason
import com.norbetra.android.core.promocode.ShownPromoCode
import com.norbetra.android.open_api.generated.models.BooleanSpecialRequestOption
import com.norbetra.android.open_api.generated.models.BusinessPayerProfile
import com.norbetra.android.open_api.generated.models.Card
import com.norbetra.android.open_api.generated.models.CardStatus
import com.norbetra.android.open_api.generated.models.Cash
import com.norbetra.android.open_api.generated.models.Company
import com.norbetra.android.open_api.generated.models.CompanyInvite
import com.norbetra.android.open_api.generated.models.DefaultTip
import com.norbetra.android.open_api.generated.models.Flight
import com.norbetra.android.open_api.generated.models.GooglePay
import com.norbetra.android.open_api.generated.models.InfoPoint
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.MonthlyReports
import com.norbetra.android.open_api.generated.models.NumericalSpecialRequestOption
import com.norbetra.android.open_api.generated.models.OtherPersonOrderInfo
import com.norbetra.android.open_api.generated.models.PayerProfiles
import com.norbetra.android.open_api.generated.models.PaymentMethod
import com.norbetra.android.open_api.generated.models.PersonalPayerProfile
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.generated.models.PromoCodeClaim
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideDiscount
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RidePayment
import com.norbetra.android.open_api.generated.models.RidePaymentMethod
import com.norbetra.android.open_api.generated.models.RidePriceAlert
import com.norbetra.android.open_api.generated.models.RidePriceInfo
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideStatusGroup
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.open_api.generated.models.RideTypeBadge
import com.norbetra.android.open_api.generated.models.ServiceInfoDialog
import com.norbetra.android.open_api.stable.ThemedIcon
import java.time.LocalDate
import java.time.YearMonth
import kotlin.time.Clock
import kotlinx.collections.immutable.persistentListOf

/**
 * Silences lint warnings about literal numbers and long lines, both of which occur throughout this
 * sample data.
 */
@Suppress("MagicNumber", "LongLine")
object PreviewData {

    /**
     * These three are compile-time constants, so unlike the val properties below they can also
     * appear in annotation arguments.
     */
    const val URL_AVATAR_PORTRAIT = "https://com-images.example/5bc20acc-72c3-434c-91aa-353920bcf02f"
    const val URL_AVATAR = "https://net-images.example/28c844f7-4dc8-47cc-b4df-a679a14bf41f"
    const val URL_TIER = "https://tiers-icons.example/android/tier-standard.png?version=3"

    /**
     * Fully qualified because the imported generated RideType is a different type with the same
     * simple name; this one is the core rides type.
     */
    val RIDE_TYPE_TAXI = com.norbetra.android.core.rides.RideType.Taxi(isOrderer = true)
    /**
     * A delivery seen from the side that both ordered and sends it, but does not receive it.
     */
    val RIDE_TYPE_DELIVERY = com.norbetra.android.core.rides.RideType.Delivery(isOrderer = true, isSender = true, isRecipient = false)

    /**
     * Shared icon reused by themedIconSource, PROMISED_TIP and every Card below, so changing it
     * changes all of them.
     */
    val THEMED_ICON = ThemedIcon(
        darkUrl = "https://notes-icons.example/icons_note_driver/frequent-rider-dark.png",
        lightUrl = "https://notes-icons.example/icons_note_driver/frequent-rider-light.png",
    )

    /**
     * Each call builds a new ThemedUrl around the same THEMED_ICON; only the placeholder varies,
     * defaulting to Standard.
     */
    fun themedIconSource(placeHolder: Placeholder = Placeholder.Standard) = IconSource.ThemedUrl(THEMED_ICON, placeHolder)

    /**
     * Whole amounts only, always in CZK: price(250) gives Money(250, "CZK"). Negative input is
     * passed through unchanged, as the discount in RIDE_PRICE_INFO does with price(-50).
     */
    fun price(amount: Int) = Money(amount.toBigDecimal(), "CZK")

    /**
     * A vector icon source for previews that must not depend on loading an image from the network.
     */
    val ICON_VECTOR = IconSource.Vector(Icons.Rounded.Image)

    /**
     * The cast to String? selects the provider-name constructor; a bare null would be ambiguous
     * with the constructor that copies another Location. Only latitude and longitude are set;
     * every other field keeps its default.
     */
    val AMAZON_LOCATION = Location(null as String?).apply {
        latitude = 50.09409931526201
        longitude = 14.44628311712756
    }

    /**
     * Almost the same latitude as AMAZON_LOCATION and about 0.0055 degrees further east, giving
     * two nearby points.
     */
    val KRIZIKOVA_LOCATION = Location(null as String?).apply {
        latitude = 50.09358205996663
        longitude = 14.451831162105668
    }

    /**
     * Three planned waypoints in plain degrees, not real places; the two route lists below are
     * drawn against them.
     */
    val routePreviewPositions = listOf(
        LatLng(20.0, 20.0),
        LatLng(60.0, 60.0),
        LatLng(80.0, 30.0),
    )

    /**
     * Starts at the first waypoint (20, 20), passes the second (60, 60) and stops at (64, 55),
     * short of the third waypoint.
     */
    val routePreviewActualRoute = listOf(
        LatLng(20.0, 20.0),
        LatLng(20.0, 22.0),
        LatLng(24.0, 24.0),
        LatLng(26.0, 24.0),
        LatLng(60.0, 60.0),
        LatLng(64.0, 60.0),
        LatLng(64.0, 55.0),
    )

    /**
     * Each pair is one straight segment from first to second; this one bridges from where the
     * driven route ends at (64, 55) to the third waypoint (80, 30).
     */
    val routePreviewWalkingRoute = listOf(
        Pair(
            first = LatLng(64.0, 55.0),
            second = LatLng(80.0, 30.0),
        ),
    )

    /**
     * Three variants: both lines with no date or time, an overlong first line with date and time,
     * and a null second line.
     */
    val STOPS = listOf(
        StopRowData(
            firstLine = "Vaclav Havel Airport Prague",
            secondLine = "Aviaticka 161 00 Praha",
        ),
        StopRowData(
            firstLine = "Vaclav Havel Airport Prague Vaclav Havel Airport Prague",
            secondLine = "Aviaticka 161 00 Praha",
            date = "13.03.2026",
            time = "12:24",
        ),
        StopRowData(
            firstLine = "Vaclav Havel Airport Prague",
            secondLine = null,
            date = "14.03.2026",
            time = "12:24",
        ),
    )

    /**
     * Tip amount is built with toMoney rather than price, with the shared THEMED_ICON as its icon.
     */
    val PROMISED_TIP = PromisedTip(
        amount = 150.toMoney("CZK"),
        icon = THEMED_ICON,
    )

    /**
     * Flight details with a long disclaimer text in Czech.
     */
    val FLIGHT = Flight(
        number = "WZ8390",
        airline = "Wizzair",
        departureCity = "Tel Aviv",
        disclaimer = "Řidič vás bude připraven vyzvednout 20 minut po přistání letadla. Stav letu sledujeme v reálném čase.",
    )

    /**
     * at is read once, when PreviewData initializes, so the ride time is fixed for the process.
     * The long serviceName and the second badge text are there to test truncation; timeInfo,
     * verificationCode and shareUrl are null so those optional parts are absent.
     */
    val RIDE_LIST_ITEM = RideListItem(
        at = Clock.System.now(),
        chatEnabled = true,
        detailType = RideDetailType.MAIN_RIDE,
        id = "ride_1",
        intermediateStops = 0,
        orderAgainEnabled = true,
        destination = "Praha hlavní nádraží",
        recreated = false,
        serviceName = "Service name with very long passenger name that should be truncated",
        showLiveActivity = false,
        status = RideStatus.FINISHED,
        statusGroup = RideStatusGroup.PAST,
        type = RideType.TAXI,
        typeBadges = listOf(
            RideTypeBadge(
                iconUrl = "https://www.example.com/icon.png",
                text = "Premium",
            ),
            RideTypeBadge(
                iconUrl = "https://www.example.com/icon.png",
                text = "Taxi · Bartholomew Maximilian Oberhausenkirchenfeldstein Jr",
            ),
        ),
        pickup = "Terminus 69, Prague",
        flightNumber = "LH 123",
        timeInfo = null,
        verificationCode = null,
        shareUrl = null,
    )

    /**
     * Uses themedIconSource with its default placeholder; each reader of this value gets the same
     * instance.
     */
    val ICON_TEXT_ROW_PAYMENT = IconTextRowWidgetData(
        icon = themedIconSource(),
        text = "Personal ****",
    )

    val ICON_TEXT_ROW_PROJECT_CODE = IconTextRowWidgetData(
        icon = ICON_VECTOR,
        text = "PROJECT_CODE",
    )

    /**
     * The embedded newline makes the note span two lines.
     */
    val ICON_TEXT_ROW_NOTE = IconTextRowWidgetData(
        icon = Icons.Default.StickyNote2
            .let { IconSource.Vector(it) },
        text = "This is but a note\nwith two lines",
    )

    /**
     * Wraps a custom icon from LtgIcons the same way the note wraps a Material icon.
     */
    val ICON_TEXT_ROW_REQUESTS_AND_TIP = IconTextRowWidgetData(
        icon = LtgIcons.PasRequest
            .let { IconSource.Vector(it) },
        text = "Big luggage, 150 CZK tip",
    )

    /**
     * List order (payment, note, requests, project code) differs from the order the rows are
     * declared in above.
     */
    val ICON_TEXT_ROWS = listOf(
        ICON_TEXT_ROW_PAYMENT,
        ICON_TEXT_ROW_NOTE,
        ICON_TEXT_ROW_REQUESTS_AND_TIP,
        ICON_TEXT_ROW_PROJECT_CODE,
    )

    /**
     * A cash-payment alert in Czech for a price of 166, used as the alert in RIDE_PRICE_INFO.
     */
    val alert = RidePriceAlert(
        price = price(166),
        title = "Prosím zaplaťte v hotovosti",
        description = "Platba za jízdu nebyla z karty stržena. Prosím zaplaťte v hotovosti.",
        promocodeNotAvailableMessage = "Promo kódy nelze využít při hotovostní platbě",
    )

    /**
     * Separate dark and light URLs, shared by both payment lines below.
     */
    val ICON_VISA = ThemedIcon(
        darkUrl = "https://payment-methods-icons.example/visa-dark.png",
        lightUrl = "https://payment-methods-icons.example/visa-light.png",
    )

    /**
     * Two lines: 250 paid by card and 25 labelled as a 10 % discount, which is 10 % of 250.
     */
    val payments = listOf(
        RidePayment(
            paymentMethod = RidePaymentMethod(
                icon = ICON_VISA,
                name = "Osobní – Visa 0006",
            ),
            price = price(250),
        ),
        RidePayment(
            paymentMethod = RidePaymentMethod(
                icon = ICON_VISA,
                name = "Sleva 10 %",
            ),
            price = price(25),
        ),
    )

    /**
     * Used for both the dark and the light URL of the special request icons below.
     */
    const val SPECIAL_ANIMAL_URL = "https://notes-icons.example/icons_note_android/ic_small_animal.png"

    /**
     * Uses the same URL for dark and light, so icons built this way look the same in either theme.
     */
    private fun String.toThemedIcon() = ThemedIcon(this, this)

    /**
     * Typed as the common PaymentMethod so cash, wallet and card subtypes can share one list. Only
     * Cash has default set to true. The cards cover VALID, EXPIRED and NOT_AUTHORIZED status and
     * two issuers.
     */
    val paymentMethods: List<PaymentMethod> = listOf(
        Cash(
            default = true,
            id = "cash",
            name = "Hotovost",
        ),
        GooglePay(
            default = false,
            id = "googlePay",
            name = "Google Pay",
        ),
        Card(
            default = false,
            id = "card",
            name = "Revolut",
            icon = THEMED_ICON,
            issuerName = "VISA",
            numberSuffix = "666",
            status = CardStatus.VALID,
        ),
        Card(
            default = false,
            id = "card",
            name = "Revolut",
            icon = THEMED_ICON,
            issuerName = "MASTERCARD",
            numberSuffix = "777",
            status = CardStatus.VALID,
        ),
        Card(
            default = false,
            id = "card",
            name = "Revolut",
            icon = THEMED_ICON,
            issuerName = "MASTERCARD",
            numberSuffix = "0487",
            status = CardStatus.EXPIRED,
        ),
        Card(
            default = false,
            id = "card",
            name = "Revolut",
            icon = THEMED_ICON,
            issuerName = "MASTERCARD",
            numberSuffix = "9876",
            status = CardStatus.NOT_AUTHORIZED,
        ),
    )

    /**
     * Constructor arguments are positional; the second invite has a very long name and a false
     * last argument, unlike the first.
     */
    val companyInvites = listOf(
        CompanyInvite("123", "ACME Corp. Ltd.", "1", true),
        CompanyInvite(
            "123",
            "Kunsthalle Prague Creative Industry Service and Arts Support Management s.r.o.",
            "2",
            false,
        ),
    )

    /**
     * currentProfileId "business1" matches the second business profile. That profile puts one
     * Company method in front of the shared paymentMethods, giving 1 + 6 = 7 entries. business2
     * has only the Company method and all show flags false, while the working and personal
     * profiles reuse the shared list unchanged.
     */
    val payerProfiles = PayerProfiles(
        businessProfiles = listOf(
            BusinessPayerProfile(
                id = "working",
                kind = "Working",
                name = "Pracovní profil",
                paymentMethods = paymentMethods,
                showAddCard = true,
                showCreateCompanyProfile = false,
                showCreateWorkingProfile = false,
                showMonthlyReports = true,
            ),
            BusinessPayerProfile(
                id = "business1",
                kind = "Company",
                name = "Firemní profil",
                paymentMethods = listOf(
                    Company(true, "byCompany", "Hrazeno firmou", true, 666.toMoney()),
                ) + paymentMethods,
                showAddCard = true,
                showCreateCompanyProfile = false,
                showCreateWorkingProfile = false,
                showMonthlyReports = true,
                adminEmail = "billing.contact@company.example",
            ),
            BusinessPayerProfile(
                id = "business2",
                kind = "Company",
                name = "Firemní profil",
                paymentMethods = listOf(
                    Company(true, "byCompany", "Hrazeno firmou", true, 666.toMoney()),
                ),
                showAddCard = false,
                showCreateCompanyProfile = false,
                showCreateWorkingProfile = false,
                showMonthlyReports = false,
                adminEmail = "billing.contact@company.example",
            ),
        ),
        currentProfileId = "business1",
        defaultTipPercentageOptions = listOf(5, 10, 15).map { it.toBigDecimal() },
        pendingInvites = companyInvites,
        personal = PersonalPayerProfile(
            id = "personal",
            paymentMethods = paymentMethods,
            showAddCard = true,
            showCreateCompanyProfile = true,
            showCreateWorkingProfile = true,
            defaultTip = DefaultTip(10.toMoney("CZK")),
        ),
    )

    /**
     * Three claims: claim1 and claim2 are both selected and differ only in tierEligible; claim3 is
     * not selected. validTo is today's date, read once when PreviewData initializes.
     */
    val promoCodeClaims = listOf(
        PromoCodeClaim(
            claimId = "claim1",
            mainRowPaymentPage = "Discount 200 CZK on 1 ride",
            mainRowStrip = "Discount 200 CZK on 1 ride",
            secondaryRowPaymentPage = "Until 21.03.2025 • All services",
            secondaryRowStrip = "Only on car pickup",
            selected = true,
            validTo = LocalDate.now(),
            tierEligible = false,
        ),
        PromoCodeClaim(
            claimId = "claim2",
            mainRowPaymentPage = "Discount 200 CZK on 1 ride",
            mainRowStrip = "Discount 200 CZK on 1 ride",
            secondaryRowPaymentPage = "Until 21.03.2025 • All services",
            secondaryRowStrip = "Only on car pickup",
            selected = true,
            validTo = LocalDate.now(),
            tierEligible = true,
        ),
        PromoCodeClaim(
            claimId = "claim3",
            mainRowPaymentPage = "Discount 200 CZK on 1 ride",
            mainRowStrip = "Discount 200 CZK on 1 ride",
            secondaryRowPaymentPage = "Until 21.03.2025 • All services",
            secondaryRowStrip = "Only on car pickup",
            selected = false,
            validTo = LocalDate.now(),
            tierEligible = false,
        ),
    )

    /**
     * Mixes a string resource title with a plain literal subtitle wrapped by asStringHolder; the
     * valid-from date is today.
     */
    val promoCodeValidityWarningData = PromoCodeValidityWarningData(
        title = StringResource(R.string.promo_code_preorder_validity_starting_title),
        subtitle = "Discount is valid from 1/1/2026 till 2/2/2026".asStringHolder(),
        promoCodeValidFrom = LocalDate.now(),
    )

    /**
     * All three shown states below wrap the first claim, so they differ only in availability and
     * reason.
     */
    val shownPromoCodeAvailable = ShownPromoCode.Available(promoCodeClaim = promoCodeClaims.first())

    /**
     * Unavailable because of the business payer reason.
     */
    val shownPromoCodeUnavailable = ShownPromoCode.Unavailable(
        promoCodeClaim = promoCodeClaims.first(),
        reasons = listOf(PromoCodeUnavailableReason.BusinessPayer),
    )

    /**
     * Also uses the Unavailable type, with NotSelected as its only reason.
     */
    val shownPromoCodeNotSelected = ShownPromoCode.Unavailable(
        promoCodeClaim = promoCodeClaims.first(),
        reasons = listOf(PromoCodeUnavailableReason.NotSelected),
    )

    /**
     * Two months in a row held in a persistent list, with a long Czech disclaimer to test
     * wrapping.
     */
    val monthlyReports = MonthlyReports(
        disclaimer = "Přehledy posíláme také na váš e-mail, a to vzdy 4. den v měsíci, který následuje po měsíci, ve kterém probíhaly vaše pracovní jízdy",
        months = persistentListOf(
            YearMonth.of(2025, 5),
            YearMonth.of(2025, 6),
        ),
    )

    /**
     * List(size = 20) calls init once per index, giving 20 separate but equal InfoPoint objects.
     */
    val serviceInfoDialog = ServiceInfoDialog(
        imageUrl = "https://img.com",
        points = List(
            size = 20,
            init = {
                InfoPoint(
                    icon = ThemedIcon(
                        darkUrl = "",
                        lightUrl = "",
                    ),
                    label = "We carefully select and vet drivers; 40% of drivers fail the selection process",
                )
            },
        ),
        title = "Every ride is safe with us",
    )

    /**
     * The discount is 20 % of the original 250, stored as -50. The tip fields use different
     * amounts (35, 166, 150) so each one can be told apart on screen.
     */
    val RIDE_PRICE_INFO = RidePriceInfo(
        fixedPrice = false,
        originalPrice = price(250),
        payments = payments,
        totalPrice = price(250),
        fee4Norbetra = price(100),
        alert = alert,
        description = "Cena se nemění pokud se nerozhodnete změnit parametry jízdy",
        discount = RideDiscount(
            amount = price(-50),
            badge = "Sleva 20 Kč",
            name = "Sleva",
            percentage = 20.toBigDecimal(),
        ),
        promisedTip = price(35),
        afterRideTip = price(166),
        waitingTip = price(150),
        originalEstimate = price(120),
    )

    /**
     * Details for a ride ordered on behalf of another passenger.
     */
    val OTHER_PERSON = OtherPersonOrderInfo(
        passengerName = "Petr Svoboda",
        passengerPhoneNumber = "+420 555 010 020",
    )

    /**
     * Both applicable lists are empty. The outlined icon uses the same URL for both themes.
     */
    val BOOLEAN_SPECIAL_REQUEST = BooleanSpecialRequestOption(
        applicableServiceTypes = emptyList(),
        applicableTierIds = emptyList(),
        description = "Inform the driver",
        iconUrl = SPECIAL_ANIMAL_URL,
        id = "unknown",
        name = "Small animal",
        outlinedIcon = ThemedIcon(darkUrl = SPECIAL_ANIMAL_URL, lightUrl = SPECIAL_ANIMAL_URL),
    )

    /**
     * Unlike the outlinedIcon values above, this icon has different dark and light URLs.
     */
    val SPECIAL_ANIMAL_ICON = ThemedIcon(
        darkUrl = "https://b4f-resources.example/special-requests/android/small_animal_outlined_dark.png",
        lightUrl = "https://b4f-resources.example/special-requests/android/small_animal_outlined_light.png",
    )

    /**
     * min, max and default are all 3, so the allowed range holds a single value.
     */
    val NUMERICAL_SPECIAL_REQUEST = NumericalSpecialRequestOption(
        applicableServiceTypes = emptyList(),
        applicableTierIds = emptyList(),
        description = "Inform the driver",
        iconUrl = SPECIAL_ANIMAL_URL,
        id = "unknown",
        name = "Small animal",
        outlinedIcon = ThemedIcon(darkUrl = SPECIAL_ANIMAL_URL, lightUrl = SPECIAL_ANIMAL_URL),
        min = 3,
        max = 3,
        default = 3,
    )

    /**
     * Initialized on first access, separately from PreviewData. Reading promoCodeClaims forces
     * PreviewData to initialize first.
     */
    object PromoCode {
        // Index 1 is claim2, selected and tierEligible; it needs at least two claims in
        // promoCodeClaims.
        val shownInApp: ShownPromoCode = ShownPromoCode.Available(PreviewData.promoCodeClaims[1])
    }

    /**
     * Two sample positions; the Suggestions entries below reuse their placeName as the subtitle.
     */
    object Positions {
        val KAROLINSKA = Position(
            lat = 50.1,
            lon = 15.1,
            placeName = "Vzorová 12, Praha 8, 186 00",
        )
        val BREZANY = Position(
            lat = 50.2,
            lon = 15.2,
            placeName = "Dolní Břežany, Praha-západ, Středočeský kraj",
        )
    }

    /**
     * Silences the lint hint that these members could be private.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    object Suggestions {
        /**
         * Private icons built with toThemedIcon, so each one uses a single URL for both themes.
         */
        private val HOME_URL = "https://services-icons.example/android/places/home.png".toThemedIcon()
        private val WORK_URL = "https://services-icons.example/android/places/business.png".toThemedIcon()
        private val FAVORITE_URL = "https://services-icons.example/android/places/heart-filled.png".toThemedIcon()
        private val HISTORY_URL = "https://services-icons.example/android/places/history.png".toThemedIcon()
        private val POI_URL = "https://pois-icons.example/ic_airport.png".toThemedIcon()

        // Icon whose URL cannot be loaded
        private val INVALID_URL = "null".toThemedIcon()

        /**
         * Title is the enum constant name, here "CHOOSE_ON_MAP"; no position or subtitle is given.
         */
        val chooseOnMap = PlaceSuggestion(
            deletable = true,
            icon = INVALID_URL,
            id = "suggestion_1",
            placeType = PlaceType.CHOOSE_ON_MAP,
            title = PlaceType.CHOOSE_ON_MAP.name,
        )

        /**
         * Subtitle repeats the placeName of KAROLINSKA, so the row shows the same text the
         * position carries.
         */
        val address = PlaceSuggestion(
            deletable = true,
            icon = INVALID_URL,
            id = "suggestion_2",
            placeType = PlaceType.SEARCH_RESULT,
            title = PlaceType.SEARCH_RESULT.name,
            position = Positions.KAROLINSKA,
            subtitle = Positions.KAROLINSKA.placeName,
        )

        /**
         * Title is a literal rather than the enum name, and position is null, so this renders the
         * unset-home state.
         */
        val homeEmpty = PlaceSuggestion(
            deletable = false,
            icon = HOME_URL,
            id = "suggestion_4",
            placeType = PlaceType.HOME,
            title = "HOME_EMPTY",
            position = null,
            subtitle = "Set home",
        )

        /**
         * Filled work place with the same position as address; deletable is false.
         */
        val work = PlaceSuggestion(
            deletable = false,
            icon = WORK_URL,
            id = "suggestion_5",
            placeType = PlaceType.WORK,
            title = PlaceType.WORK.name,
            position = Positions.KAROLINSKA,
            subtitle = Positions.KAROLINSKA.placeName,
        )

        /**
         * Filled favorite at KAROLINSKA; deletable is false, like work and the home row.
         */
        val favorite = PlaceSuggestion(
            deletable = false,
            icon = FAVORITE_URL,
            id = "suggestion_6",
            placeType = PlaceType.FAVORITE,
            title = PlaceType.FAVORITE.name,
            position = Positions.KAROLINSKA,
            subtitle = Positions.KAROLINSKA.placeName,
        )

        /**
         * Position and subtitle are omitted and left to the constructor defaults, giving the
         * empty-favorite counterpart of favorite.
         */
        val emptyFavorite = PlaceSuggestion(
            deletable = false,
            icon = FAVORITE_URL,
            id = "suggestion_7",
            placeType = PlaceType.FAVORITE,
            title = "FAVORITE_EMPTY",
        )

        /**
         * POI entry with its own icon; deletable like address and history.
         */
        val poi = PlaceSuggestion(
            deletable = true,
            icon = POI_URL,
            id = "suggestion_8",
            placeType = PlaceType.POI,
            title = PlaceType.POI.name,
            position = Positions.KAROLINSKA,
            subtitle = Positions.KAROLINSKA.placeName,
        )

        /**
         * History entry, deletable and placed at KAROLINSKA.
         */
        val history = PlaceSuggestion(
            deletable = true,
            icon = HISTORY_URL,
            id = "suggestion_9",
            placeType = PlaceType.HISTORY,
            title = PlaceType.HISTORY.name,
            position = Positions.KAROLINSKA,
            subtitle = Positions.KAROLINSKA.placeName,
        )

        /**
         * Holds all eight suggestions in declaration order: four deletable (chooseOnMap, address,
         * poi, history) and four not.
         */
        val suggestionList = listOf(
            chooseOnMap,
            address,
            homeEmpty,
            work,
            favorite,
            emptyFavorite,
            poi,
            history,
        )
    }
}
