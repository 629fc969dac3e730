/*
 * Runs a bottom sheet where the passenger picks who rides, either the ME contact or a saved
 * contact. On creation it logs an analytics event, then either uses the response it was given or
 * loads contacts from the API, using the last known location, the planned pickup time and the
 * stops from OrderingParamsRepository. Select, delete and add events replace the response and
 * possibly the selected contact, and send ScrollToItem so the list follows the selection. Confirm
 * writes the chosen Rider back to the repository and dismisses the sheet. The first selection
 * mirrors the rider already stored in the repository.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import com.norbetra.android.open_api.generated.models.ContactsTextKind
import com.norbetra.android.pas.feature.order.params.Rider
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi
import com.norbetra.android.open_api.generated.models.ContactKind
import com.norbetra.android.open_api.generated.models.ContactsRequest
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.PassengerContact
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.pas.feature.order.overview.otherperson.newcontact.NewContactViewModel
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersCommand.ContactDeleted
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersCommand.Dismiss
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersCommand.ScrollToItem
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersEvent.OnConfirm
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersEvent.OnDelete
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersEvent.OnNewContactDismiss
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersEvent.OnOpenNewContact
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersEvent.OnRetry
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersEvent.OnSelect
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersLaunchSource.Prompt
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.Rider.Me
import com.norbetra.android.pas.feature.order.params.Rider.OtherPerson
import com.norbetra.android.core.order.OrderTime
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.Provider

/**
 * Label for the onConfirmRider analytics event.
 */
private fun Rider.toAnalyticsType(): String = when (this) {
    Rider.Me -> "me"
    is Rider.OtherPerson -> "otherPerson"
}

/**
 * Analytics label for how the sheet was opened. The inner when is exhaustive over
 * ContactsTextKind, so every new kind needs a label here.
 */
private fun RidersLaunchSource.toAnalyticsType(): String = when (this) {
    is RidersLaunchSource.Prompt -> when (kind) {
        ContactsTextKind.SERVICE_BOX -> "promptTaxiForOtherPersonBox"
        ContactsTextKind.PRE_ORDER_CONFLICT -> "promptMultiplePreorders"
        ContactsTextKind.MAIN_RIDE_CONFLICT -> "promptMultiorder"
        ContactsTextKind.NOT_NEAR_PICKUP -> "promptLocation"
    }

    is RidersLaunchSource.User -> "manual"
}

