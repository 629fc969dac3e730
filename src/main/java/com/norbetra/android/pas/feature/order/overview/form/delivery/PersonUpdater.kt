/*
 * Turns each person-editing action of the delivery form into a transform of PersonEditableImpl and
 * hands it to the injected updater, which holds and applies the current state. Choosing a contact
 * derives the country from the phone number, strips its calling code and flags blank fields, and
 * setSelf sends the configured user through that same path.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery

import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper

internal class PersonUpdater(
    private val config: OrderComponentConfig,
    private val countryInfoProvider: CountryInfoProvider,
    private val updater: (((PersonEditableImpl) -> PersonEditableImpl) -> Unit),
) : DeliveryFormContract.PersonActions {

    /**
     * When no country matches the number, the default country is used. With phoneCode 49, both
     * "004912345" and "+4912345" become "12345", and a number that is only the code ends up blank
     * and flagged as an error.
     */
    override fun setContact(contact: ContactsHelper.Contact) {
        updater { person ->
            val country = countryInfoProvider.fromPhoneNumber(contact.phoneNumber)
                ?: countryInfoProvider.defaultCountry
            // Strip the country calling code so only the national number remains
            val phoneNumber = contact.phoneNumber
                .removePrefix("00${country.phoneCode}")
                .removePrefix("+${country.phoneCode}")
            person.copy(
                name = contact.name,
                phoneNumber = phoneNumber,
                countryInfo = country,
                nameError = contact.name.isBlank(),
                phoneError = phoneNumber.isBlank(),
            )
        }
    }

    override fun setSelf() {
        // `!!` throws when there is no user or it has no full name or phone number.
        setContact(
            contact = ContactsHelper.Contact(
                name = config.user?.fullName!!,
                phoneNumber = config.user?.phoneNumber!!,
            )
        )
    }

    /**
     * The error flags are recomputed on every edit, so clearing a field marks it invalid at once.
     */
    override fun nameUpdated(newValue: String) {
        updater { person ->
            person.copy(name = newValue, nameError = newValue.isBlank())
        }
    }

    override fun phoneUpdated(newValue: String) {
        updater { person ->
            person.copy(
                phoneNumber = newValue,
                phoneError = newValue.isBlank(),
            )
        }
    }

    /**
     * Country and note edits leave both error flags untouched.
     */
    override fun countryUpdated(newValue: CountryInfo) {
        updater { person ->
            person.copy(countryInfo = newValue)
        }
    }

    override fun noteUpdated(note: String) {
        updater { person ->
            person.copy(note = note)
        }
    }
}
