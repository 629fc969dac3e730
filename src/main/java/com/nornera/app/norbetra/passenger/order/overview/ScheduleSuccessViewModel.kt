/*
 * Backs the screen shown after a ride is scheduled. init turns a PasTaxiOrder into display-ready
 * PreOrderData: the pickup time, the addresses, a payer and payment line, the project code and the
 * special request. It also precomputes the calendar event for the ride. addToCalendar creates that
 * event through CalendarEventClient; when an id comes back, it republishes the same data with
 * calendarEventId set and fires calendarEventCreated. init must run first, because addToCalendar
 * reads the lateinit calendarEventData and copies the current preOrderInfo value.
 */
package com.nornera.app.norbetra.passenger.order.overview

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nornera.api.taxi.v3.Note
import com.nornera.api.taxi.value.Payer
import com.nornera.app.norbetra.common.NotesClient
import com.nornera.app.norbetra.common.util.LiveSingle
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.nornera.app.norbetra.common.util.StringProvider
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.norbetra.android.core.order.OrderTime
import com.nornera.app.norbetra.passenger.order.splitAddress
import com.norbetra.android.core.calendar.CalendarEventClient
import com.nornera.app.norbetra.passenger.preorder.PreorderAnalytics
import com.norbetra.android.core.utils.PRAGUE_TIMEZONE
import com.nornera.app.norbetra.passenger.server.appinit.creditCardIconId
import com.nornera.app.norbetra.passenger.server.appinit.creditCardNumberFormatted
import com.norbetra.api.model.taxi.order.PasTaxiOrder
import java.time.Instant
import javax.inject.Inject