@AssistedInject
class RidersViewModel(
    @Assisted private val source: RidersLaunchSource,
    @Assisted private val initialData: PassengerContactsResponse?,
    private val apiProcessor: ApiProcessor,
    private val api: ContactsControllerApi,
    private val orderingParamsRepository: OrderingParamsRepository,
    private val locationProvider: LocationProvider,
    val newContactViewModelFactory: Provider<NewContactViewModel>,
) : BaseStatefulViewModel<RidersState, RidersEvent, RidersCommand>() {

    // Warning is shown only when launched from Prompt screen
    private val warningEnabled = source is Prompt

    /**
     * Both paths go through selectedContact, which calls first(), so an empty contact list throws
     * NoSuchElementException.
     */
    init {
        val type = source.toAnalyticsType()
        CoreAnalytics.event("RidersBottomSheet", mapOf("type" to type))

        if (initialData != null) {
            updateStateToContent(RidersState(initialData, selectedContact(initialData.contacts), warningEnabled, null))
        } else {
            loadData()
        }
    }

    private fun loadData() {
        // Loading is set before the request starts, so a retry from the error state shows progress
        // again.
        setState(MVIState.Loading)

        launch {
            apiProcessor.launch(
                viewModelScopeExHandled,
                handleError = { setState(MVIState.Error(null)) },
            ) {
                // Location is null when no last location is known; the pickup time is sent only
                // for OrderTime.Date, so other order times send null.
                val location = locationProvider.getLastLocation()?.let { Coordinates(it.latitude, it.longitude) }
                val orderTime = (orderingParamsRepository.orderTime as? OrderTime.Date)?.date?.toKotlinInstant()

                val request = ContactsRequest(
                    currentPosition = location,
                    requestedPickupAt = orderTime,
                    serviceBoxAction = orderingParamsRepository.serviceBoxAction,
                    stops = orderingParamsRepository.stops.toDefinitions(orderingParamsRepository.serviceType)
                )
                val data = api.contacts(request)
                // This builds a fresh state with the dialog closed, replacing whatever content was
                // there before.
                val state = RidersState(data, selectedContact(data.contacts), warningEnabled, null)
                updateStateToContent(state)
            }
        }
    }

    override fun onEvent(event: RidersEvent) = when (event) {
        is OnRetry -> loadData()
        is OnConfirm -> onConfirm()
        is OnSelect -> updateContent { it.copy(selectedContact = event.contact) }
        is OnDelete -> deleteContact(event.contact)
        is OnOpenNewContact -> updateContent { it.copy(newContactDialogShown = System.currentTimeMillis()) }
        is OnNewContactDismiss -> dismissNewContact(event.newContact)
    }

    private fun deleteContact(contact: PassengerContact) {
        // Contacts without a localId can't be deleted; the event is ignored.
        val localId = contact.localId ?: return

        apiProcessor.launch(
            viewModelScopeExHandled,
            showProgressDialog = true,
        ) {
            val data = api.deleteContact(localId)

            // in case that selected contact was deleted select first contact
            if (!data.contacts.contains(currentContent()?.selectedContact)) {
                // first() assumes the server still returns at least one contact after the delete.
                updateContent { it.copy(data = data, selectedContact = data.contacts.first()) }
                sendCommand(ScrollToItem(0))
            } else {
                updateContent { it.copy(data = data) }
            }
            // Sent after the content update in both branches.
            sendCommand(ContactDeleted)
        }
    }

    private fun onConfirm() {
        // While loading or in error there is no content, so confirm does nothing.
        val selected = currentContent()?.selectedContact ?: return
        val rider = when (selected.kind) {
            ContactKind.ME -> Me
            // OTHER_PERSON contacts must carry a localId; the !! throws otherwise.
            ContactKind.OTHER_PERSON -> OtherPerson(selected.name, selected.phoneNumber, selected.localId!!)
        }
        orderingParamsRepository.rider = rider

        sendCommand(Dismiss)
        // The analytics label comes from the Rider that was just stored, not from the contact
        // kind.
        CoreAnalytics.event("onConfirmRider", mapOf("type" to rider.toAnalyticsType()))
    }

    /**
     * Maps the stored rider to an entry of the list. For example, rider OtherPerson with localId 7
     * and contacts [A(3), B(7)] selects B; if no contact has localId 7, or the rider is Me, the
     * first entry is selected.
     */
    private fun selectedContact(contacts: List<PassengerContact>): PassengerContact = when (val rider = orderingParamsRepository.rider
    ) {
        is Me -> contacts.first()
        is OtherPerson -> contacts.firstOrNull { it.localId == rider.localId } ?: contacts.first()
    }

    /**
     * The dialog is closed first. A null response leaves the list and the selection unchanged.
     */
    private fun dismissNewContact(newContact: PassengerContactsResponse?) {
        updateContent { it.copy(newContactDialogShown = null) }

        if (newContact != null) {
            newContactUpdate(newContact)
        }
    }

    /**
     * The new contact is found by set difference on data-class equality. For example, old {A, B}
     * and new {A, B, C} selects C and scrolls to index 2; toSet keeps list order, so the index
     * matches the list. With no current content, or no added entry, only the response is replaced.
     * If several entries are new, the first in list order wins.
     */
    fun newContactUpdate(data: PassengerContactsResponse) {
        val originSet = currentContent()?.data?.contacts?.toSet()
        val newSet = data.contacts.toSet()

        val diff = originSet?.let { newSet - it }?.firstOrNull()

        if (diff != null) {
            // after new contact is added select this contact and scroll to it
            updateContent { it.copy(data = data, selectedContact = diff) }
            sendCommand(ScrollToItem(newSet.indexOf(diff)))
        } else {
            updateContent { it.copy(data = data) }
        }
    }

    /**
     * Only the launch source and the optional preloaded response are given at creation; the other
     * constructor parameters are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(source: RidersLaunchSource, initialData: PassengerContactsResponse?): RidersViewModel
    }
}
