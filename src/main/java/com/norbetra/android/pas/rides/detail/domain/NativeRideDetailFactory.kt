/*
 * Builds the single NativeRideDetailScreenData model for the native ride detail screen from a
 * PasRide plus caller-supplied callbacks and calendar state. create is the only entry point. It
 * fans out to private builders, and each one decides, mostly from ride.status, whether its section
 * appears, returning null or an empty list to hide it. Text is resolved right away through the
 * injected Context. Click handlers capture the navigator, calendar client, use case or caller
 * callbacks and run only when the UI invokes them. The factory has no mutable fields of its own,
 * so create can be called again whenever the ride or calendar event id changes.
 */
package com.norbetra.android.pas.rides.detail.domain

import android.content.Context
import androidx.annotation.StringRes
import com.norbetra.android.core.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.calendar.CalendarButtonContract
import com.norbetra.android.core.calendar.CalendarEventClient
import com.norbetra.android.core.calendar.CalendarStorage
import com.norbetra.android.core.chat.isChatBotSupportedForAppLanguage
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.Placeholder
import com.norbetra.android.core.components.ride.StopRowData
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.formatter.PhoneNumberFormatter
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.icons.call
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.star
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.OtherPersonOrderInfo
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.PasRideCarInfo
import com.norbetra.android.open_api.generated.models.PasRideContact
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.pas.rides.detail.calendar.SaveRideToCalendarUseCase
import com.norbetra.android.pas.rides.detail.views.DriverContactData
import com.norbetra.android.pas.rides.detail.views.DriverData
import com.norbetra.android.pas.rides.detail.views.NativeRideDetailScreenData
import com.norbetra.android.pas.rides.detail.views.OtherPersonViewData
import com.norbetra.android.pas.rides.detail.views.RideStateData
import com.norbetra.android.pas.rides.detail.views.toUiModel
import dev.zacsweers.metro.Inject
import kotlin.time.toJavaInstant
import com.norbetra.android.core.utils.startPhoneIntent