class ScheduleSuccessViewModel @Inject constructor(
        private val orderTimeFormatter: OrderTimeFormatter,
        private val notesClient: NotesClient,
        private val calendarEventClient: CalendarEventClient,
        private val preorderAnalytics: PreorderAnalytics,
        private val stringProvider: StringProvider,
        private val andPassengerState: AndPassengerState
) : ViewModel() {

    /**
     * Set only by init, so reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var calendarEventData: CalendarEventClient.EventData

    private val _preOrderInfo = NonNullLiveData<PreOrderData>()
    val preOrderInfo: LiveData<PreOrderData>
        get() = _preOrderInfo

    private val _calendarEventCreated = LiveSingle<Unit>()
    val calendarEventCreated: LiveData<Unit>
        get() = _calendarEventCreated

    /**
     * calendarEventId stays null until addToCalendar gets an id from createEvent.
     */
    data class PreOrderData(
            val pickupDate: StringHolder,
            val pickup: String?,
            val destination: String?,
            val payerAndPayment: IconText?,
            val projectCode: IconText?,
            val specialRequest: Note?,
            val calendarEventId: Long?
    )

    data class IconText(
            @DrawableRes val icon: Int,
            val text: StringHolder
    )

    /**
     * Requires requestedPickupAt to be non-null, because the !! here and in getEventData throws
     * otherwise. The payer comes from AndPassengerState, not from the order, and a null payer
     * leaves both payerAndPayment and projectCode null.
     */
    fun init(pasTaxiOrder: PasTaxiOrder) {
        calendarEventData = getEventData(pasTaxiOrder)
        val payer = andPassengerState.selectedPayer
        /**
         * Only the first special request id is looked up, and an empty list passes null to
         * findNoteById.
         */
        _preOrderInfo.value = PreOrderData(
                pickupDate = formatPickupDate(pasTaxiOrder.requestedPickupAt!!),
                pickup = splitAddress(pasTaxiOrder.pickup?.placeName).first,
                destination = splitAddress(pasTaxiOrder.destination?.placeName).first,
                payerAndPayment = payer?.let { buildPayerPaymentInfo(it) },
                projectCode = buildProjectCode(payer, pasTaxiOrder.projectCode),
                specialRequest = notesClient.findNoteById(pasTaxiOrder.specialRequests.firstOrNull()),
                calendarEventId = null)
    }

    /**
     * Formats in PRAGUE_TIMEZONE whatever the device zone is, as an OrderTime.Date with null as
     * its second value; the !! requires the formatter to return non-null for it.
     */
    private fun formatPickupDate(pickupDate: Instant): StringHolder {
        return pickupDate.atZone(PRAGUE_TIMEZONE)
                .let { OrderTime.Date(it, null) }
                .let(orderTimeFormatter::format)!!
    }

    /**
     * Corporate payers get the business icon and the company name. Any other payer gets a Business
     * or Personal label joined to the payment label through the "%s - %s" template; for example, a
     * BUSINESS payer paying CASH yields the banknote icon and "business label - cash label".
     */
    private fun buildPayerPaymentInfo(payer: Payer): IconText {
        if (payer.type == "CORPORATE") {
            return IconText(
                    icon = R.drawable.ic_business_24dp,
                    text = StringTemplate(R.string.corporate_payment_method, listOf(payer.business.company.displayName))
            )
        }

        val payerText = if (payer.type == "BUSINESS") StringResource(R.string.business) else StringResource(R.string.personal)
        // Pairs an icon with a label for each payment type. CARD shows the card type followed by
        // the formatted number, and any type other than CARD, CASH or CREDITS throws
        // IllegalStateException.
        val paymentInfo = when (payer.paymentType) {
            "CARD" -> payer.creditCard.let { creditCard ->
                creditCard.creditCardIconId() to creditCard.creditCardNumberFormatted(false).let { number ->
                    creditCard.cardType.orEmpty().let { type ->
                        SimpleString("$type $number")
                    }
                }
            }
            "CASH" -> R.drawable.ic_banknote_24dp to StringResource(R.string.cash)
            "CREDITS" -> R.drawable.ic_credits_24dp to StringResource(R.string.credits_title)
            else -> error("Shouldn't happen")
        }

        return IconText(
                icon = paymentInfo.first,
                text = StringTemplate("%s - %s", listOf(payerText, paymentInfo.second))
        )
    }

    /**
     * Shown only for CORPORATE payers. An entered code is displayed as is, and a missing code
     * shows a placeholder only when the mode is OPTIONAL; otherwise returning null hides the row.
     */
    private fun buildProjectCode(payer: Payer?, projectCode: String?): IconText? {
        if (payer?.type != "CORPORATE") {
            return null
        }
        val isOptionalProjectCode = payer?.projectCodeMode == "OPTIONAL"

        return when {
            projectCode != null -> IconText(
                    icon = R.drawable.ic_project_code_24dp,
                    text = SimpleString(projectCode))

            isOptionalProjectCode -> IconText(
                    icon = R.drawable.ic_project_code_24dp,
                    text = StringResource(R.string.no_project_code_entered))

            else -> null
        }
    }

    // Calendar entries for a scheduled ride span 30 minutes
    private val EVENT_RIDE_DURATION = (30 * 60 * 1000).toLong()

    /**
     * With permission, the event is inserted directly and its id is recorded. Without permission,
     * the client's permission-free path is used, which yields no id, so neither
     * calendarEventCreated nor calendarEventId changes.
     */
    fun addToCalendar(permissionGranted: Boolean) {
        if (permissionGranted) {
            calendarEventClient.createEvent(calendarEventData)?.let {
                _calendarEventCreated.setValue(Unit)
                _preOrderInfo.value = _preOrderInfo.value.copy(calendarEventId = it)
            }
        } else {
            calendarEventClient.createEventWithoutPermissions(calendarEventData)
        }
    }

    /**
     * The start is the requested pickup time in epoch milliseconds. The title and description come
     * from string resources, with the description filled from the first parts of the split pickup
     * and destination names.
     */
    private fun getEventData(pasTaxiOrder: PasTaxiOrder): CalendarEventClient.EventData {
        val startTime = pasTaxiOrder.requestedPickupAt!!.toEpochMilli()
        val eventTitle = stringProvider.getString(R.string.calendar_norbetra_ride)
        val eventDetail = stringProvider.getString(
                R.string.calendar_norbetra_ride_description,
                splitAddress(pasTaxiOrder.pickup?.placeName).first,
                splitAddress(pasTaxiOrder.destination?.placeName).first)

        // end is start plus 1,800,000 ms, so a pickup at epoch 0 ends at 1,800,000. The location
        // uses the full pickup place name, or an empty string when it is missing.
        return CalendarEventClient.EventData(
                start = kotlin.time.Instant.fromEpochMilliseconds(startTime),
                end = kotlin.time.Instant.fromEpochMilliseconds(startTime + EVENT_RIDE_DURATION),
                title = eventTitle,
                description = eventDetail,
                location = pasTaxiOrder.pickup?.placeName.orEmpty()
        )
    }

    /**
     * Only records the analytics event and creates no calendar entry itself.
     */
    fun logAddEventToCalendar() {
        preorderAnalytics.logCalendarEventCreatedForScheduledRide()
    }
}
