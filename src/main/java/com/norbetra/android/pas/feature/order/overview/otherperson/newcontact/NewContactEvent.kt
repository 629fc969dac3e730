/*
 * Lists the inputs the new-contact screen can send: seeding the form from an existing contact,
 * editing a single field, or submitting.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.newcontact

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper

sealed interface NewContactEvent : ViewEvent {

    data class SetContact(val contact: ContactsHelper.Contact) : NewContactEvent

    /**
     * Each update event holds only the new value of one field, not the whole form.
     */
    data class PersonUpdated(val newValue: String) : NewContactEvent
    data class PhoneUpdated(val newValue: String) : NewContactEvent
    data class CountryInfoUpdated(val newValue: CountryInfo) : NewContactEvent

    /**
     * It has no payload, so one shared instance serves every submit.
     */
    data object OnSubmit : NewContactEvent
}
