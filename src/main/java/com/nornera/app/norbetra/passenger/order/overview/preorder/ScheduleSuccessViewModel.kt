/*
 * Builds the confirmation screen state for a scheduled taxi ride and lets the user add the ride to
 * a calendar. init takes the order, prepares calendar event data and publishes a PreOrderData with
 * pickup time, shortened addresses, payer line, project code and first special request.
 * addToCalendar reuses that prepared event data, so init must run first. Payer details come from
 * the repository's selected payer at init time, not from the order.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nornera.api.taxi.v3.Note
import com.nornera.app.norbetra.common.util.LiveSingle
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.nornera.app.norbetra.common.util.StringProvider
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.common.util.getValue
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.calendar.CalendarEventClient
import com.nornera.app.norbetra.passenger.preorder.PreorderAnalytics
import com.norbetra.android.core.utils.PRAGUE_TIMEZONE
import com.norbetra.android.core.utils.creditCardIconId
import com.norbetra.android.core.utils.creditCardNumberFormatted
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.pas.base.notes.NotesRepository
import com.norbetra.android.core.payer.Payer
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimeFormatter
import com.norbetra.android.open_api.generated.models.PaymentType
import com.norbetra.api.model.taxi.order.PasTaxiOrder
import java.time.Instant
import javax.inject.Inject

class ScheduleSuccessViewModel @Inject internal constructor(
    private val orderTimeFormatter: OrderTimeFormatter,
    private val notesRepository: NotesRepository,
    private val calendarEventClient: CalendarEventClient,
    private val preorderAnalytics: PreorderAnalytics,
    private val stringProvider: StringProvider,
    private val payersRepository: PayersRepository
) : ViewModel() {

    /**
     * Set only by init; reading it in addToCalendar before init throws, since the property is
     * lateinit.
     */
    private lateinit var calendarEventData: CalendarEventClient.EventData

    private val _preOrderInfo = NonNullLiveData<PreOrderData>()
    val preOrderInfo: LiveData<PreOrderData> by _preOrderInfo

    private val _calendarEventCreated = LiveSingle<Unit>()
    val calendarEventCreated: LiveData<Unit> by _calendarEventCreated

    /**
     * Event data is computed first, so an order without requestedPickupAt fails on the non-null
     * assertion before any state is published.
     */
    fun init(pasTaxiOrder: PasTaxiOrder) {
        calendarEventData = getEventData(pasTaxiOrder)

        // Null when no payer is selected, which leaves payerAndPayment null.
        val payer = payersRepository.selectedPayer.value

        _preOrderInfo.value = PreOrderData(
            pickupDate = formatPickupDate(pasTaxiOrder.requestedPickupAt!!),
            pickup = splitAddress(pasTaxiOrder.pickup?.placeName).first,
            destination = splitAddress(pasTaxiOrder.destination?.placeName).first,
            payerAndPayment = payer?.let { buildPayerPaymentInfo(payer) },
            projectCode = buildProjectCode((payer as? Payer.Corporate)?.projectCodeMode, pasTaxiOrder.projectCode),
            specialRequest = pasTaxiOrder.specialRequests.firstOrNull()?.let { notesRepository.findNoteById(it) },
            calendarEventId = null
        )
    }

    private fun formatPickupDate(instant: Instant): StringHolder {
        // The pickup instant is always rendered in the PRAGUE_TIMEZONE zone, whatever the device
        // zone.
        val pickupAt = instant.atZone(PRAGUE_TIMEZONE)
        return orderTimeFormatter.format(pickupAt)
    }

    // Get payment details
    private fun buildPaymentInfo(payment: Payer.Payment): Pair<Int, StringHolder> {
        // Any selected type other than card, cash or credits throws IllegalStateException through
        // error.
        return when (payment.selectedType) {
            PaymentType.CARD -> {
                val cardIconId: Int = creditCardIconId(payment.creditCard?.cardType?.value)
                val formattedCardInfo =
                    creditCardNumberFormatted(payment.creditCard?.maskedNumber, false)
                // With card type VISA the label is "VISA " plus the formatted masked number; a
                // missing card type leaves a leading space.
                cardIconId to SimpleString("${payment.creditCard?.cardType?.value ?: ""} $formattedCardInfo")
            }
            PaymentType.CASH -> R.drawable.ic_banknote_24dp to StringResource(R.string.cash)
            PaymentType.CREDITS -> R.drawable.ic_credits_24dp to StringResource(R.string.credits_title)
            else -> error("Shouldn't happen")
        }
    }

    private fun buildPayerPaymentInfo(payer: Payer): IconText {
        // Personal and business payers show a prefix and the payment method, as "<personal> -
        // <cash>"; corporate payers show the company name in a resource template with a fixed
        // business icon.
        return when (payer) {
            is Payer.Personal -> {
                val (paymentIcon, paymentInfo) = buildPaymentInfo(payment = payer.payment)
                IconText(
                    icon = paymentIcon,
                    text = StringTemplate("%s - %s", listOf(StringResource(R.string.personal), paymentInfo))
                )
            }
            is Payer.Business -> {
                val (paymentIcon, paymentInfo) = buildPaymentInfo(payment = payer.payment)
                IconText(
                    icon = paymentIcon,
                    text = StringTemplate("%s - %s", listOf(StringResource(R.string.business), paymentInfo))
                )
            }
            is Payer.Corporate -> {
                // A missing display name is formatted as an empty string.
                val name = payer.businessInfo.company.displayName ?: ""
                IconText(
                    R.drawable.ic_business_24dp,
                    StringTemplate(
                        R.string.corporate_payment_method,
                        listOf(name)
                    )
                )
            }
        }
    }

    private fun buildProjectCode(projectCodeMode: Payer.ProjectCodeMode?, projectCode: String?): IconText? {
        // The order's own code wins: mode OPTIONAL with code "A1" shows "A1", OPTIONAL without a
        // code shows the placeholder, and any other or null mode without a code gives no row.
        return when {
            projectCode != null -> IconText(R.drawable.ic_project_code_24dp, SimpleString(projectCode))
            projectCodeMode == Payer.ProjectCodeMode.OPTIONAL ->
                IconText(R.drawable.ic_project_code_24dp, StringResource(R.string.no_project_code_entered))
            else -> null
        }
    }

    fun addToCalendar(permissionGranted: Boolean) {
        if (permissionGranted) {
            // Only a non-null event id emits the one-off signal and republishes the state, copying
            // every other field unchanged.
            calendarEventClient.createEvent(calendarEventData)?.let { eventId ->
                _calendarEventCreated.setValue(Unit)

                _preOrderInfo.value = _preOrderInfo.value.copy(calendarEventId = eventId)
            }
        } else {
            // Without permission no id is stored and calendarEventCreated is not emitted.
            calendarEventClient.createEventWithoutPermissions(calendarEventData)
        }
    }

    private fun getEventData(pasTaxiOrder: PasTaxiOrder): CalendarEventClient.EventData {
        val requestedPickupAt = pasTaxiOrder.requestedPickupAt!!
        val eventStart = requestedPickupAt.toEpochMilli()
        // The event lasts 30 minutes
        val eventEnd = eventStart + 1_800_000
        // The description uses the shortened pickup and destination, while the location keeps the
        // full pickup place name, or empty when missing.
        val eventTitle = stringProvider.getString(R.string.calendar_norbetra_ride)
        val eventDescription = stringProvider.getString(
            R.string.calendar_norbetra_ride_description,
            splitAddress(pasTaxiOrder.pickup?.placeName).first,
            splitAddress(pasTaxiOrder.destination?.placeName).first
        )
        val eventLocation = pasTaxiOrder.pickup?.placeName ?: ""

        return CalendarEventClient.EventData(
            kotlin.time.Instant.fromEpochMilliseconds(eventStart),
            kotlin.time.Instant.fromEpochMilliseconds(eventEnd),
            eventTitle,
            eventDescription,
            eventLocation
        )
    }

    /**
     * Logging is separate from addToCalendar, so the caller decides when creation is reported.
     */
    fun logAddEventToCalendar() = preorderAnalytics.logCalendarEventCreatedForScheduledRide()

    /**
     * Immutable screen state; updates replace it with a copy.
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

    data class IconText(val icon: Int, val text: StringHolder)
}
