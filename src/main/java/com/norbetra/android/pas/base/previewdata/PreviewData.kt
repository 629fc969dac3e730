/*
 * Builds fixed sample objects for UI widget data and API models; nothing here changes after
 * construction. Top-level values are initialized in declaration order when PreviewData is first
 * accessed. That is why later values such as payments and RIDE_PRICE_INFO can reuse ICON_VISA,
 * alert and price. The nested Suggestions and Positions objects each initialize on their own first
 * access, so Suggestions can read Positions.KAROLINSKA although Positions is declared after it.
 * Every amount built here goes through price and carries CZK.
 */
package com.norbetra.android.pas.base.previewdata

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StickyNote2
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.previewdata.PreviewData as InfraPreviewData
import com.norbetra.android.infra.open_api.models.ThemedIcon
import com.norbetra.android.pas.base.components.ride.IconTextRowWidgetData
import com.norbetra.android.pas.base.components.ride.StopsWidgetData
import com.norbetra.android.pas.base.rides.RideType
import com.norbetra.android.pas_open_api.models.AlzaBoxReservableDimension
import com.norbetra.android.pas_open_api.models.BoxDimensions
import com.norbetra.android.pas_open_api.models.Flight
import com.norbetra.android.pas_open_api.models.Money
import com.norbetra.android.pas_open_api.models.OtherPersonOrderInfo
import com.norbetra.android.pas_open_api.models.PlaceSuggestion
import com.norbetra.android.pas_open_api.models.PlaceType
import com.norbetra.android.pas_open_api.models.Position
import com.norbetra.android.pas_open_api.models.RideDiscount
import com.norbetra.android.pas_open_api.models.RidePayment
import com.norbetra.android.pas_open_api.models.RidePaymentMethod
import com.norbetra.android.pas_open_api.models.RidePriceAlert
import com.norbetra.android.pas_open_api.models.RidePriceInfo
import com.norbetra.android.pas_open_api.models.SpecialRequest
import java.math.BigDecimal
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object PreviewData {

    /**
     * Three rows cover different layouts: a plain pair, a doubled long name with a time, and a
     * null second value with a time.
     */
    val STOPS: List<StopsWidgetData> = listOf(
        StopsWidgetData("Vaclav Havel Airport Prague", "Aviaticka 161 00 Praha"),
        StopsWidgetData("Vaclav Havel Airport Prague Vaclav Havel Airport Prague", "Aviaticka 161 00 Praha", "12:24"),
        StopsWidgetData("Vaclav Havel Airport Prague", null, "12:24")
    )

    /**
     * As a const it is inlined at compile time, so it does not depend on the object's
     * initialization order.
     */
    private const val SPECIAL_ANIMAL_URL = "https://notes-icons.example/icons_note_android/ic_small_animal.png"

    /**
     * Shared by iconTextRow and payments; it sits above payments, which reads it while the object
     * is being initialized.
     */
    val ICON_VISA = ThemedIcon(
        dark = "https://payment-methods-icons.example/visa-dark.png",
        light = "https://payment-methods-icons.example/visa-light.png",
    )

    /**
     * Mixes three icon source kinds: a themed icon from the infra preview data, a Material vector,
     * and the infra vector constant. The middle text holds a newline, giving two lines.
     */
    val ICON_TEXT_ROWS = listOf(
        IconTextRowWidgetData(
            iconSource = InfraPreviewData.themedIconSource(),
            text = "Personal ****"
        ),
        IconTextRowWidgetData(
            iconSource = IconSource.Vector(Icons.Default.StickyNote2),
            text = "This is but a note\nwith two lines",
        ),
        IconTextRowWidgetData(
            iconSource = InfraPreviewData.ICON_VECTOR,
            text = "Project code"
        )
    )

    /**
     * Uses the same URL for the dark and light variants, so the icon does not change with the
     * theme.
     */
    private fun String.toThemedIcon() = ThemedIcon(this, this)

    /**
     * Goes through Long into BigDecimal: price(166) gives amount 166 in CZK, and price(-50) stays
     * -50. It matches 166.toMoney() with the default currency.
     */
    fun price(amount: Int): Money = Money(BigDecimal.valueOf(amount.toLong()), "CZK")

    /**
     * Only the suffix varies, and a null suffix is passed on unchanged.
     */
    fun iconTextRow(suffix: String?) = IconTextRowWidgetData(
        iconSource = IconSource.ThemedUrl(ICON_VISA),
        text = "Personal ****",
        suffix = suffix,
    )

    /**
     * Its price of 166 equals priceFrom in RIDE_PRICE_INFO, which embeds this alert and must
     * therefore come after it.
     */
    val alert = RidePriceAlert(
        price = price(166),
        title = "Prosím zaplaťte v hotovosti",
        text = "Platba za jízdu nebyla z karty stržena. Prosím zaplaťte v hotovosti.",
        subtitle = "Promo kódy nelze využít při hotovostní platbě",
    )

    /**
     * One payment of 250 with the ICON_VISA icon, the same amount as priceBase and priceDefault
     * below.
     */
    val payments = listOf(
        RidePayment(RidePaymentMethod(ICON_VISA, "Osobní – Visa 0006"), price(250))
    )

    /**
     * The discount pairs a negative amount of -50 with a percentage of 20, and highDemandApplied
     * is false.
     */
    val RIDE_PRICE_INFO = RidePriceInfo(
        highDemandApplied = false,
        priceBase = price(250),
        paymentIcons = payments,
        priceDefault = price(250),
        defaultPriceEstimationFrom = price(100),
        priceEstimationAlert = alert,
        priceEstimationInfo = "Cena se nemění pokud se nerozhodnete změnit parametry jízdy",
        cleanDiscount = RideDiscount(amount = price(-50), percentage = BigDecimal.valueOf(20)),
        priceFrom = price(166),
        priceTo = price(120),
        cancellationFee = price(35),
    )

    val OTHER_PERSON = OtherPersonOrderInfo(
        name = "Jan Example",
        phoneNumber = "+420 123 456 789",
    )

    /**
     * One request using SPECIAL_ANIMAL_URL as its icon and the literal string unknown as its type.
     */
    val SPECIAL_REQUESTS = listOf(
        SpecialRequest(
            title = "Inform the driver",
            iconUrl = SPECIAL_ANIMAL_URL,
            type = "unknown",
            subtitle = "Small animal",
        )
    )

    /**
     * Every flag in both ride types is false.
     */
    val RIDE_TYPE_TAXI = RideType.Taxi(hasMapEntry = false)

    val RIDE_TYPE_DELIVERY = RideType.Delivery(
        locationUncertain = false,
        hasMapEntry = false,
        hasABox = false,
    )

    val FLIGHT = Flight(
        number = "WZ8390",
        airline = "Wizzair",
        origin = "Tel Aviv",
        note = "Řidič vás bude připraven vyzvednout 20 minut po přistání letadla. Stav letu sledujeme v reálném čase.",
    )

    /**
     * Nine suggestions with unique testTags and ids suggestion_1 to suggestion_9 in list order.
     * valid is true only for the home, work and both favorite entries.
     */
    object Suggestions {

        // Each icon here reuses one URL for both themes through toThemedIcon.
        private val HOME_URL = "https://services-icons.example/android/places/home.png".toThemedIcon()
        private val WORK_URL = "https://services-icons.example/android/places/business.png".toThemedIcon()
        private val FAVORITE_URL = "https://services-icons.example/android/places/heart-filled.png".toThemedIcon()
        private val HISTORY_URL = "https://services-icons.example/android/places/history.png".toThemedIcon()
        private val POI_URL = "https://pois-icons.example/ic_airport.png".toThemedIcon()
        // Wraps the four-letter string "null", not a Kotlin null, so iconUrl stays non-null for
        // the first three suggestions.
        private val INVALID_URL = "null".toThemedIcon()

        // Sets no place and no addon, so only type, id and testTag tell it apart from address and
        // depots.
        val chooseOnMap = PlaceSuggestion(
            valid = false,
            iconUrl = INVALID_URL,
            id = "suggestion_1",
            type = PlaceType.CHOOSE_ON_MAP,
            testTag = "CHOOSE_ON_MAP",
        )

        // Address, work, favorite, poi and history all point at KAROLINSKA and copy its placeName
        // into addon. They differ only in type, validity, icon, id and testTag.
        val address = PlaceSuggestion(
            valid = false,
            iconUrl = INVALID_URL,
            id = "suggestion_2",
            type = PlaceType.SEARCH_RESULT,
            testTag = "SEARCH_RESULT",
            place = Positions.KAROLINSKA,
            addon = Positions.KAROLINSKA.placeName,
        )

        val depots = PlaceSuggestion(
            valid = false,
            iconUrl = INVALID_URL,
            id = "suggestion_3",
            type = PlaceType.DEPOTS_MAP_POC,
            testTag = "DEPOTS_MAP_POC",
            addon = "Select box",
        )

        // Has no place, and its addon holds a prompt text instead of an address.
        val homeEmpty = PlaceSuggestion(
            valid = true,
            iconUrl = HOME_URL,
            id = "suggestion_4",
            type = PlaceType.HOME,
            testTag = "HOME_EMPTY",
            addon = "Set home",
        )

        val work = PlaceSuggestion(
            valid = true,
            iconUrl = WORK_URL,
            id = "suggestion_5",
            type = PlaceType.WORK,
            testTag = "WORK",
            place = Positions.KAROLINSKA,
            addon = Positions.KAROLINSKA.placeName,
        )

        val favorite = PlaceSuggestion(
            valid = true,
            iconUrl = FAVORITE_URL,
            id = "suggestion_6",
            type = PlaceType.FAVORITE,
            testTag = "FAVORITE",
            place = Positions.KAROLINSKA,
            addon = Positions.KAROLINSKA.placeName,
        )

        // Has the same type and icon as favorite but no place or addon, so only id and testTag
        // mark the empty state.
        val emptyFavorite = PlaceSuggestion(
            valid = true,
            iconUrl = FAVORITE_URL,
            id = "suggestion_7",
            type = PlaceType.FAVORITE,
            testTag = "FAVORITE_EMPTY",
        )

        // poi and history are valid = false, yet they carry real icons and a place.
        val poi = PlaceSuggestion(
            valid = false,
            iconUrl = POI_URL,
            id = "suggestion_8",
            type = PlaceType.POI,
            testTag = "POI",
            place = Positions.KAROLINSKA,
            addon = Positions.KAROLINSKA.placeName,
        )

        val history = PlaceSuggestion(
            valid = false,
            iconUrl = HISTORY_URL,
            id = "suggestion_9",
            type = PlaceType.HISTORY,
            testTag = "HISTORY",
            place = Positions.KAROLINSKA,
            addon = Positions.KAROLINSKA.placeName,
        )

        val suggestionList = listOf<PlaceSuggestion>(
            chooseOnMap, address, depots, homeEmpty, work, favorite, emptyFavorite, poi, history,
        )
    }

    object Positions {

        /**
         * Its placeName is what Suggestions copies into addon for five entries.
         */
        val KAROLINSKA = Position(
            latitude = 50.1,
            longitude = 15.1,
            placeName = "Vzorová 12, Praha 1, 110 00",
        )

        val BREZANY = Position(
            latitude = 50.2,
            longitude = 15.2,
            placeName = "Dolní Břežany, Praha-západ, Středočeský kraj",
        )
    }

    /**
     * Four sizes, XS, S, M and L, all with width 55. Heights run 8, 8, 15, 30 and depths 19, 40,
     * 40, 40, so S differs from XS only in depth and each later size only in height. iconUrlDark
     * holds the active image pair and iconUrlLight the inactive pair, each with dark and light
     * variants.
     */
    val BoxReservableDimensions: PersistentList<AlzaBoxReservableDimension> = persistentListOf(
        AlzaBoxReservableDimension(
            iconUrlDark = ThemedIcon(
                dark = "https://passenger-b4f-resources.example/box-dimensions/xs-dark-active.png",
                light = "https://passenger-b4f-resources.example/box-dimensions/xs-light-active.png"
            ),
            dimensions = BoxDimensions(width = 55, height = 8, depth = 19),
            iconUrlLight = ThemedIcon(
                dark = "https://passenger-b4f-resources.example/box-dimensions/xs-dark-inactive.png",
                light = "https://passenger-b4f-resources.example/box-dimensions/xs-light-inactive.png"
            ),
            name = "XS",
        ),
        AlzaBoxReservableDimension(
            iconUrlDark = ThemedIcon(
                dark = "https://passenger-b4f-resources.example/box-dimensions/s-dark-active.png",
                light = "https://passenger-b4f-resources.example/box-dimensions/s-light-active.png"
            ),
            dimensions = BoxDimensions(width = 55, height = 8, depth = 40),
            iconUrlLight = ThemedIcon(
                dark = "https://passenger-b4f-resources.example/box-dimensions/s-dark-inactive.png",
                light = "https://passenger-b4f-resources.example/box-dimensions/s-light-inactive.png"
            ),
            name = "S",
        ),
        AlzaBoxReservableDimension(
            iconUrlDark = ThemedIcon(
                dark = "https://passenger-b4f-resources.example/box-dimensions/m-dark-active.png",
                light = "https://passenger-b4f-resources.example/box-dimensions/m-light-active.png"
            ),
            dimensions = BoxDimensions(width = 55, height = 15, depth = 40),
            iconUrlLight = ThemedIcon(
                dark = "https://passenger-b4f-resources.example/box-dimensions/m-dark-inactive.png",
                light = "https://passenger-b4f-resources.example/box-dimensions/m-light-inactive.png"
            ),
            name = "M",
        ),
        AlzaBoxReservableDimension(
            iconUrlDark = ThemedIcon(
                dark = "https://passenger-b4f-resources.example/box-dimensions/l-dark-active.png",
                light = "https://passenger-b4f-resources.example/box-dimensions/l-light-active.png"
            ),
            dimensions = BoxDimensions(width = 55, height = 30, depth = 40),
            iconUrlLight = ThemedIcon(
                dark = "https://passenger-b4f-resources.example/box-dimensions/l-dark-inactive.png",
                light = "https://passenger-b4f-resources.example/box-dimensions/l-light-inactive.png"
            ),
            name = "L",
        ),
    )

}
