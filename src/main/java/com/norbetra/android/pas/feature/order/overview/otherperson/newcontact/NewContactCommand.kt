/*
 * Declares the only one-off view command of the new-contact screen, which carries the passenger
 * contacts response once a contact has been added.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.newcontact

import com.norbetra.android.core.mvi.ViewCommand
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse

sealed interface NewContactCommand : ViewCommand {

    data class ContactAdded(val response: PassengerContactsResponse) : NewContactCommand
}
