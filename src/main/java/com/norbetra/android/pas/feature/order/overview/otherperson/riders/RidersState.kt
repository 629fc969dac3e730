/*
 * Content of the riders screen: the contacts response, the chosen contact, whether the warning
 * shows, and a timestamp that is non-null while the new-contact dialog is open.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.PassengerContact
import com.norbetra.android.open_api.generated.models.PassengerContactsResponse

data class RidersState(
    val data: PassengerContactsResponse,
    val selectedContact: PassengerContact,
    val warningEnabled: Boolean,
    val newContactDialogShown: Long?
) : MVIContent
