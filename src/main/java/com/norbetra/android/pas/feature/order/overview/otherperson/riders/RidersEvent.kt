/*
 * User actions the riders screen reports: selecting or deleting a contact, opening the new-contact
 * flow and closing it, retrying, and confirming.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.PassengerContact
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse

sealed interface RidersEvent : ViewEvent {
    data class OnSelect(val contact: PassengerContact) : RidersEvent
    data object OnOpenNewContact : RidersEvent
    /**
     * The newContact value is nullable, so closing the new-contact flow may carry no response.
     */
    data class OnNewContactDismiss(val newContact: PassengerContactsResponse?) : RidersEvent
    data class OnDelete(val contact: PassengerContact) : RidersEvent

    data object OnRetry : RidersEvent

    data object OnConfirm : RidersEvent
}
