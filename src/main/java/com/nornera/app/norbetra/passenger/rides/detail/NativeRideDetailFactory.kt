/*
 * Turns a PasRide from the API into the NativeRideDetailScreenData that the ride detail screen
 * renders. create fills each section mostly from a private builder, and each builder returns null
 * or an empty list when its section does not apply. Labels are resolved through the injected
 * Context while create runs. Click handlers are lambdas that capture the ride and later call the
 * navigator, a phone intent or the calendar use case. The class also implements
 * CalendarClientContract by delegating to the injected CalendarEventClient, and the calendar
 * contract uses that to open saved events.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import android.content.Context
import androidx.annotation.StringRes

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.calendar.CalendarStorage
import com.nornera.app.norbetra.passenger.menu.isChatBotSupportedForAppLanguage
import com.nornera.app.norbetra.passenger.rides.detail.calendar.SaveRideToCalendarUseCase
import com.nornera.app.norbetra.passenger.rides.detail.views.DriverData
import com.nornera.app.norbetra.passenger.rides.detail.views.OtherPersonViewData
import com.nornera.app.norbetra.passenger.rides.detail.views.RideStateData
import com.nornera.app.norbetra.passenger.rides.detail.views.toUiModel
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.calendar.CalendarButtonContract
import com.norbetra.android.core.calendar.CalendarClientContract
import com.norbetra.android.core.calendar.CalendarEventClient
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.Placeholder
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.icons.call
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.star
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.rides.isOrderedByUser
import com.norbetra.android.core.rides.rideType
import com.norbetra.android.core.utils.appendQueryParams
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.core.utils.startPhoneIntent
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideType

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class NativeRideDetailFactory @Inject constructor(
    private val rideStateFormatter: RideStateFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val homeNavigator: HomeNavigator,
    private val saveRideToCalendarUseCase: SaveRideToCalendarUseCase,
    private val calendarStorage: CalendarStorage,
    private val context: Context,
    private val featureFlagHelper: FeatureFlagHelper,
    calendarEventClient: CalendarEventClient,
) : CalendarClientContract by calendarEventClient {

    /**
     * showPreorderBanner only gates the ride's own preorder banner, which stays null when the ride
     * has none. A non-null calendarEventId takes precedence over the stored lookup in
     * calendarData. calendarEventIdFlow receives the id produced when the user saves the ride to
     * the calendar.
     */
    fun create(
        ride: PasRide,
        calendarEventId: Long?,
        calendarEventIdFlow: MutableStateFlow<Long>,
        showPreorderBanner: Boolean,
        onChangeDate: ((PasRide) -> Unit)?,
        onOrderAgain: (() -> Unit)?,
        workingHours: String?,
    ) = NativeRideDetailScreenData(
        stateData = rideStateData(ride, onChangeDate),
        preorderConfirmationBanner = ride.preOrderConfirmationBanner?.takeIf { showPreorderBanner },
        inSearchingBanner = inSearchingBanner(ride),
        flight = ride.flight,
        stops = stopWidgetData(ride),
        paymentDetailData = generateTitles(status = ride.status).let { (title, detail) ->
            ride.paymentDetails?.toUiModel(title, detail)
        },
        persons = contacts(ride),
        driver = driver(ride),
        requests = ride.taxiRequests,
        buttons = driverAndFeedbackButtons(ride),
        helpButtonData = helpButtonData(ride, workingHours),
        calendarData = calendarData(ride, calendarEventId, calendarEventIdFlow),
        onOrderAgain = onOrderAgain,
    )

    /**
     * Picks the payment section's title and detail string resources. Scheduled and searching rides
     * share the upcoming wording, and every other status, such as finished or cancelled, gets the
     * history wording. create destructures the pair and hands it to the paymentDetails mapper, so
     * no payment section exists when paymentDetails is null.
     */
    private fun generateTitles(status: RideStatus): Pair<Int, Int> =
        when (status) {
            RideStatus.SCHEDULED -> R.string.ride_payment_following to R.string.ride_payment_following_detail
            RideStatus.IN_SEARCHING -> R.string.ride_payment_following to R.string.ride_payment_following_detail
            else -> R.string.ride_history_payment_title to R.string.ride_payment_detail
        }

    private fun rideStateData(ride: PasRide, onChangeDate: ((PasRide) -> Unit)?): RideStateData? {
        // A delivery still being searched for has no state to show until it gets an arrival window
        if (ride.status == RideStatus.IN_SEARCHING && ride.type == RideType.DELIVERY && ride.arrivalWindow == null) {
            return null
        }

        val label =
            when (ride.status) {
                // A change link appears only for a scheduled taxi ride that the user ordered, that
                // has no flight, and for which the caller supplied onChangeDate; a scheduled taxi
                // with a flight gets no label. The fully qualified RideType is the core ride-type
                // class, distinct from the imported API enum of the same name.
                RideStatus.SCHEDULED ->
                    if (ride.rideType() is com.norbetra.android.core.rides.RideType.Taxi && ride.isOrderedByUser && onChangeDate != null && ride.flight == null) {
                        RideStateData.Label.Link(string(R.string.change)) {
                            onChangeDate(ride)
                        }
                    } else {
                        null
                    }

                // Failed outcomes get an error label, and the driver-not-found status shows the
                // generic failed text.
                RideStatus.CANCELLED -> RideStateData.Label.Error(string(R.string.cancelled))
                RideStatus.UNDELIVERED -> RideStateData.Label.Error(string(R.string.undelivered))
                RideStatus.DRIVER_NOT_FOUND -> RideStateData.Label.Error(string(R.string.failed))
                else -> null
            }

        // State text is always formatted from the ride; the label is null for any status not
        // listed above, such as FINISHED.
        return RideStateData(
            stateText = rideStateFormatter.formatState(ride),
            label = label,
        )
    }

    /**
     * Maps each stop to a row, using empty strings when the stop has no position. The first row's
     * time comes from ride.startedAt and every later row's from that stop's finishedAt. With two
     * stops, row 0 shows the ride start and row 1 the second stop's finish time. Either time is
     * null when its timestamp is missing.
     */
    private fun stopWidgetData(ride: PasRide): List<StopRowData> =
        ride.stops.mapIndexed { index, stop ->
            val title = stop.position?.title ?: ""
            val subtitle = stop.position?.address ?: ""
            val timeText =
                if (index == 0) {
                    ride.startedAt?.let(dateTimeFormatter::formatTime)
                } else {
                    stop.finishedAt?.let(dateTimeFormatter::formatTime)
                }

            StopRowData(
                title = title,
                subtitle = subtitle,
                time = timeText
            )
        }

    /**
     * Offers help only for finished or cancelled rides and returns null otherwise. The
     * chat-or-help choice sits inside the click lambda, so the feature flag and app language are
     * read at tap time, not when the data is built. A null workingHours becomes an empty string.
     */
    private fun helpButtonData(
        ride: PasRide,
        workingHours: String?,
    ): NativeRideDetailScreenData.HelpButtonData? {
        if (ride.status.oneOf(RideStatus.FINISHED, RideStatus.CANCELLED)) {
            return NativeRideDetailScreenData.HelpButtonData(
                supportCenterWorkingHoursText = workingHours ?: "",
                onClick = {
                    homeNavigator.navigate(
                        if (featureFlagHelper.useChatBot && isChatBotSupportedForAppLanguage()) {
                            HomeNavigator.Screen.Chat
                        } else {
                            HomeNavigator.Screen.Help
                        }
                    )
                },
            )
        }
        return null
    }

    /**
     * Lists people in a fixed order: other-person order info, sender, recipient, booker. Any the
     * ride lacks are dropped, so the list may be empty.
     */
    private fun contacts(ride: PasRide): List<OtherPersonViewData> =
        listOfNotNull(
            ride.otherPersonOrderInfo?.toUiModel(),
            ride.sender?.toUiModel(titleRes = R.string.common_sender),
            ride.recipient?.toUiModel(titleRes = R.string.common_recipient),
            ride.orderer?.toUiModel(titleRes = R.string.common_booker),
        )

    private fun driver(ride: PasRide): DriverData? {
        // No driver info means no driver section at all.
        val driver = ride.driverInfo ?: return null

        // The image uses the profile drawable as its placeholder, and href may be null. isFavorite
        // is null when the driver cannot be a favorite, otherwise it is the current favorite flag.
        // Rating is read from the ride, not from driverInfo.
        return DriverData(
            driverId = driver.id,
            imageUrl = IconSource.Url(
                driver.profileImage?.href,
                false,
                Placeholder.Custom(
                    IconSource.Res(R.drawable.ic_profile)
                )
            ),
            name = driver.name,
            car = driver.car?.run {
                // Joins whichever of brand, model and year are present with single spaces. For
                // example, brand Mazda, no model and year 2019 give "Mazda 2019", and if all three
                // are missing the text is empty rather than null.
                listOfNotNull(
                    brand,
                    model,
                    yearOfManufacture
                ).joinToString(" ")
            },
            isFavorite = driver.favorite.takeIf { driver.canBeFavorite },
            rating = ride.rating?.toString()
        )
    }

    /**
     * Call button first, rating button second; each builder returns null when its data is missing,
     * so the list holds zero to two buttons.
     */
    private fun driverAndFeedbackButtons(
        ride: PasRide
    ): List<NativeRideDetailScreenData.ButtonData> {
        return listOfNotNull(
            callDriverButton(ride),
            rideFeedbackButton(ride),
        )
    }

    private fun callDriverButton(
        ride: PasRide,
    ): NativeRideDetailScreenData.ButtonData? {
        // A driver without a phone number gets no call button.
        val phoneNumber = ride.driverInfo?.phoneNumber ?: return null

        // The number is captured when the button is built, and the same fixed sourceScreen string
        // goes with every call intent.
        return NativeRideDetailScreenData.ButtonData(
            title = string(R.string.call_taxi),
            icon = LtgIcons.call,
            onClick = {
                context.startPhoneIntent(
                    phone = phoneNumber,
                    sourceScreen = "RidesHistory - detail",
                )
            }
        )
    }

    private fun rideFeedbackButton(
        ride: PasRide,
    ): NativeRideDetailScreenData.ButtonData? {
        // Tags the share URL with utm_source=mobileApp, and this tagged URL is what the custom tab
        // opens.
        val shareUrl = ride.shareUrl?.appendQueryParams(mapOf("utm_source" to "mobileApp"))

        // Both the rateable flag and a share URL are required, so a rateable ride without a share
        // URL gets no button.
        return if (ride.rateable && shareUrl != null) {
            NativeRideDetailScreenData.ButtonData(
                title = string(R.string.rate_driver),
                icon = LtgIcons.star,
                onClick = {
                    homeNavigator.navigate(
                        HomeNavigator.Screen.CustomTab(
                            url = shareUrl,
                        )
                    )
                }
            )
        } else {
            null
        }
    }

    private fun calendarData(
        ride: PasRide,
        calendarEventId: Long?,
        calendarEventIdFlow: MutableStateFlow<Long>,
    ): NativeRideDetailScreenData.CalendarData? {
        // An explicit calendarEventId is used for any status. Otherwise only a scheduled ride
        // looks up a stored event by order id, and that lookup can still yield null. For any other
        // status, the return inside the when exits calendarData with null, so no calendar section
        // is built.
        return NativeRideDetailScreenData.CalendarData(
            calendarEventId = calendarEventId ?: when (ride.status) {
                RideStatus.SCHEDULED -> ride.orderId?.let { calendarStorage.get(it) }
                else -> return null
            },
            contract = object : CalendarButtonContract {
                // The use case creates the event. A non-null id is pushed into calendarEventIdFlow
                // so collectors get it, and a null result leaves the flow's previous value as it
                // was.
                override fun save(isPermissionGranted: Boolean) {
                    val calendarEventId = saveRideToCalendarUseCase(
                        isPermissionGranted = isPermissionGranted,
                        ride = ride,
                    )
                    if (calendarEventId != null) {
                        calendarEventIdFlow.value = calendarEventId
                    }
                }

                override fun showEvent(eventId: Long) {
                    // The label is required because an unqualified showEvent would resolve to this
                    // anonymous object's own method and call itself endlessly. The qualified call
                    // reaches the CalendarEventClient implementation delegated to the factory.
                    this@NativeRideDetailFactory.showEvent(eventId)
                }
            }
        )
    }

    /**
     * Only searching rides get a banner. A recreated ride gets the recreate title and description,
     * and any other searching ride gets only the requesting-drivers title. Both are passed as
     * StringResource wrappers instead of strings resolved here.
     */
    private fun inSearchingBanner(ride: PasRide): NativeRideDetailScreenData.InSearchingBanner? {
        return when {
            ride.status != RideStatus.IN_SEARCHING -> null
            ride.recreated -> NativeRideDetailScreenData.InSearchingBanner(
                title = StringResource(R.string.ride_detail_recreate_banner_title),
                description = StringResource(R.string.ride_detail_recreate_banner_description)
            )
            else -> NativeRideDetailScreenData.InSearchingBanner(
                title = StringResource(R.string.status_requesting_drivers),
                description = null
            )
        }
    }

    /**
     * Resolves text against the injected Context, so labels are fixed at the moment create runs.
     */
    private fun string(@StringRes id: Int) = context.getString(id)
}
