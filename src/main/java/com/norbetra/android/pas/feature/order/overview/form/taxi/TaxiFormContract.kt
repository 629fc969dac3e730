/*
 * Declares what a taxi form contract offers a screen: update callbacks for person, phone, country
 * and a picked contact, save and submit actions, and a StateFlow of UiModel to observe. UiModel
 * bundles the two editable fields, chosen country, disclaimer texts and submit label.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.countryinfo.CountryInfoProvider
import com.norbetra.android.pas.feature.order.overview.form.ContactsHelper
import kotlinx.coroutines.flow.StateFlow

internal interface TaxiFormContract : EventConsumer {

    fun personUpdated(newValue: String)

    fun phoneUpdated(newValue: String)

    fun countryUpdated(newValue: CountryInfo)

    fun setContact(contact: ContactsHelper.Contact)

    fun save()

    fun submit()

    val data: StateFlow<UiModel>

    val countryInfoProvider: CountryInfoProvider

    interface UiModel {
        val person: EditableField
        val phone: EditableField
        val countryInfo: CountryInfo

        val disclaimerTitle: String
        val disclaimerDescription: String

        val submit: StringHolder
        /**
         * Defaults to null, so models without a subtitle need not override it.
         */
        val submitSubtitle: StringHolder? get() = null
    }

    interface EditableField {
        val title: String
        val description: String? get() = null
        /**
         * Fields count as required unless an implementation overrides this default.
         */
        val required: Boolean get() = true
        val placeholder: String? get() = null
        val value: String
        val error: String?
    }
}
