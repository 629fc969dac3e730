/*
 * Drives the new-contact form. Events edit the name, phone and country in the state, and submit
 * checks the fields before sending the contact to the server. setContact pre-fills the form from a
 * picked contact and splits the country code off its number. On submit, any failed check is
 * written into the fields' errors and nothing is sent. Otherwise the request number is built as
 * "+<code><local number>", sent through apiProcessor with addContact, logged as an analytics
 * event, and the server's contact is emitted as ContactAdded.
 */
package com.norbetra.android.pas.feature.order.overview.otherperson.newcontact

import android.content.Context
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.feature.order.R
import com.norbetra.android.open_api.generated.apis.ContactsControllerApi
import com.norbetra.android.open_api.generated.models.AddContactRequest
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper.Contact
import dev.zacsweers.metro.Inject
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/** View model for adding a new contact. */
@Inject
class NewContactViewModel(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val apiProcessor: ApiProcessor,
    private val api: ContactsControllerApi,
    val contactsHelper: ContactsHelper,
    context: Context,
    val countryInfoProvider: CountryInfoProvider = CountryInfoProvider.create(context),
) : BaseViewModel<NewContactState, NewContactEvent, NewContactCommand>(
    initialUiModel(countryInfoProvider)
) {

    override fun onEvent(event: NewContactEvent) = when (event) {
        is NewContactEvent.SetContact -> setContact(event.contact)
        is NewContactEvent.PersonUpdated -> updateState { with(it) { copy(person = person.updateValue(event.newValue)) } }
        is NewContactEvent.PhoneUpdated -> updateState { with(it) { copy(phone = phone.updateValue(event.newValue)) } }
        is NewContactEvent.CountryInfoUpdated -> updateState { with(it) { copy(countryInfo = event.newValue) } }
        is NewContactEvent.OnSubmit -> submit()
    }

    //region Event handlers ------------------------------------------------------------------------

    private fun setContact(contact: Contact) = updateState { with(it) {
        // If the provider cannot match the number to a country, the default country is used. In
        // that case the prefixes below are matched against the default code.
        val countryInfo = countryInfoProvider.fromPhoneNumber(contact.phoneNumber)
            ?: countryInfoProvider.defaultCountry
        // Strips the country code given as "00<code>" or "+<code>", because submit and validation
        // prepend "+<code>" again. With code 420, "+420601123456" becomes "601123456". A number
        // with neither prefix is kept as is.
        val clearedPhone = contact.phoneNumber
            .removePrefix("00${countryInfo.phoneCode}")
            .removePrefix("+${countryInfo.phoneCode}")
        // Names longer than MAX_NAME_LENGTH (50) are cut to their first 50 characters.
        copy(
            person = person.updateValue(contact.name.take(MAX_NAME_LENGTH)),
            phone = phone.updateValue(clearedPhone),
            countryInfo = countryInfo
        )
    } }

    private fun submit() {
        // When validation fails, the request is never launched, and the errors set during
        // validation stay in the state.
        if (!validate()) return

        apiProcessor.launch(viewModelScopeExHandled, true) {
            // The state is read when the launched block runs. The request therefore uses the
            // values at that moment.
            val currentState = currentState()
            // With phoneCode 420 and phone value "601123456", the number sent is "+420601123456".
            // This is the same string that isPhoneValid parses.
            val newContact = AddContactRequest(
                currentState.person.value,
                "+${currentState.countryInfo.phoneCode}${currentState.phone.value}"
            )
            // If this call throws, the analytics event and the ContactAdded command below are
            // skipped.
            val addedContact = api.addContact(newContact)
            CoreAnalytics.event("onAddContact")
            sendCommand(NewContactCommand.ContactAdded(addedContact))
        }
    }

    //region Validation ----------------------------------------------------------------------------

    private fun validate(): Boolean {
        // Both checks run before returning, so the name and phone errors can show at the same
        // time.
        val personErrorText = if (!isNameValid()) {
            StringResource(R.string.order_form_taxi_name_error)
        } else {
            null
        }
        val phoneErrorText = if (!isPhoneValid()) {
            StringResource(R.string.order_form_taxi_phone_error)
        } else {
            null
        }

        // Each field gets its own error or null. A field that now passes therefore loses any
        // earlier error.
        if (personErrorText != null || phoneErrorText != null) {
            updateState { with(it) {
                copy(
                    person = person.copy(error = personErrorText),
                    phone = phone.copy(error = phoneErrorText)
                )
            } }
            return false
        }
        return true
    }

    /**
     * A name made only of whitespace counts as missing.
     */
    private fun isNameValid(): Boolean = currentState().person.value.isNotBlank()

    /**
     * The region argument is null, which works because the string starts with "+". Any
     * NumberParseException counts as an invalid phone.
     */
    private fun isPhoneValid(): Boolean = try {
        phoneNumberUtil.parse(
            "+" + currentState().countryInfo.phoneCode + currentState().phone.value, null
        ).let(phoneNumberUtil::isValidNumber)
    } catch (e: NumberParseException) {
        false
    }
}
