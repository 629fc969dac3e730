/*
 * Parcelable copy of a contact's name and phone number; toSource rebuilds the Contact model from
 * the two fields.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.Contact
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactWrapper(
    private val name: String,
    private val phoneNumber: String
) : Parcelable {

    fun toSource() = Contact(
        name = name,
        phoneNumber = phoneNumber
    )
}
