/*
 * Drives the elite preorder confirmation screen for one taxi order. The screen content is built
 * once from the order and the confirmation dialog. After that, onEvent turns each screen action
 * into a back command, web view or ride detail navigation, showing a calendar event, or saving the
 * ride to the calendar. Saving stores the returned id in state. The order is kept as a field so
 * later events can reuse it.
 */
package com.norbetra.android.pas.rides.confirm.elite

import com.norbetra.android.core.calendar.CalendarEventClient
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.rides.RidesMode
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.EliteOrderConfirmationDialog
import com.norbetra.android.open_api.generated.models.PasTaxiOrder
import com.norbetra.android.pas.rides.detail.calendar.SaveTaxiToCalendarUseCase

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

import kotlinx.collections.immutable.toImmutableList

@AssistedInject
internal class PreorderEliteConfirmViewModel(
    @Assisted private val order: PasTaxiOrder,
    @Assisted private val eliteConfirmation: EliteOrderConfirmationDialog,
    private val dateTimeFormatter: DateTimeFormatter,
    private val navigator: HomeNavigator,
    private val calendarEventClient: CalendarEventClient,
    private val saveTaxiToCalendarUseCase: SaveTaxiToCalendarUseCase,
) : BaseViewModel<PreorderEliteConfirmContent, PreorderEliteConfirmEvent, PreorderEliteConfirmCommand>(
        initialContent(order, eliteConfirmation, dateTimeFormatter),
    ) {
        /**
         * The order and confirmation dialog are given for each screen at creation; the formatter,
         * navigator and calendar helpers come from the dependency graph.
         */
        @AssistedFactory
        interface Factory {
            fun create(
                order: PasTaxiOrder,
                eliteConfirmation: EliteOrderConfirmationDialog,
            ): PreorderEliteConfirmViewModel
        }

        override fun onEvent(event: PreorderEliteConfirmEvent) {
            when (event) {
                PreorderEliteConfirmEvent.OnClose -> sendCommand(PreorderEliteConfirmCommand.NavigateBack)
                PreorderEliteConfirmEvent.OnShowInRideList -> navigateToRideDetail()
                is PreorderEliteConfirmEvent.OpenCalendarEvent -> calendarEventClient.showEvent(id = event.eventId)
                is PreorderEliteConfirmEvent.AddCalendarEvent ->
                    updateState {
                        // The id returned by the use case replaces calendarEventId, and copy keeps
                        // every other content field unchanged.
                        it.copy(
                            calendarEventId = saveTaxiToCalendarUseCase(event.permissionsGranted, order, true),
                        )
                    }

                is PreorderEliteConfirmEvent.OpenWebView ->
                    navigator.addUnique(HomeNavigator.Screen.WebView(event.url, event.title))
            }
        }

        /**
         * Replaces the whole navigation stack with Home followed by the ride detail for this
         * order, so this confirmation screen does not stay on the stack.
         */
        private fun navigateToRideDetail() {
            navigator.replaceAll(
                listOf(
                    HomeNavigator.Screen.Home,
                    HomeNavigator.Screen.Rides(
                        mode = RidesMode.Detail(rideId = order.orderId, addListToStack = true),
                    ),
                ),
            )
        }

        companion object {
            /**
             * Lives in the companion because the superclass constructor argument is evaluated
             * before this instance's properties exist, so it can use only its parameters. Place
             * and flight exclude each other: an order with a flight shows only the flight number.
             * Without a flight it shows the first stop's place name, or null when stops is empty.
             */
            private fun initialContent(
                order: PasTaxiOrder,
                eliteConfirmation: EliteOrderConfirmationDialog,
                dateTimeFormatter: DateTimeFormatter,
            ): PreorderEliteConfirmContent =
                PreorderEliteConfirmContent(
                    tierIcon = eliteConfirmation.tierIcon,
                    title = eliteConfirmation.title,
                    points = eliteConfirmation.points.toImmutableList(),
                    subtitleTime =
                        order.requestedPickupAt?.let {
                            // Runs only when a requested pickup time exists; without one,
                            // subtitleTime stays null.
                            dateTimeFormatter.formatDateTimeWithDayNames(
                                // TODO timezone ?
                                it,
                                ServerTime.PRAGUE_TIMEZONE,
                            )
                        },
                    subtitlePlace = if (order.flight == null) order.stops.firstOrNull()?.position?.placeName else null,
                    subtitleFlight = order.flight?.number,
                )
        }
    }