@Inject
internal class NativeRideDetailFactory(
    private val rideStateFormatter: RideStateFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val homeNavigator: HomeNavigator,
    private val saveRideToCalendarUseCase: SaveRideToCalendarUseCase,
    private val calendarStorage: CalendarStorage,
    private val context: Context,
    private val featureFlagHelper: FeatureFlagHelper,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val calendarEventClient: CalendarEventClient,
) {

    /**
     * Null callbacks hide their controls: a null onChangeDate removes the Change link, and a null
     * onRateFeedback removes the rate button. A non-null newlyCreatedCalendarEventId takes
     * precedence over any id found in calendar storage.
     */
    fun create(
        ride: PasRide,
        newlyCreatedCalendarEventId: Long?,
        showPreorderBanner: Boolean,
        onCalendarEventSaved: (eventId: Long) -> Unit,
        onChangeDate: ((PasRide) -> Unit)?,
        onOrderAgain: (() -> Unit)?,
        onRateFeedback: (() -> Unit)?,
        workingHours: String?,
    ): NativeRideDetailScreenData {
        // These are string resource ids, not resolved text. They are used only when paymentDetails
        // is present, because priceViewData stays null otherwise.
        val (paymentSectionTitle, taxDocumentTitle) = generatePaymentTitles(ride)

        // isOrderer is true whenever otherPersonOrderInfo is present, and isScheduled mirrors the
        // SCHEDULED status used by several builders below.
        return NativeRideDetailScreenData(
            rideStateData = rideStateData(ride, onChangeDate),
            preOrderDisclaimerBanner = if (showPreorderBanner) ride.preOrderDisclaimerBanner else null,
            inSearchingBanner = inSearchingBanner(ride),
            flight = ride.flight,
            stopsWidgetData = stopWidgetData(ride),
            priceViewData = ride.paymentDetails?.toUiModel(
                dialogTitle = paymentSectionTitle,
                receiptLabel = taxDocumentTitle,
                cardDetailsTemplate = context.getString(R.string.accessibility_card_ending),
            ),
            contacts = contacts(ride),
            driver = driver(ride),
            requests = ride.taxiRequests,
            driverAndFeedbackButtons = driverAndFeedbackButtons(ride, onRateFeedback),
            helpButtonData = helpButtonData(ride, workingHours),
            calendarData = calendarData(ride, newlyCreatedCalendarEventId, onCalendarEventSaved),
            onOrderAgain = onOrderAgain,
            isOrderer = ride.otherPersonOrderInfo != null,
            isScheduled = ride.status == RideStatus.SCHEDULED,
        )
    }

    /**
     * Picks the payment section title and the tax document title resources for the ride.
     *
     * @param ride The ride information containing the status and service type
     * @return Pair of the payment section title and tax document title string resources
     */
    private fun generatePaymentTitles(ride: PasRide): Pair<Int, Int> {

        // Only SCHEDULED rides end up with the "following" title. Every other status,
        // with or without payment details, gets the standard one.
        val paymentSectionTitle =
            if (ride.status == RideStatus.ARRIVAL && ride.paymentDetails != null) {
                R.string.ride_payment_detail
            } else {
                // This when lists every RideStatus with no else branch. A new enum value therefore
                // fails compilation here until it is given a title.
                when (ride.status) {
                    RideStatus.SCHEDULED -> {
                        R.string.ride_payment_following_detail
                    }

                    RideStatus.POB, RideStatus.ARRIVAL, RideStatus.WAITING, RideStatus.IN_SEARCHING, RideStatus.FINISHED,
                    RideStatus.CANCELLED, RideStatus.UNDELIVERED, RideStatus.DRIVER_NOT_FOUND, RideStatus.STORING, RideStatus.STORED,
                        ->
                        // For other statuses or when payment details exist, show standard payment detail
                        R.string.ride_payment_detail
                }
            }

        // Only the ELITE service type gets the tax document label; every other value falls to the
        // receipt label.
        val taxDocumentTitle = when (ride.serviceType) {
            OverviewServiceType.ELITE -> R.string.ride_detail_tax_document
            else -> R.string.ride_detail_receipt
        }

        return paymentSectionTitle to taxDocumentTitle
    }

    /**
     * The heading text always comes from rideStateFormatter. Only the label next to it varies by
     * status: an error label for UNDELIVERED, CANCELLED and DRIVER_NOT_FOUND, a Change link for
     * editable scheduled rides, and no label otherwise.
     */
    private fun rideStateData(
        ride: PasRide,
        onChangeDate: ((PasRide) -> Unit)?,
    ): RideStateData? {
        // Searching deliveries without an arrival window have no state heading
        if (ride.status == RideStatus.IN_SEARCHING && ride.type == RideType.DELIVERY && ride.arrivalWindow == null) {
            // Returning null removes the whole heading, not just its label.
            return null
        }
        val label = when (ride.status) {
            RideStatus.UNDELIVERED ->
                RideStateData.Label.Error(string(R.string.undelivered))

            RideStatus.CANCELLED ->
                RideStateData.Label.Error(string(R.string.cancelled))

            RideStatus.DRIVER_NOT_FOUND ->
                RideStateData.Label.Error(string(R.string.failed))

            RideStatus.SCHEDULED ->
                if (onChangeDate != null && ride.updateable) {
                    RideStateData.Label.Link(string(R.string.change)) {
                        onChangeDate.invoke(ride)
                    }
                } else {
                    null
                }

            else -> null
        }
        return RideStateData(
            text = rideStateFormatter.formatState(ride),
            state = label,
        )
    }

    /**
     * Each row's time comes from the first stop's ride.startedAt or from a later stop's own
     * finishedAt. For example, a start at 23:50 and a second stop finished at 00:10 the next day,
     * both in Prague time, give two distinct dates. Every timed row then shows a date as well as a
     * time. A row with a null time shows neither. An empty stop list yields an empty result.
     */
    private fun stopWidgetData(ride: PasRide): List<StopRowData> {
        val stops = ride.stops
        // times is index-aligned with stops, which keeps the times[index] lookup below in range.
        val times = stops.mapIndexed { index, stop ->
            if (index == 0) ride.startedAt else stop.finishedAt
        }
        // Show the date only when the stop times span multiple calendar dates.
        val uniqueDatesCount = times.filterNotNull()
            .map { it.toJavaInstant().atZone(ServerTime.PRAGUE_TIMEZONE).toLocalDate() }
            .distinct().size
        // Dates are counted in the same Prague zone used for formatting, so the decision matches
        // the dates shown whatever the device zone is. Null times are left out of the count.
        val showDates = uniqueDatesCount > 1

        return stops.mapIndexed { index, stop ->
            val rawTime = times[index]
            val position = stop.position
            // The position's data wins over timeInfo. The title falls back to an empty string,
            // while the subtitle may stay null.
            val title = position?.title ?: stop.timeInfo?.title.orEmpty()
            val subtitle = position?.address ?: stop.timeInfo?.subtitle
            val rowDate = rawTime
                ?.takeIf { showDates }
                ?.let {
                    dateTimeFormatter.formatDate(it, ServerTime.PRAGUE_TIMEZONE)
                }
            val rowTime = rawTime?.let {
                dateTimeFormatter.formatTime(it, ServerTime.PRAGUE_TIMEZONE)
            }

            StopRowData(
                firstLine = title,
                secondLine = subtitle,
                date = rowDate,
                time = rowTime,
            )
        }
    }

    private fun helpButtonData(
        ride: PasRide,
        workingHours: String?,
    ): NativeRideDetailScreenData.HelpButtonData? {
        // Help appears only for FINISHED or CANCELLED rides. A null workingHours becomes an empty
        // description.
        return if (oneOf(ride.status, RideStatus.FINISHED, RideStatus.CANCELLED)) {
            NativeRideDetailScreenData.HelpButtonData(
                description = workingHours.orEmpty(),
                onClick = {
                    homeNavigator.addUnique(
                        if (featureFlagHelper.useChatBot && isChatBotSupportedForAppLanguage()) {
                            HomeNavigator.Screen.Chat
                        } else {
                            HomeNavigator.Screen.Help
                        },
                    )
                },
            )
        } else {
            null
        }
    }

    private fun contacts(ride: PasRide): List<OtherPersonViewData> {
        // The order is fixed: the passenger for an order placed for another person, then sender,
        // recipient and orderer. Absent entries are dropped, so the list may be empty.
        return listOf(
            ride.otherPersonOrderInfo?.toOtherPersonUiModel(),
            ride.sender?.toUiModel(R.string.common_sender),
            ride.recipient?.toUiModel(R.string.common_recipient),
            ride.orderer?.toUiModel(R.string.common_booker),
        ).filterNotNull()
    }

    private fun driver(ride: PasRide): DriverData? {
        // A missing driverInfo hides the driver section. The rating comes from the ride, not from
        // the driver. favorite is null when the driver cannot be a favorite, and a Boolean
        // otherwise. Contact data exists only for SCHEDULED rides with at least one number, which
        // is the opposite status condition from callDriverButton.
        return ride.driverInfo?.let { driver ->
            DriverData(
                driverId = driver.id,
                icon = IconSource.Url(
                    driver.profileImage?.href,
                    false,
                    Placeholder.Custom(IconSource.Res(R.drawable.ic_profile)),
                ),
                name = driver.name,
                car = driver.car?.buildCarDescription(),
                rating = ride.rating?.toString(),
                favorite = if (driver.canBeFavorite) driver.favorite else null,
                contactData = driver.takeIf { (it.phoneNumber != null || it.smsPhoneNumber != null) && ride.status == RideStatus.SCHEDULED }
                    ?.let {
                        DriverContactData(
                            phoneNumber = it.phoneNumber,
                            smsPhoneNumber = it.smsPhoneNumber,
                        )
                    },
            )
        }
    }

    /**
     * For example, brand "Brand", model "Model", year 2019, colour "white" and a plate give "Brand
     * Model 2019, white, " followed by the plate formatted through ride_detail_car_spz. When every
     * field is null, the result is an empty string, not null.
     */
    private fun PasRideCarInfo.buildCarDescription(): String {
        val parts = mutableListOf<String>()
        // Brand, Model, Year in one line
        val carInfo = listOfNotNull(brand, model, yearOfManufacture?.toString())
        if (carInfo.isNotEmpty()) {
            parts.add(carInfo.joinToString(" "))
        }
        // Color
        colorText?.let { parts.add(it) }
        // License plate
        licencePlate?.let { parts.add(string(R.string.ride_detail_car_spz, it)) }
        return parts.joinToString(", ")
    }

    /** Only driver-related actions (call driver, leave some feedback) belong to this button container. */
    private fun driverAndFeedbackButtons(
        ride: PasRide,
        onRateFeedback: (() -> Unit)?,
    ): List<NativeRideDetailScreenData.ButtonData> {
        return listOfNotNull(
            callDriverButton(ride),
            rideFeedbackButton(ride, onRateFeedback),
        )
    }

    private fun callDriverButton(ride: PasRide): NativeRideDetailScreenData.ButtonData? {
        // The call button is the counterpart of DriverContactData. It is shown only for rides that
        // are not SCHEDULED and only when the driver has a phoneNumber; smsPhoneNumber is ignored
        // here.
        val phoneNumber = ride.takeIf { it.status != RideStatus.SCHEDULED }
            ?.driverInfo
            ?.phoneNumber
            ?: return null

        return NativeRideDetailScreenData.ButtonData(
            text = string(R.string.call_taxi),
            icon = LtgIcons.call,
            onClick = {
                startPhoneIntent(context, phoneNumber, "RidesHistory - detail")
            },
        )
    }

    private fun rideFeedbackButton(
        ride: PasRide,
        onRateFeedback: (() -> Unit)?,
    ): NativeRideDetailScreenData.ButtonData? {
        // The rate button needs all three: a rateable ride, a shareUrl and a callback. The
        // callback itself becomes the click handler.
        if (!ride.rateable || ride.shareUrl == null || onRateFeedback == null) return null
        return NativeRideDetailScreenData.ButtonData(
            text = string(R.string.rate_driver),
            icon = LtgIcons.star,
            onClick = onRateFeedback,
        )
    }

    /**
     * There are three outcomes. A fresh id always yields calendar data. Without one, a ride that
     * is not SCHEDULED hides the section. A SCHEDULED ride yields data whose id is either the
     * verified stored id or null.
     */
    private fun calendarData(
        ride: PasRide,
        newlyCreatedCalendarEventId: Long?,
        onCalendarEventSaved: (Long) -> Unit,
    ): NativeRideDetailScreenData.CalendarData? {
        val eventId = newlyCreatedCalendarEventId ?: run {
            if (ride.status != RideStatus.SCHEDULED) return null
            // Stored ids are keyed by orderId, so a ride without an orderId never finds a stored
            // event.
            ride.orderId
                ?.let { calendarStorage.get(it) }
                ?.takeIf { eventId ->
                    // Treat a stored id as active only if the system calendar still holds the row.
                    // If the user deleted the event on device, fall back to the "add" state.
                    try {
                        // This query runs on every create call. A SecurityException, raised when
                        // calendar access is not granted, is treated as a missing event.
                        calendarEventClient.eventExists(eventId)
                    } catch (e: SecurityException) {
                        false
                    }
                }
        }
        return NativeRideDetailScreenData.CalendarData(
            calendarEventId = eventId,
            buttonContract = object : CalendarButtonContract {
                override fun save(accessGranted: Boolean) {
                    // The use case may return null, and in that case the callback is skipped. A
                    // returned id passed back into create as newlyCreatedCalendarEventId is shown
                    // without checking the calendar again.
                    saveRideToCalendarUseCase.invoke(accessGranted, ride)?.let(onCalendarEventSaved)
                }

                override fun showEvent(eventId: Long) {
                    calendarEventClient.showEvent(eventId)
                }
            },
        )
    }

    private fun inSearchingBanner(
        ride: PasRide,
    ): NativeRideDetailScreenData.InSearchingBanner? {
        // The banner appears only while the ride is IN_SEARCHING. A recreated ride gets the
        // recreate title and description; otherwise the drivers-search title is shown with no
        // description. StringResource leaves resolution to the view, unlike string() here.
        if (ride.status != RideStatus.IN_SEARCHING) return null
        return if (ride.recreated) {
            NativeRideDetailScreenData.InSearchingBanner(
                title = StringResource(R.string.ride_detail_recreate_banner_title),
                description = StringResource(R.string.ride_detail_recreate_banner_description),
            )
        } else {
            NativeRideDetailScreenData.InSearchingBanner(
                title = StringResource(R.string.status_requesting_drivers),
                description = null,
            )
        }
    }

    /**
     * The vararg is spread into getString, so the resource's format placeholders are filled in
     * order, as with the plate in buildCarDescription.
     */
    private fun string(@StringRes id: Int, vararg args: Any): String {
        return context.getString(id, *args)
    }

    /**
     * Only a present phone number is formatted; a null number stays null instead of being passed
     * to the formatter.
     */
    private fun PasRideContact.toUiModel(@StringRes title: Int): OtherPersonViewData {
        return OtherPersonViewData(
            title = title,
            name = name,
            phoneNumber = phoneNumber?.let(phoneNumberFormatter::formatPhoneNumber),
            noteForDriver = noteForDriver,
        )
    }

    /**
     * The passenger entry reuses the order form title, and its noteForDriver is always null.
     */
    private fun OtherPersonOrderInfo.toOtherPersonUiModel(): OtherPersonViewData {
        return OtherPersonViewData(
            title = R.string.order_form_taxi_title,
            name = passengerName,
            phoneNumber = passengerPhoneNumber?.let(phoneNumberFormatter::formatPhoneNumber),
            noteForDriver = null,
        )
    }
}
